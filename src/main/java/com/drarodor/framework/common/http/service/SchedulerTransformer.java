/*
 * Moves an Observable's subscription and disposal onto the IO scheduler and delivers its items on
 * the Android main thread, so network work stays off the UI thread while results can update views.
 */
package com.drarodor.framework.common.http.service;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerTransformer {

    protected <T> Observable<T> applySchedulers(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
