/*
 * Observer base whose only behavior is showing an error's message as a short Toast through the
 * application context; the other callbacks do nothing, so subclasses override onNext to use
 * results.
 */
package com.drarodor.framework.common.http.service;

import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.drarodor.framework.common.base.BaseApplication;

public class ErrorObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        if (e != null){
            String errorMsg = e.getMessage();
            // Errors with a null or empty message are dropped with no Toast.
            if (!TextUtils.isEmpty(errorMsg)){
                Toast.makeText(BaseApplication.getAppContext(),errorMsg,Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onComplete() {

    }
}
