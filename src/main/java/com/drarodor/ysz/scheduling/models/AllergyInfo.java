/*
 * Holds one allergy-history record and turns its stored codes and timestamps into display text
 * when read. Dates become yyyy-MM-dd strings or 未知, the type code becomes a category name, and the
 * self-report flag becomes a label. Setters store raw values unchanged, so each getter derives its
 * text again on every call.
 */
package com.drarodor.ysz.scheduling.models;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

/**
 * 功能描述：过敏史信息
 */
public class AllergyInfo {
    private String allergyType;// 过敏类型
    private String allergyTypeName;//过敏类型名称
    private String allergen;//过敏原
    private String beginDate;//发病时间
    private String recordDate;//记录日期
    private String recordDoctor;//记录医生

    private int ownComplaintDisease;//是否自诉疾病

    public String getAllergyTypeName() {
        return allergyTypeName;
    }

    public void setAllergyTypeName(String allergyTypeName) {
        this.allergyTypeName = allergyTypeName;
    }

    public String getRecordDate() {
        // If formatting gives null or an empty string, 未知 (unknown) is returned instead, so a
        // missing recordDate never shows as a blank.
        String dateStr = DateUtil.formatTimestamp(recordDate, "yyyy-MM-dd");
        if (TextUtils.isEmpty(dateStr)) {
            dateStr = "未知";
        }
        return dateStr;
    }

    public String getBeginDate() {
        String dateStr = DateUtil.formatTimestamp(beginDate, "yyyy-MM-dd");
        if (TextUtils.isEmpty(dateStr)) {
            dateStr = "未知";
        }
        return dateStr;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getRecordDoctor() {
        return recordDoctor;
    }

    public void setRecordDoctor(String recordDoctor) {
        this.recordDoctor = recordDoctor;
    }

    public String getAllergyType() {
        // Codes 01, 02 and 03 map to drug, food and environmental allergy. Any other code,
        // including null, gives an empty string, and the stored code itself can't be read back.
        if ("01".equals(allergyType)) {
            return "药物过敏";
        } else if ("02".equals(allergyType)) {
            return "食物过敏";
        } else if ("03".equals(allergyType)) {
            return "环境过敏";
        }
        return "";
    }

    public void setAllergyType(String allergyType) {
        this.allergyType = allergyType;
    }

    public String getAllergen() {
        return allergen;
    }

    public void setAllergen(String allergen) {
        this.allergen = allergen;
    }

    public String getOwnComplaintDisease() {
        // 0, which is also the int default when the value was never set, reads as 非自诉, and 1 reads
        // as 自诉. Any other number gives an empty string.
        if (ownComplaintDisease == 0) {
            return "非自诉";
        } else if (ownComplaintDisease == 1) {
            return "自诉";
        }
        return "";
    }

    public void setOwnComplaintDisease(int ownComplaintDisease) {
        this.ownComplaintDisease = ownComplaintDisease;
    }
}
