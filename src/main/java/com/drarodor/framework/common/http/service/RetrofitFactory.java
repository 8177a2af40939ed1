/*
 * Builds two Retrofit instances for one base URL that differ only in the OkHttp client: one uses
 * the shared short-timeout client, the other the 600 second one. Both use Gson for bodies and the
 * RxJava2 adapter to return Observables. create and createLong make service proxies from one or
 * the other, so subclasses such as ApiFactory can choose timeouts per service.
 */
package com.drarodor.framework.common.http.service;

import com.drarodor.framework.common.http.HttpClientFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    private Retrofit shortRetrofit;
    private Retrofit longRetrofit;

    /**
     * baseUrl must be a valid URL; Retrofit's builder rejects null or invalid ones and requires a
     * trailing slash when the URL has a path.
     */
    protected RetrofitFactory(String baseUrl) {
        shortRetrofit = new Retrofit.Builder()
                .client(HttpClientFactory.getInstance().getShortClient())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        longRetrofit = new Retrofit.Builder()
                .client(HttpClientFactory.getInstance().getLongClient())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return shortRetrofit.create(service);
    }

    public <T> T createLong(Class<T> service) {
        return longRetrofit.create(service);
    }
}
