/*
 * Holds one organism entry of a germ report together with its antibiotic results. Getters return
 * placeholders instead of blanks: spectrum, bioName and remark give the "无" label when null or
 * empty, and bioQuantity gives "".
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import java.util.ArrayList;

public class GermReportDetailsItem {

    private String spectrum;// 菌种 -需要判断是否抗生素结果，这里主要为药敏
    private String resultType;// 阴性或阳性标志位 1阴性 2阳性
    private String bioName; // 病菌名称
    private String bioQuantity;// 病菌数量
    private String remark;// 备注

    public String getSpectrum() {
        if(TextUtils.isEmpty(spectrum)){
            return "无";
        }
        return spectrum;
    }

    public void setSpectrum(String spectrum) {
        this.spectrum = spectrum;
    }

    /**
     * Writes "" back into the field when it is null, so comparisons with the "1" or "2" codes
     * never see null.
     */
    public String getResultType() {
        if(resultType == null){
            resultType = "";
        }
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public String getBioName() {

        if(TextUtils.isEmpty(bioName)){
            return "无";
        }

        return bioName;
    }

    public void setBioName(String bioName) {
        this.bioName = bioName;
    }

    public String getBioQuantity() {
        if(TextUtils.isEmpty(bioQuantity)){
            return "";
        }
        return bioQuantity;
    }

    public void setBioQuantity(String bioQuantity) {
        this.bioQuantity = bioQuantity;
    }

    public String getRemark() {
        if(TextUtils.isEmpty(remark)){
            return "无";
        }
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private ArrayList<LabAntiResult> labAntiResults;

    /**
     * Not initialised here, so this returns null until setLabAntiResults is called.
     */
    public ArrayList<LabAntiResult> getLabAntiResults() {
        return labAntiResults;
    }

    public void setLabAntiResults(ArrayList<LabAntiResult> labAntiResults) {
        this.labAntiResults = labAntiResults;
    }
}
