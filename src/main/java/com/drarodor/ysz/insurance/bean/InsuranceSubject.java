/*
 * Wraps one page of InsuranceBean rows together with an InsurancePager. Both are set through plain
 * setters, and the getters return the same stored references.
 */
package com.drarodor.ysz.insurance.bean;

import java.util.List;

public class InsuranceSubject {

    private InsurancePager pager;

    private List<InsuranceBean> recordList;

    public InsurancePager getPager() {
        return pager;
    }

    public void setPager(InsurancePager pager) {
        this.pager = pager;
    }

    public List<InsuranceBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<InsuranceBean> recordList) {
        this.recordList = recordList;
    }


}
