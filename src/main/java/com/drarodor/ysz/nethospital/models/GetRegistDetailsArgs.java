/*
 * Looks up a single registration by its id. Everything else in the request is inherited from
 * BaseNethosArgs.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 挂号详情（out-regist/register-id）
 */
public class GetRegistDetailsArgs extends BaseNethosArgs {
    private String registerId;//挂号id

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
