/*
 * Holds a registration id and the new status for changing a registration's state, on top of
 * BaseNethosArgs.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * @ClassName : ModifyRegistStatusArgs
 * @Description : 修改网络医院预约状态
 */

public class ModifyRegistStatusArgs extends BaseNethosArgs {

    private String registerId;
    /**
     * Typed as Number, so any boxed numeric type, or null, can be set.
     */
    private Number status;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public Number getStatus() {
        return status;
    }

    public void setStatus(Number status) {
        this.status = status;
    }
}
