package com.drarodor.framework.common.http.service;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.framework.common.commonBean.HttpFault;

import b.a.d.e_2;

public class ResponseMapper<T> implements e_2<BaseResponse<T>, T> {

    @Override
    public T a(BaseResponse<T> response) throws Exception {
        if (!response.isSuccess()) {
            throw new HttpFault(response.code,response.getErrorMessage());
        }
        return response.data;
    }

}
