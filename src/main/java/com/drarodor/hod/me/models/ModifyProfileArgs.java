/*
 * The class has setters only; a field that is never set stays null, which is not the same as the
 * empty string.
 */
package com.drarodor.hod.me.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 修改医生资料的参数；空字符串表示该项不修改
 */
public class ModifyProfileArgs extends BaseNethosArgs {
    private String docPhoto;
    private String speciality;
    private String introduction;

    public void setDocPhoto(String docPhoto) {
        this.docPhoto = docPhoto;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
