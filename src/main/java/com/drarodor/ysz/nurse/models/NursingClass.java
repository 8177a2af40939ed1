/*
 * Maps nursing level codes to display names, and picks a background resource and a text color for
 * a code. Codes are strings, and several constants share one: teji and bingwei both use "0", yiji
 * and bingzhong "1", erji and zhengti "2". Lookups by code therefore depend on declaration order.
 */
package com.drarodor.ysz.nurse.models;

import android.graphics.Color;
import android.text.TextUtils;

import com.drarodor.ysz.nurse.R2;

public enum NursingClass {
    teji("☆特级", "0"),
    yiji("一级", "1"),
    erji("二级", "2"),
    sanji("三级", "3"),

    teji_alias("特别护理", "10"),
    yiji_alias("Ⅰ级护理", "11"),
    erji_alias("Ⅱ级护理", "12"),
    sanji_alias("Ⅲ级护理", "13"),

    bingwei("病危", "0"),
    bingzhong("病重", "1"),
    zhengti("整体", "2");

    /**
     * The setters change these fields on the shared enum constant, so any change is seen
     * everywhere and alters what formatNursingClass returns.
     */
    private String nursingName;
    private String nursingCode;

    NursingClass(String nursingName, String nursingCode) {
        this.nursingCode = nursingCode;
        this.nursingName = nursingName;
    }

    public String getNursingName() {
        return nursingName;
    }

    public void setNursingName(String nursingName) {
        this.nursingName = nursingName;
    }

    public String getNursingCode() {
        return nursingCode;
    }

    public void setNursingCode(String nursingCode) {
        this.nursingCode = nursingCode;
    }

    /**
     * 格式化护理级别代码
     *
     * @param nursingClassCode 级别代码
     *
     * @return 护理级别
     */
    public static String formatNursingClass(String nursingClassCode) {
        if ( TextUtils.isEmpty(nursingClassCode)) {
            return "";
        } else {
            // values() follows declaration order and the first match wins. "0" returns teji's name
            // and never bingwei's, while "11" returns yiji_alias's name.
            for (NursingClass t: NursingClass.values()) {
                if (t.getNursingCode().equals(nursingClassCode)) {
                    return t.getNursingName();
                }
            }
        }

        // Reached for a non-empty code with no match, e.g. "9".
        return "";
    }

    /**
     * 获取护理级别底色
     */
    public static int getNursingClassBgRes(String nursingClassCode) {
        // Any code other than "0" to "3", including null or "10", keeps this color value. "0" and
        // "1" share the same drawable.
        int nursingClassBgRes = R2.ColorRes.common_white;

        if ("1".equals(nursingClassCode)) {
            nursingClassBgRes = R2.DrawableRes.nurse_level_nursingclass_a_bg;
        } else if ("2".equals(nursingClassCode)) {
            nursingClassBgRes = R2.DrawableRes.nurse_level_nursingclass_b_bg;
        } else if ("3".equals(nursingClassCode)) {
            nursingClassBgRes = R2.DrawableRes.nurse_level_nursingclass_c_bg;
        } else if ("0".equals(nursingClassCode)) {
            nursingClassBgRes = R2.DrawableRes.nurse_level_nursingclass_a_bg;
        }

        return nursingClassBgRes;
    }

    /**
     * 获取护理级别文字颜色
     */
    public static int getNursingClassTextColor(String nursingClassCode) {
        if ("2".equals(nursingClassCode) || "3".equals(nursingClassCode)) {
            return Color.parseColor("#FFFFFF");
        } else {
            return Color.parseColor("#FFFFFF");
        }
    }
}
