/*
 * Turns a registration record, either a RegistDetail or the RegistBean inside an
 * AdvisoyPatientBean, into a NetHosOrderInfo and opens a NetEase IM chat for it. The chat is
 * either one-to-one with the patient's account or a team chat keyed by the order's tid. Each
 * public open method returns quietly on null input, converts the record, and hands off to a start
 * method. The start method puts the order into the CurrentOrderDataHolder singleton before
 * starting the chat and attaches one shared action set, with a record-writing action added only in
 * some cases.
 */
package com.drarodor.ysz.nethospital.chat;

import android.content.Context;

import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.tools.common.BuildTypeUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.neteast.actions.CustomerImgAction;
import com.drarodor.ysz.neteast.actions.CustomerTakePhotoAction;
import com.drarodor.ysz.neteast.actions.FinishVisitAction;
import com.drarodor.ysz.neteast.actions.ReturnVisitAction;
import com.drarodor.ysz.neteast.actions.WriteMrAction;
import com.drarodor.ysz.nethospital.bean.AdvisoyPatientBean;
import com.drarodor.ysz.nethospital.bean.RegistBean;
import com.drarodor.ysz.nethospital.bean.RegistDetail;
import com.drarodor.ysz.nethospital.models.ReceptionMode;
import com.drarodor.ysz.nethospital.presenter.CancelRegistAction;
import com.drarodor.ysz.nethospital.presenter.ClinicMrListAction;
import com.drarodor.ysz.nethospital.presenter.DiagnosisConfirmPresenter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;

public class ChatLauncher {

    /**
     * Copies the registration detail field by field and fills in the doctor's IM account from
     * preferences. Unlike the RegistBean overload, it sets no end time. The mode name comes from
     * ReceptionMode.getModeName, which gives "" for a combined code such as 3 (1+2).
     */
    private static NetHosOrderInfo toOrderInfo(RegistDetail registDetailsBean) {
        NetHosOrderInfo netHosOrderInfo = new NetHosOrderInfo();
        netHosOrderInfo.setOperationTime(registDetailsBean.getOperationTime());
        netHosOrderInfo.setPatAccid(registDetailsBean.getAccid());
        netHosOrderInfo.setPatName(registDetailsBean.getPatName());
        netHosOrderInfo.setPatSex(registDetailsBean.getSex());
        netHosOrderInfo.setRegistId(registDetailsBean.getRegisterId());
        netHosOrderInfo.setRemainTime(registDetailsBean.getRemainTime());
        netHosOrderInfo.setCanceledFlag(registDetailsBean.getCanceledFlag());
        netHosOrderInfo.setRegistStatus(registDetailsBean.getRegisterState());
        netHosOrderInfo.setTid(registDetailsBean.getTid());
        netHosOrderInfo.setOrderType(registDetailsBean.getType());
        netHosOrderInfo.setAge(registDetailsBean.getAge());
        netHosOrderInfo.setValidityTime(registDetailsBean.getValidityTime());
        netHosOrderInfo.setReceptionMode(registDetailsBean.getReceptionMode());
        netHosOrderInfo.setReceptionModeName(ReceptionMode.getModeName(registDetailsBean.getReceptionMode()));
        netHosOrderInfo.setConsultationInfo(registDetailsBean.getConsultationInfo());
        // The preference key is the literal "neteastAcount" followed by the current doctor's HIS
        // id, so the doctor account depends on that id being set first.
        netHosOrderInfo.setDocAccid(PrefsHelper.getString("neteastAcount" + CommonBusiConstant.getInstance().getDoctorHisId()));
        return netHosOrderInfo;
    }

    /**
     * Same mapping as the RegistDetail overload, but it also carries over the end time.
     */
    private static NetHosOrderInfo toOrderInfo(RegistBean registBean) {
        NetHosOrderInfo netHosOrderInfo = new NetHosOrderInfo();
        netHosOrderInfo.setOperationTime(registBean.getOperationTime());
        netHosOrderInfo.setPatAccid(registBean.getAccid());
        netHosOrderInfo.setPatName(registBean.getPatName());
        netHosOrderInfo.setPatSex(registBean.getSex());
        netHosOrderInfo.setRegistId(registBean.getRegisterId());
        netHosOrderInfo.setCanceledFlag(registBean.getCanceledFlag());
        netHosOrderInfo.setRegistStatus(registBean.getRegisterState());
        netHosOrderInfo.setRemainTime(registBean.getRemainTime());
        netHosOrderInfo.setAge(registBean.getAge());
        netHosOrderInfo.setEndTime(registBean.getEndTime());
        netHosOrderInfo.setOrderType(registBean.getType());
        netHosOrderInfo.setTid(registBean.getTid());
        netHosOrderInfo.setValidityTime(registBean.getValidityTime());
        netHosOrderInfo.setReceptionMode(registBean.getReceptionMode());
        netHosOrderInfo.setReceptionModeName(ReceptionMode.getModeName(registBean.getReceptionMode()));
        netHosOrderInfo.setConsultationInfo(registBean.getConsultationInfo());
        netHosOrderInfo.setDocAccid(PrefsHelper.getString("neteastAcount" + CommonBusiConstant.getInstance().getDoctorHisId()));
        return netHosOrderInfo;
    }

