/*
 * A FunctionItem preset with a display name and either a remote icon URL or a local resource id.
 */
package com.drarodor.ysz.home.bean;

public class ContentButtonItem extends FunctionItem {
    public ContentButtonItem(String iconurl,String functionName){
        setIconUrl(iconurl);
        setFunctionName(functionName);
    }
    public ContentButtonItem(int resid, String functionName) {
         setFunctionName(functionName);
         setResId(resid);
    }
}
