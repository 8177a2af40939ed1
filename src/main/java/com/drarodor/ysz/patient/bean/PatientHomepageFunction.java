/*
 * Holds one homepage entry as a display name, an int image reference and a routing rule string. It
 * is filled either by the three-argument constructor or by the empty constructor followed by
 * setters.
 */
package com.drarodor.ysz.patient.bean;

public class PatientHomepageFunction {
    private String functionName;
    private int imageRes;
    private String routerRule;

    /**
     * Leaves both strings null and imageRes at 0, so callers that use this form must call the
     * setters before the values are read.
     */
    public PatientHomepageFunction() {
    }

    public PatientHomepageFunction(String functionName, int imageRes, String routerRule) {
        this.functionName = functionName;
        this.imageRes = imageRes;
        this.routerRule = routerRule;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getRouterRule() {
        return routerRule;
    }

    public void setRouterRule(String routerRule) {
        this.routerRule = routerRule;
    }
}
