/*
 * Holds a family-doctor team as returned by the server: its key, its name, its services and
 * profile text, and the hospital and department it sits under. All fields are Strings with no
 * logic or checks, and any of them stays null if the response leaves it out.
 */
package com.drarodor.ysz.familydoctor.bean;

/**
 * 家庭医生团队（HRD120338）：team, its services and profile, and the hospital / department it
 * belongs to.
 */
public class GroupInfoBean {
    /**
     * teamId is the only identifier here. The other fields are display text.
     */
    private String teamId;
    private String teamName;
    private String teamItem;
    private String teamProfile;
    private String hosName;
    private String deptName;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamItem() {
        return teamItem;
    }

    public void setTeamItem(String teamItem) {
        this.teamItem = teamItem;
    }

    public String getTeamProfile() {
        return teamProfile;
    }

    public void setTeamProfile(String teamProfile) {
        this.teamProfile = teamProfile;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
