package com.drarodor.framework.common.http.service;

import com.drarodor.framework.common.http.HttpClientFactory;

import e.a.a.h;
import e.b.a.a_2;
import e.n;

/**
 * Holds two instances on the same baseUrl, both built in the constructor: create uses the
 * 18-second client and createLong the 600-second one.
 */
public class RetrofitFactory {

    private n shortRetrofit;
    private n longRetrofit;

    protected RetrofitFactory(String baseUrl) {
        shortRetrofit = new n.a_2()
                .a(HttpClientFactory.getInstance().getShortClient())
                .a(baseUrl)
                .a(h.a())
                .a(a_2.a())
                .a();
        longRetrofit = new n.a_2()
                .a(HttpClientFactory.getInstance().getLongClient())
                .a(baseUrl)
                .a(h.a())
                .a(a_2.a())
                .a();
    }

    public <T> T create(Class<T> service) {
        return shortRetrofit.a(service);
    }

    public <T> T createLong(Class<T> service) {
        return longRetrofit.a(service);
    }
}
