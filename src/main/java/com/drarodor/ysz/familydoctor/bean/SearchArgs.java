package com.drarodor.ysz.familydoctor.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 签约人员查询（HRD120334）：the doctor (herenId), the tab's sign status, the "not served" flag, and
 * the keyword as a name or an address.
 */
public class SearchArgs {
    private BaseArgs baseArgs = new BaseArgs("HRD120334");
    private String herenId;
    private String teamId;
    private String address;
    private String signStatus;
    private String name;
    private String serveFlag;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    /** Nothing sets a team: the search covers the doctor's own signs. */
    public String getTeamId() {
        return teamId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServeFlag() {
        return serveFlag;
    }

    public void setServeFlag(String serveFlag) {
        this.serveFlag = serveFlag;
    }
}
