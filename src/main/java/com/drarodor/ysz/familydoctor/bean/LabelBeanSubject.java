/*
 * Wraps the label list from the response. labelList stays null until it is set, so callers must
 * handle a missing list.
 */
package com.drarodor.ysz.familydoctor.bean;

import java.util.List;

/**
 * 已签约标签统计（HRD120336 with counts）：one LabelBean per label.
 */
public class LabelBeanSubject {
    private List<LabelBean> labelList;

    public List<LabelBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelBean> labelList) {
        this.labelList = labelList;
    }
}
