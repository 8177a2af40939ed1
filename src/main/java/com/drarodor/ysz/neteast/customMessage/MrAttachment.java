/*
 * Type 10 attachment carrying seven strings about a patient's record. Each field is stored under a
 * data key identical to its name. parseData and packData must list the same keys for a message to
 * round-trip. MsgViewHolderMr reads patName, hosVisitNo, phoneNum and patientId from it when
 * opening the record list.
 */
package com.drarodor.ysz.neteast.customMessage;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.tools.common.JsonUtils2;

/**
 * 病历消息
 */
public class MrAttachment extends CustomAttachment {
    /**
     * branchHosp, encounterNo and hosId travel through parse and pack only; MsgViewHolderMr does
     * not read them.
     */
    private String branchHosp;
    private String encounterNo;
    private String hosId;
    private String hosVisitNo;
    private String patName;
    private String phoneNum;
    /**
     * patientId goes into the Bundle under the key "patientId" when the row is tapped.
     */
    private String patientId;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getHosVisitNo() {
        return hosVisitNo;
    }

    public void setHosVisitNo(String hosVisitNo) {
        this.hosVisitNo = hosVisitNo;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public MrAttachment() {
        super(CustomAttachmentType.MR);
    }

    /**
     * Every call assigns all seven fields, so parsing into a reused instance keeps nothing from
     * earlier data.
     */
    @Override
    protected void parseData(JSONObject data) {
        branchHosp = JsonUtils2.getString("branchHosp", data);
        encounterNo = JsonUtils2.getString("encounterNo", data);
        hosId = JsonUtils2.getString("hosId", data);
        hosVisitNo = JsonUtils2.getString("hosVisitNo", data);
        patName = JsonUtils2.getString("patName", data);
        phoneNum = JsonUtils2.getString("phoneNum", data);
        patientId = JsonUtils2.getString("patientId", data);
    }

    @Override
    protected JSONObject packData() {
        // The keys must match parseData exactly. For example, hosVisitNo "V1" packed here parses
        // back as getHosVisitNo() "V1", while a misspelled key would come back without that value.
        JSONObject data = new JSONObject();

        data.put("branchHosp", branchHosp);
        data.put("encounterNo", encounterNo);
        data.put("hosId", hosId);
        data.put("hosVisitNo", hosVisitNo);
        data.put("patName", patName);
        data.put("phoneNum", phoneNum);
        data.put("patientId", patientId);
        return data;
    }
}
