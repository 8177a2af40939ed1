/*
 * Pairs one page of RegistBean results with the CommonPage describing it. Both start null, and the
 * list reference is stored and returned as given.
 */
package com.drarodor.ysz.nethospital.bean;

import com.drarodor.framework.common.commonbusiness.bean.CommonPage;

import java.util.List;

/**
 * 挂号主题
 */

public class RegistSubject {
    private CommonPage page;
    private List<RegistBean> results;

    public CommonPage getPage() {
        return page;
    }

    public void setPage(CommonPage page) {
        this.page = page;
    }

    public List<RegistBean> getResults() {
        return results;
    }

    public void setResults(List<RegistBean> results) {
        this.results = results;
    }
}
