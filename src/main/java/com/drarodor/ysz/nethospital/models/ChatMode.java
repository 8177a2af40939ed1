/*
 * Example: a TEAM registration has type 2, so ope is 2 - 1 = 1.
 */
package com.drarodor.ysz.nethospital.models;

/**
 * 挂号的 type：单聊（1）或群聊（2）。发送im消息时 ope = type - 1。
 */
public enum ChatMode {
    P2P(1),
    TEAM(2);

    private int mode;

    ChatMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
