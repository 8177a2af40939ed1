/*
 * Pairs an accid with a neteaseToken from an operation's result; both start null and are only
 * stored and returned, never checked.
 */
package com.drarodor.ysz.nethospital.bean;

/**
 * 操作返回结果
 */

public class OperatResult {

    private String accid;

    private String neteaseToken;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getNeteaseToken() {
        return neteaseToken;
    }

    public void setNeteaseToken(String neteaseToken) {
        this.neteaseToken = neteaseToken;
    }
}
