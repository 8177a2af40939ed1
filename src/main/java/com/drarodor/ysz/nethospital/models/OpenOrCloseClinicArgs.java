/*
 * Holds the request for opening or closing the clinic. It carries the list of registration
 * categories and a status code, with the two codes kept as static fields.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

import java.util.List;

/**
 * @Package :com.drarodor.ysz.nethospital.models
 * @ClassName :   OpenOrCloseClinicArgs
 */
public class OpenOrCloseClinicArgs extends BaseNethosArgs {

    /**
     * These are public, static and not final, so any code can reassign them for the whole process.
     */
    public static int openClinic = 1; //启动诊所
    public static int closeClinic = 2; //关闭诊所


    private List<RegisterCategoryArgs> registerCategorys;
    /**
     * A primitive int that starts at 0, which matches neither openClinic nor closeClinic until it
     * is set.
     */
    private int status;

    public List<RegisterCategoryArgs> getRegisterCategorys() {
        return registerCategorys;
    }

    public void setRegisterCategorys(List<RegisterCategoryArgs> registerCategorys) {
        this.registerCategorys = registerCategorys;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
