package com.drarodor.framework.common.http.service;

import b.a.f_2;

public class SchedulerTransformer {

    protected <T> f_2<T> applySchedulers(f_2<T> upstream) {
        return upstream.b(b.a.g.a_2.a())
                .c(b.a.g.a_2.a())
                .a(b.a.a.b.a_2.a());
    }
}
