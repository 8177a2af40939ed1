/*
 * Keeps one shared floverType string in an eagerly created instance, and that string stays null
 * until setFloverType is called.
 */
package com.drarodor.framework.common.constant;

public class BuildConfigFlover {
    public String floverType;
    public static BuildConfigFlover instance = new BuildConfigFlover();

    public static BuildConfigFlover getInstance() {
        return instance;
    }

    public void setFloverType(String type) {
        floverType = type;
    }

    public String getFloverType() {
        return floverType;
    }


}
