/*
 * Pairs a dictionary entry with a drug-allergy entry in one Serializable holder; either may be
 * null, and serialization needs both held classes to be serializable.
 */
package com.drarodor.ysz.nethospital.bean;

import java.io.Serializable;

//过敏信息标签封装类
public class AllergyMsgBean implements Serializable{
    private BaseDictBean baseDictBean;
    private DrugAllergyBean drugAllergyBean;

    public BaseDictBean getBaseDictBean() {
        return baseDictBean;
    }

    public void setBaseDictBean(BaseDictBean baseDictBean) {
        this.baseDictBean = baseDictBean;
    }

    public DrugAllergyBean getDrugAllergyBean() {
        return drugAllergyBean;
    }

    public void setDrugAllergyBean(DrugAllergyBean drugAllergyBean) {
        this.drugAllergyBean = drugAllergyBean;
    }
}
