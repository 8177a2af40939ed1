/*
 * Describes one homepage entry as a name, an int image value and a router rule string. The
 * three-argument constructor fills all three fields at once.
 */
package com.drarodor.ysz.nurse.models;

public class NurseHomepageFunction {
    private String functionName;
    private int imageRes;
    private String routerRule;

    /**
     * Leaves both strings null and imageRes at 0, so the fields must be set afterwards for a
     * complete entry.
     */
    public NurseHomepageFunction() {
    }

    public NurseHomepageFunction(String functionName, int imageRes, String routerRule) {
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
