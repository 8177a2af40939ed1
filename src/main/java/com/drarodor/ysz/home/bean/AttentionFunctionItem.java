package com.drarodor.ysz.home.bean;

/**
 * One function shown in the sort-and-attention lists, by name.
 */
public class AttentionFunctionItem {
    private String functionName;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
