/*
 * Wraps a single list of SignBean entries, held and returned by reference and null until set.
 */
package com.drarodor.ysz.familydoctor.bean;

import java.util.List;

public class SignBeanSubject {

    private List<SignBean> list;

    public List<SignBean> getList() {
        return list;
    }

    public void setList(List<SignBean> list) {
        this.list = list;
    }
}
