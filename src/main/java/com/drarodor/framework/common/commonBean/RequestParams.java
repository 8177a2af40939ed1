/*
 * Builds a request body as a map: the header fields from BaseArgs sit at top level and the payload
 * is a nested map under "args".
 */
package com.drarodor.framework.common.commonBean;

import java.util.HashMap;
import java.util.Map;

public class RequestParams extends HashMap<String, Object> {
    private Map<String, Object> dataArgs;


    public RequestParams(BaseArgs baseArgs){
        setBaseArgs(baseArgs);
        dataArgs = new HashMap<>();
        // The same map object is stored under "args", so later putDataArgs calls show up in this
        // map without another put.
        this.put("args",dataArgs);
    }

    public void setBaseArgs(BaseArgs baseArgs){
        this.put("funCode", baseArgs.getFunCode());
        this.put("hosId", baseArgs.getHosId());
        this.put("token", baseArgs.getToken());
        this.put("hosParams", baseArgs.getHosParams());
        this.put("branchHosp", baseArgs.getBranchHosp());
    }

    public void putDataArgs(String key,Object value){
        dataArgs.put(key,value);
    }

    public void setDataArgs(Map<String, Object> dataArgs) {
        if (dataArgs != null) {
            this.dataArgs = dataArgs;
            this.put("args", dataArgs);
        }
    }
}
