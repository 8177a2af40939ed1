/*
 * Holds a registration record and a messaging-SDK recent contact together as one Serializable
 * object, with plain getters and setters and no checks.
 */
package com.drarodor.ysz.nethospital.bean;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;

public class AdvisoyPatientBean implements Serializable {
    /**
     * Serializing this holder throws NotSerializableException unless both held objects' classes
     * are serializable; either field may also be null.
     */
    private RegistBean registBean;
    private RecentContact recentContact;
    public RegistBean getRegistBean() {
        return registBean;
    }

    public void setRegistBean(RegistBean registBean) {
        this.registBean = registBean;
    }

    public RecentContact getRecentContact() {
        return recentContact;
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
    }
}
