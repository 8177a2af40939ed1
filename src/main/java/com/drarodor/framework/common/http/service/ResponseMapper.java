/*
 * Rx mapping function that unwraps a BaseResponse to its data; an unsuccessful response becomes an
 * HttpFault carrying the response code and error message, which reaches onError downstream.
 */
package com.drarodor.framework.common.http.service;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.framework.common.commonBean.HttpFault;

import io.reactivex.functions.Function;

public class ResponseMapper<T> implements Function<BaseResponse<T>, T> {

    @Override
    public T apply(BaseResponse<T> response) throws Exception {
        if (!response.isSuccess()) {
            throw new HttpFault(response.code,response.getErrorMessage());
        }
        return response.data;
    }

}
