/*
 * Lists the consultation modes, each with a power-of-two code and a display name. Because each
 * code is a distinct power of two, a sum of codes names a unique set of modes. For example, 5 is
 * picture-text plus video.
 */
package com.drarodor.ysz.nethospital.models;

/**
 * 接诊模式,类型加起来
 *
 *           图文             1
 *           电话             2
 *           视频             4
 *           复诊开药         8
 *           药品咨询         16
 *           个性化用药指导    32
 */
public enum ReceptionMode {
    TUWEN(1, "图文咨询"),
    PHONE(2, "电话咨询"),
    VIDEO(4, "视频咨询"),
    FUZHEN(8, "复诊开药"),
    YPZX(16, "药品咨询"),
    GXHYYZD(32,"个性化用药指导");


    private int mode;
    private String modeName;

    ReceptionMode(int mode, String modeName) {
        this.mode = mode;
        this.modeName = modeName;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public int getMode() {
        return mode;
    }

    /**
     * The setters change the shared enum constant, so a change is seen everywhere that constant is
     * used.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Scans the constants in declared order and returns the name of the one whose code matches
     * exactly. A combined or unknown code, such as 6 or 0, gives an empty string rather than null.
     */
    public static String getModeName(int mode) {
        for (ReceptionMode receptionMode : ReceptionMode.values()) {
            if (receptionMode.getMode() == mode) {
                return receptionMode.getModeName();
            }
        }
        return "";
    }
}
