/*
 * Request holder for user information: the constructor builds its BaseArgs from
 * ApiCodes.CODE_HRD102000, and the caller supplies userName through setUserName.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.hrd.zljy.common.ApiCodes;

public class GetUserInfoArgs {
    private BaseArgs baseArgs;

    /**
     * doctorId
     */
    private String userName;

    public GetUserInfoArgs(){
        baseArgs = new BaseArgs(ApiCodes.CODE_HRD102000);
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The argument, named docHisId, is stored unchanged as userName, and getUserName returns it.
     */
    public void setUserName(String docHisId) {
        this.userName = docHisId;
    }
}
