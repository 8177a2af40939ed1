/*
 * A chronic-disease type as an int id and a name, Serializable so that MBMsgBean holding it can be
 * serialized; the id reads 0 until set.
 */
package com.drarodor.ysz.nethospital.bean;

import java.io.Serializable;

public class MBTypeBean implements Serializable{

    private int chronicTypeId;
    private String chronicTypeName;

    public int getChronicTypeId() {
        return chronicTypeId;
    }

    public void setChronicTypeId(int chronicTypeId) {
        this.chronicTypeId = chronicTypeId;
    }

    public String getChronicTypeName() {
        return chronicTypeName;
    }

    public void setChronicTypeName(String chronicTypeName) {
        this.chronicTypeName = chronicTypeName;
    }
}
