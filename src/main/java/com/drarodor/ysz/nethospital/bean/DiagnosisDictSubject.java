/*
 * Wraps a list of diagnosis dictionary entries together with a separately set count, which nothing
 * here ties to the list's size; the list may be null.
 */
package com.drarodor.ysz.nethospital.bean;

import java.util.List;

public class DiagnosisDictSubject {
    private int count;
    private List<DiagnosisDictBean> diagnosisDictList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DiagnosisDictBean> getDiagnosisDictList() {
        return diagnosisDictList;
    }

    public void setDiagnosisDictList(List<DiagnosisDictBean> diagnosisDictList) {
        this.diagnosisDictList = diagnosisDictList;
    }
}
