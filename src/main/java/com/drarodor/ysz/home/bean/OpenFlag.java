/*
 * Flag values kept as strings: "0" means open, "1" means not open.
 */
package com.drarodor.ysz.home.bean;

public class OpenFlag {


    public static final String OPEN = "0";
    
    public static final String NOT_OPEN = "1";


}
