/*
 * Each mode reuses the ChatMode integer, so SINGLE is 1 and GROUP is 2.
 */
package com.drarodor.ysz.nethospital.models;

/**
 * 咨询方式：单人或群组（多医生）咨询，与挂号的 type 相比较，取值同 ChatMode。
 */
public enum AdviceMode {
    SINGLE(ChatMode.P2P.getMode()),
    GROUP(ChatMode.TEAM.getMode());

    private int mode;

    AdviceMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
