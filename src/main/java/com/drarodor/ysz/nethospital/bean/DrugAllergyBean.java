/*
 * A drug named in an allergy entry, held as its code and display name. It is Serializable, so it
 * can be carried in an Intent or Bundle extra.
 */
package com.drarodor.ysz.nethospital.bean;

import java.io.Serializable;

/**
 * 药物过敏的药品项
 */
public class DrugAllergyBean implements Serializable {

    private String drugCode;//药品编码
    private String drugName;//药品名称

    public String getDrugCode() {
        return drugCode;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }
}
