/*
 * Models one line of a lab test report for display, keeping raw strings from the server and
 * deriving display text and a color from them. The getters for result, name, units and reference
 * turn null or empty values into an empty string. getResultAppend joins the result with arrows
 * chosen from abnormalIndicator, and getValueColor picks a text color from the same indicator. The
 * object is Serializable, so the selection flag and any stored resultAppend travel with it.
 */
package com.drarodor.ysz.patient.bean;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.drarodor.ysz.patient.PatientResources;

import java.io.Serializable;

public class NormalTestReportItem implements Serializable {

    /**
     * Selection state is kept on the item itself and starts false, so a list's checked state is
     * carried along when the item is serialized.
     */
    private boolean isSelected = false;
    private String labItemNo;
    private String memo;
    private String reportItemName;
    private String result;
    private String resultAppend;
    private String resultReference;
    private String units;
    private String abnormalIndicator;

    /**
     * 是否选中
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Builds the text only while resultAppend is empty, then stores it, so later calls return the
     * stored text even if result or abnormalIndicator change afterwards. Codes 1L to 4L add one to
     * four down arrows and 1H to 4H one to four up arrows, matched ignoring case; for example
     * result 5.6 with indicator 2h gives 5.6 followed by two up arrows. Any other code leaves
     * resultAppend equal to the raw result, which may be null.
     */
    public String getResultAppend() {
        if (TextUtils.isEmpty(resultAppend)) {
            resultAppend = result;
            String arrowShow = "";
            if (!TextUtils.isEmpty(abnormalIndicator)) {
                if ("1L".equalsIgnoreCase(abnormalIndicator)) {
                    arrowShow = "\u2193";
                } else if ("2L".equalsIgnoreCase(abnormalIndicator)) {
                    arrowShow = "\u2193\u2193";
                } else if ("3L".equalsIgnoreCase(abnormalIndicator)) {
                    arrowShow = "\u2193\u2193\u2193";
                } else if ("4L".equalsIgnoreCase(abnormalIndicator)) {
                    arrowShow = "\u2193\u2193\u2193\u2193";
                } else if ("1H".equalsIgnoreCase(abnormalIndicator)) {
                    arrowShow = "\u2191";
                } else if ("2H".equalsIgnoreCase(abnormalIndicator)) {
                    arrowShow = "\u2191\u2191";
                } else if ("3H".equalsIgnoreCase(abnormalIndicator)) {
                    arrowShow = "\u2191\u2191\u2191";
                } else if ("4H".equalsIgnoreCase(abnormalIndicator)) {
                    arrowShow = "\u2191\u2191\u2191\u2191";
                }
            }
            if (!TextUtils.isEmpty(arrowShow)) {
                // getResult is used instead of the field so that a null result yields only the
                // arrows rather than the text null.
                resultAppend = getResult() + arrowShow;
            }
        }
        return resultAppend;
    }

    public String getLabItemNo() {
        return labItemNo;
    }

    public void setLabItemNo(String labItemNo) {
        this.labItemNo = labItemNo;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getResult() {
        if (TextUtils.isEmpty(result)) {
            return "";
        } else {
            return result;
        }
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getAbnormalIndicator() {
        if (abnormalIndicator == null) {
            return "";
        } else {
            return abnormalIndicator;
        }
    }

    /**
     * The uppercased indicator is tested for N, 阴性 or W first, so a code holding both N and L
     * still gets the default black. Otherwise any L gives the low blue. Everything else gives the
     * high red, including an empty or null indicator.
     */
    public int getValueColor(Context context) {
        String abnormalIndicatorUpperCase = getAbnormalIndicator().toUpperCase();
        Resources res = context.getResources();
        if (abnormalIndicatorUpperCase.contains("N") || abnormalIndicatorUpperCase.contains("阴性") || abnormalIndicatorUpperCase.contains("W")) {
            return res.getColor(PatientResources.ColorRes.common_default_text_black);
        } else if (abnormalIndicatorUpperCase.contains("L")) {
            return res.getColor(PatientResources.ColorRes.patient_report_low_blue);
        } else {
            return res.getColor(PatientResources.ColorRes.patient_report_high_red);
        }

    }

    public void setAbnormalIndicator(String abnormalIndicator) {
        this.abnormalIndicator = abnormalIndicator;
    }

    public String getReportItemName() {
        if (TextUtils.isEmpty(reportItemName)) {
            return "";
        } else {
            return reportItemName;
        }
    }

    public void setReportItemName(String reportItemName) {
        this.reportItemName = reportItemName;
    }

    public String getUnits() {
        if (TextUtils.isEmpty(units)) {
            return "";
        } else {
            return units;
        }
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getResultReference() {
        if (TextUtils.isEmpty(resultReference)) {
            return "";
        } else {
            return resultReference;
        }
    }

    /**
     * Units are appended only when both parts are non-empty and the reference does not already
     * contain the units text, so 3.5-5.5 with mmol/L becomes 3.5-5.5mmol/L. Unlike
     * getResultReference, this can return null.
     */
    public String getResultReferenceContainsUnits() {
        if (!TextUtils.isEmpty(resultReference) && !TextUtils.isEmpty(units)) {
            if (!resultReference.contains(units)) {
                return resultReference + units;
            }
        }
        return resultReference;
    }

    public void setResultReference(String resultReference) {
        this.resultReference = resultReference;
    }
}
