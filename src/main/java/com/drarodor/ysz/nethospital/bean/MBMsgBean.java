/*
 * Pairs a chronic-disease type with a diagnosis dictionary entry in one Serializable holder;
 * either may be null, and serializing it needs DiagnosisDictBean to be serializable as well.
 */
package com.drarodor.ysz.nethospital.bean;

import java.io.Serializable;

//慢病信息标签封装类
public class MBMsgBean implements Serializable{
    private MBTypeBean mbTypeBean;
    private DiagnosisDictBean diagnosisDictBean;

    public MBTypeBean getMbTypeBean() {
        return mbTypeBean;
    }

    public void setMbTypeBean(MBTypeBean mbTypeBean) {
        this.mbTypeBean = mbTypeBean;
    }

    public DiagnosisDictBean getDiagnosisDictBean() {
        return diagnosisDictBean;
    }

    public void setDiagnosisDictBean(DiagnosisDictBean diagnosisDictBean) {
        this.diagnosisDictBean = diagnosisDictBean;
    }
}
