/*
 * Describes one registration category for a clinic request. It holds a checked marker, a limit on
 * quantity, a reception-mode sum, the category name and id, and a service price.
 * OpenOrCloseClinicArgs sends a list of these objects.
 */
package com.drarodor.ysz.nethospital.models;

/**
 * @Package :com.drarodor.ysz.nethospital.models
 * @ClassName :   RegisterCategoryArgs
 */
public class RegisterCategoryArgs {

    private int checked;
    private int limitedQuantity;
    /**
     * Holds the sum of the ReceptionMode codes. For example, 1+2+8 = 11 means picture-text, phone
     * and repeat prescription. Note that ReceptionMode.getModeName returns "" for such a sum.
     */
    private int receptionMode; // type加起来 1.图文咨询 2.电话咨询 4.视频咨询 8.复诊开药 16.药品咨询 32.个性化用药指导
    private String registerCategory;
    private String registerCategoryId;

    /**
     * The price accessors sit above the field they use; the field is a double and defaults to 0.0.
     */
    public double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    /**
     * A double, so money amounts may not be exact in binary.
     */
    private double servicePrice;

    /**
     * An int marker whose meaning is not defined in this class; it defaults to 0.
     */
    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public int getLimitedQuantity() {
        return limitedQuantity;
    }

    public void setLimitedQuantity(int limitedQuantity) {
        this.limitedQuantity = limitedQuantity;
    }

    public int getReceptionMode() {
        return receptionMode;
    }

    public void setReceptionMode(int receptionMode) {
        this.receptionMode = receptionMode;
    }

    public String getRegisterCategory() {
        return registerCategory;
    }

    public void setRegisterCategory(String registerCategory) {
        this.registerCategory = registerCategory;
    }

    public String getRegisterCategoryId() {
        return registerCategoryId;
    }

    public void setRegisterCategoryId(String registerCategoryId) {
        this.registerCategoryId = registerCategoryId;
    }
}