    /**
     * A null detail opens nothing; otherwise it is a one-to-one chat with the patient's account.
     */
    public static void openP2pChat(RegistDetail registDetailsBean, Context context) {
        if (registDetailsBean == null) {
            return;
        }
        NetHosOrderInfo netHosOrderInfo = toOrderInfo(registDetailsBean);
        startP2pChat(netHosOrderInfo, context);
    }

    /**
     * Both the wrapper and its RegistBean must be present, or no chat opens.
     */
    public static void openP2pChat(AdvisoyPatientBean advisoyPatientBean, Context context) {
        if (advisoyPatientBean == null) {
            return;
        }
        RegistBean registBean = advisoyPatientBean.getRegistBean();
        if (registBean == null) {
            return;
        }
        NetHosOrderInfo netHosOrderInfo = toOrderInfo(registBean);
        startP2pChat(netHosOrderInfo, context);
    }

    /**
     * Same null rules as the one-to-one variant, but the chat is opened on the order's team id.
     */
    public static void openTeamChat(AdvisoyPatientBean advisoyPatientBean, Context context) {
        if (advisoyPatientBean == null) {
            return;
        }
        RegistBean registBean = advisoyPatientBean.getRegistBean();
        if (registBean == null) {
            return;
        }
        NetHosOrderInfo netHosOrderInfo = toOrderInfo(registBean);
        startTeamChat(netHosOrderInfo, context);
    }

    /**
     * Team chat for a registration detail, using the tid copied by toOrderInfo.
     */
    public static void openTeamChat(RegistDetail registDetailsBean, Context context) {
        if (registDetailsBean == null) {
            return;
        }
        NetHosOrderInfo netHosOrderInfo = toOrderInfo(registDetailsBean);
        startTeamChat(netHosOrderInfo, context);
    }

    /*启动聊天界面*/
    private static void startP2pChat(NetHosOrderInfo netHosOrderInfo, Context context) {
        if (netHosOrderInfo == null) {
            return;
        }
        // The order is put into the holder before startChatting is called, so it is in place by
        // the time the session opens; each launch sets it again.
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(netHosOrderInfo);
        SessionCustomization sessionCustomization = new SessionCustomization();
        sessionCustomization.actions = buildActions(netHosOrderInfo);
        // The session id is the patient's IM account, so a missing account in the record leaves
        // the chat without a target.
        NimUIKit.startChatting(context, netHosOrderInfo.getPatAccid(), SessionTypeEnum.P2P, sessionCustomization, null);
    }

    private static void startTeamChat(NetHosOrderInfo netHosOrderInfo, Context context) {
        if (netHosOrderInfo == null) {
            return;
        }
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(netHosOrderInfo);
        SessionCustomization sessionCustomization = new SessionCustomization();
        sessionCustomization.actions = buildActions(netHosOrderInfo);
        // The team session id is the order's tid rather than the patient's account.
        NimUIKit.startChatting(context, netHosOrderInfo.getTid(), SessionTypeEnum.Team, sessionCustomization, null);
    }

    /**
     * Builds the chat's extra actions in a fixed order: pick image, take photo, finish visit (with
     * a diagnosis presenter), return visit (with a cancel-registration action). The write-record
     * action is appended last, when its conditions hold.
     */
    private static ArrayList<BaseAction> buildActions(NetHosOrderInfo netHosOrderInfo) {
        ArrayList<BaseAction> actions = new ArrayList<>();

        CustomerImgAction customerImgAction = new CustomerImgAction();
        actions.add(customerImgAction);
        actions.add(new CustomerTakePhotoAction());

        // IM聊天扩展功能
        FinishVisitAction finishVisitAction = new FinishVisitAction(new DiagnosisConfirmPresenter());
        actions.add(finishVisitAction);
        ReturnVisitAction actionReturnVisit = new ReturnVisitAction(new CancelRegistAction());
        actions.add(actionReturnVisit);

        // The mode check is exact equality, not a bit test. For example, mode 8 passes, but 9
        // (8+1) does not. The feature flag and a debug build must also both be true.
        if (netHosOrderInfo.getReceptionMode() == ReceptionMode.FUZHEN.getMode()
                && HospitalFlags.isWriteMrEnabled()
                && (BuildTypeUtil.isDebugBuild())){
            // 复诊开药模式下增加写病例的功能
            actions.add(new WriteMrAction(new ClinicMrListAction()));
        }
        return actions;
    }

}
