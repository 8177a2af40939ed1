/*
 * Models one entry of a function grid (title, icon, code, type, order flags) and runs that entry's
 * click action. Setters or changeItemData fill the fields, and most string getters replace a null
 * or empty value with a default and store it back, so later reads see the same value. hosId and
 * docHisId fall back to saved login data, and getHomeFunctionKey joins them with functionCode into
 * a key that is cached after first use. onFunctionItenClick reads openFlag, functionType and
 * functionCode to choose a router screen, a web page or an event, then records a statistics event.
 */
package com.drarodor.ysz.home.bean;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.commonbusiness.uptodate.UptodateLauncher;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DesUtil;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.StatUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;

import java.io.Serializable;
import java.net.URLEncoder;

public class FunctionItem implements Serializable {

    /**
     * Starts at 51, the same value as normalFunction; nothing in this class compares it against
     * the three constants below.
     */
    private int functionStatus=51;
    private int resId;
    private String functionName;
    private String functionTitle;

    private String orderNo;
    private String functionType;
    private String iconUrl;
    /**
     * Holds "1" or "0" as text. setAdded(boolean) writes exactly those, while setAdded(String)
     * stores any text, which isAddedFormat treats as false unless it equals "1".
     */
    private String isAdded = "0";


    private int handleStatus;
    /**
     * Possible values for functionStatus, exposed for callers; they are plain ints, so any other
     * int can still be set.
     */
    public static final int delFunction = 17;
    public static final int addFunction = 34;
    public static final int normalFunction = 51;
    private String openFlag;
    private boolean isCompileMode;
    private String functionNote;
    /**
     * Starts as "0", but getIndexFlag turns a null or empty value into "" rather than back into
     * "0".
     */
    private String indexFlag = "0";
    private String functionCode;
    private String userOrderNo;
    private boolean isOpened;

    private String homeFunctionKey;
    private String docHisId;
    private String hosId;
    /**
     * Same "1"/"0" text convention as isAdded, read by isUserAddedFormat.
     */
    private String isUserAdded = "0";
    private String url;
    /**
     * Defaults to 1, and changeItemData overwrites it from the other item without any check.
     */
    private int authority=1;

    public FunctionItem() {

    }

    public FunctionItem(String functionTitle, int resId) {
        this.functionTitle = functionTitle;
        this.resId = resId;
    }

    /**
     * Like most string getters here, this turns null or empty into "" and writes it back, so
     * callers never receive null.
     */
    public String getUserOrderNo() {
        if (TextUtils.isEmpty(userOrderNo)) {
            userOrderNo = "";
        }
        return userOrderNo;
    }

    public void setUserOrderNo(String userOrderNo) {
        this.userOrderNo = userOrderNo;
    }

    /**
     * Built lazily as functionCode + hosId + docHisId, for example "FUNCTION_001" + "H1" + "D9"
     * gives "FUNCTION_001H1D9". Once set, it is cached, so a later change of code, hospital or
     * doctor does not alter it unless setHomeFunctionKey clears it first.
     */
    public String getHomeFunctionKey() {
        if (TextUtils.isEmpty(homeFunctionKey)) {
            homeFunctionKey = functionCode + getHosId() + getDocHisId();
        }
        if (TextUtils.isEmpty(homeFunctionKey)) {
            homeFunctionKey = "";
        }
        return homeFunctionKey;
    }

    public void setHomeFunctionKey(String homeFunctionKey) {
        this.homeFunctionKey = homeFunctionKey;
    }

    public int getAuthority() {
        return authority;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }


    /**
     * Never returns null, so callers such as the click handler can call contains on the result
     * directly.
     */
    public String getUrl() {
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * When no hospital id was set, it reads the saved "hospitalId" preference and keeps that value
     * in the field. Later reads therefore do not see a changed preference.
     */
    public String getHosId() {
        if (TextUtils.isEmpty(hosId)) {
            hosId = PrefsHelper.getString("hospitalId");
        }
        if (TextUtils.isEmpty(hosId)) {
            hosId = "";
        }
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    /**
     * Falls back to the doctor id held by CommonBusiConstant and caches it, as getHosId does with
     * the hospital id.
     */
    public String getDocHisId() {
        if (TextUtils.isEmpty(docHisId)) {
            docHisId = CommonBusiConstant.getInstance().getDoctorHisId();
        }
        if (TextUtils.isEmpty(docHisId)) {
            docHisId = "";
        }
        return docHisId;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    /**
     * True only for the exact text "1"; null or any other value gives false.
     */
    public boolean isUserAddedFormat() {
        if ("1".equals(isUserAdded)) {
            return true;
        }
        return false;
    }

    public void setUserAdded(String isUserAdded) {
        this.isUserAdded = isUserAdded;
    }

    /**
     * Maps the flag to "1" or "0", the two values isUserAddedFormat expects.
     */
    public void setUserAdded(boolean isUserAdded) {
        if (isUserAdded) {
            this.isUserAdded = "1";
        } else {
            this.isUserAdded = "0";
        }
    }

    public String getIsUserAdded() {
        return isUserAdded;
    }

    public String getIndexFlag() {
        if (TextUtils.isEmpty(indexFlag)) {
            indexFlag = "";
        }
        return indexFlag;
    }

    public void setIndexFlag(String indexFlag) {
        this.indexFlag = indexFlag;
    }

    public String getFunctionCode() {
        if (TextUtils.isEmpty(functionCode)) {
            functionCode = "";
        }
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getFunctionNote() {
        if (TextUtils.isEmpty(functionNote)) {
            functionNote = "";
        }
        return functionNote;
    }

    public void setFunctionNote(String functionNote) {
        this.functionNote = functionNote;
    }

    public String getFunctionTitle() {
        if (TextUtils.isEmpty(functionTitle)) {
            functionTitle = "";
        }
        return functionTitle;
    }

    public void setFunctionTitle(String functionTitle) {
        this.functionTitle = functionTitle;
    }

    public String getFunctionType() {
        if (TextUtils.isEmpty(functionType)) {
            functionType = "";
        }
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public String getOpenFlag() {
        if (TextUtils.isEmpty(openFlag)) {
            openFlag = "";
        }
        return openFlag;
    }

    public void setOpenFlag(String openFlag) {
        this.openFlag = openFlag;
    }

    public String getOrderNo() {
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = "";
        }
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getIconUrl() {
        if (TextUtils.isEmpty(iconUrl)) {
            iconUrl = "";
        }

        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * The result comes from openFlag alone: "0" gives true, and anything else, including null,
     * gives false. The isOpened field written by setOpened does not affect it.
     */
    public boolean isOpened() {
        if ("0".equals(openFlag)) {
            return true;
        }
        return false;
    }

    public void setOpened(boolean isOpened) {
        this.isOpened = isOpened;
    }

    public boolean isCompileMode() {
        return isCompileMode;
    }

    public void setCompileMode(boolean isCompileMode) {
        this.isCompileMode = isCompileMode;
    }

    public String getFunctionName() {
        if (TextUtils.isEmpty(functionName)) {
            functionName="";
        }
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }


    public int getFunctionStatus() {
        return functionStatus;
    }

    public void setFunctionStatus(int functionStatus) {
        this.functionStatus = functionStatus;
    }

    public boolean isAddedFormat() {
        if ("1".equals(isAdded)) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the other getters, this defaults to "0" rather than "", matching the field's initial
     * value.
     */
    public String getIsAdded() {
        if (TextUtils.isEmpty(isAdded)) {
            isAdded = "0";
        }
        return isAdded;
    }

    public void setAdded(String isAdded) {
        this.isAdded = isAdded;
    }

    public void setAdded(boolean isAdded) {
        if (isAdded) {
            this.isAdded = "1";
        } else {
            this.isAdded = "0";
        }
    }




    public int getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    /**
     * Dispatches on openFlag, then functionType, then functionCode. Every screen started here uses
     * the current foreground activity as its context and receives the item's title in the bundle.
     */
    public void onFunctionItenClick() {
        // Marked as not yet available: it shows a short toast and returns before the selected code
        // is saved and before any statistics event.
        if ("1".equals(openFlag)) {
            Toast.makeText(BaseApplication.getAppContext(), "建设中", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", functionTitle);
        // Saved before dispatch, so the screen that opens can read which function was chosen.
        PrefsHelper.putString("CURRENT_SELECTED_FUNCODE", functionCode);
        if ("1".equals(functionType)) {//内部功能
            // Internal codes that match none of the branches below open nothing but still reach
            // the statistics call at the end.
            if ("FUNCTION_MORE".equals(functionCode)) {
                RouterHelper.startWithSlideIn("home://FunctionEditActivity", BaseApplication.getInstance().getForegroundActivity());
            } else if ("FUNCTION_001".equals(functionCode)) {
                RouterHelper.startWithBundle("hospitalizedPatient://HospitalizedPatientsActivity", bundle, BaseApplication.getInstance().getForegroundActivity());

            } else if ("FUNCTION_004".equals(functionCode)) {
                RouterHelper.startWithBundle("calendar//SchedulingActivity", bundle, BaseApplication.getInstance().getForegroundActivity());

            } else if ("FUNCTION_002".equals(functionCode)) {
                RouterHelper.startWithBundle("familydoctor://SignMainActivity", bundle, BaseApplication.getInstance().getForegroundActivity());

            } else if ("FUNCTION_011".equals(functionCode)) {
                RouterHelper.startWithBundle("familydoctor://DeadRecordActivity", bundle, BaseApplication.getInstance().getForegroundActivity());

            } else if ("FUNCTION_005".equals(functionCode)) {
                RouterHelper.startWithBundle("antibioticConsultation://AntibioticListActivity", bundle, BaseApplication.getInstance().getForegroundActivity());

            } else if ("FUNCTION_006".equals(functionCode)) {
                RouterHelper.startWithSlideIn("operation://DoctorOperationActivity",
                        BaseApplication.getInstance().getForegroundActivity());

            } else if ("FUNCTION_007".equals(functionCode)) {
                RouterHelper.startWithBundle("healtheducation://HealthEducationsActivity", bundle,
                        BaseApplication.getInstance().getForegroundActivity());
            } else if ("FUNCTION_019".equals(functionCode)) {
                // Opens no screen; it only broadcasts a MsgEvent with this id for subscribers to
                // handle.
                EventBusUtil.post(new MsgEvent(2065));
            } else if ("FUNCTION_014".equals(functionCode)) {
                String docCode = CommonBusiConstant.getInstance().getDoctorHisId();
                String encodeString = getCommonParams();

                // Joins with "&" when the URL already has a query and with "?" otherwise, for
                // example "page?a=1" becomes "page?a=1&params=X" and "page" becomes
                // "page?params=X". getUrl is used so a null url becomes "" instead of failing.
                bundle.putString("url", getUrl() + (getUrl().contains("?") ? "&" : "?") + "params=" + encodeString);
                bundle.putBoolean("webHasTitlebar", true);
                RouterHelper.startWithBundle("common://CommonWebActivity?params=" + docCode,
                        bundle,
                        BaseApplication.getInstance().getForegroundActivity());
            } else if ("FUNCTION_009".equals(functionCode)) {
                // Builds a JSON object with the saved login name and password, both stored under
                // keys suffixed with the saved hospital id.
                JSONObject loginObject = new JSONObject();
                String hosId = PrefsHelper.getString("hospitalId");
                String loginName = PrefsHelper.getString("loginUserName" + hosId);
                String password = PrefsHelper.getString("loginPassword" + hosId);
                loginObject.put("loginName", loginName);
                loginObject.put("password", password);
                String json = loginObject.toJSONString();
                String loginInfo = "";
                // Encrypts, strips newlines, then URL-encodes. If encrypt throws, the exception is
                // printed and loginInfo stays "", so the page gets an empty params value.
                try {
                    loginInfo = DesUtil.encrypt(json);
                    loginInfo = loginInfo.replace("\n", "");
                    loginInfo = URLEncoder.encode(loginInfo, "UTF-8");
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                bundle.putString("url", getUrl() + (getUrl().contains("?") ? "&" : "?") + "params=" + loginInfo);
                bundle.putBoolean("webHasTitlebar", false);
                // Here the route parameter is the login name, not the doctor id used by the other
                // web branches.
                RouterHelper.startWithBundle("common://CommonWebActivity?params=" + loginName,
                        bundle,
                        BaseApplication.getInstance().getForegroundActivity());
            } else if ("FUNCTION_010".equals(functionCode)) {
                RouterHelper.startWithBundle("emergencydept://EmergencyPatientsActivity", bundle, BaseApplication.getInstance()
                        .getForegroundActivity());
            } else if ("FUNCTION_015".equals(functionCode)) {
                RouterHelper.startWithBundle("yhwhitelist://WhiteListActivity", bundle,
                        BaseApplication.getInstance().getForegroundActivity());
            } else if ("FUNCTION_018".equals(functionCode)) {
                RouterHelper.startWithBundle("orderPerform://OrderPerformListActivity", bundle,
                        BaseApplication.getInstance().getForegroundActivity());
            } else if ("FUNCTION_016".equals(functionCode)) {
                RouterHelper.startWithBundle("insurance://InsuranceActivity", bundle,
                        BaseApplication.getInstance().getForegroundActivity());
            } else if ("FUNCTION_017".equals(functionCode)) {
                RouterHelper.startWithBundle("nursebedcard://NursePatientActivity", bundle,
                        BaseApplication.getInstance().getForegroundActivity());
            }
        } else if ("2".equals(functionType)) {
            // An external item without a URL does nothing, and it also skips the statistics event
            // below.
            if (TextUtils.isEmpty(url)) return;
            bundle.putString("url", url);
            // This code opens the search launcher with an empty string, and the url put into the
            // bundle above is not used.
            if ("FUNCTION_013".equals(functionCode)) {
                UptodateLauncher.openUptodateSearch("");
            } else {
                String docCode = CommonBusiConstant.getInstance().getDoctorHisId();

                String encodeString = getCommonParams();

                boolean flag = !TextUtils.isEmpty(url) && url.contains("?");
                // The same "?" or "&" rule as for FUNCTION_014, but this page is opened without a
                // title bar.
                bundle.putString("url", url + (flag ? "&" : "?") + "params=" + encodeString);
                bundle.putBoolean("webHasTitlebar", false);
                RouterHelper.startWithBundle("common://CommonWebActivity?params=" + docCode,
                        bundle,
                        BaseApplication.getInstance().getForegroundActivity());
            }
        }
        // Reached by every path that did not return early, including unmatched codes and unknown
        // function types.
        StatUtil.onEvent(functionCode,"点击"+functionCode);
    }

    /**
     * Collects doctor id, doctor name, department, hospital and, when present, branch hospital
     * from CommonBusiConstant, then serializes them as JSON with fastjson. The result is
     * encrypted, stripped of newlines and URL-encoded so it can be appended as a query value.
     */
    private String getCommonParams() {
        String docCode = CommonBusiConstant.getInstance().getDoctorHisId();
        String userName = CommonBusiConstant.getInstance().getDoctorName();
        String hosId = CommonBusiConstant.getInstance().getHosId();
        String deptCode = CommonBusiConstant.getInstance().getDeptCode();
        String branchHosp = CommonBusiConstant.getInstance().getBranchHosid();

        JSONObject loginObject = new JSONObject();
        loginObject.put("doctorHisId", docCode);
        loginObject.put("docName", userName);
        loginObject.put("deptCode", deptCode);
        loginObject.put("hosId", hosId);
        // branchHosp is left out of the JSON entirely when empty, rather than sent as an empty
        // string.
        if (!TextUtils.isEmpty(branchHosp)) {
            loginObject.put("branchHosp", branchHosp);
        }
        String json = loginObject.toJSONString();
        String loginInfo = "";
        LogUtils.logDebug("json=" + json);
        // If encryption throws, the method returns ""; if encoding throws after encryption, it
        // returns the encrypted text without URL encoding.
        try {
            loginInfo = DesUtil.encrypt(json);
            loginInfo = loginInfo.replace("\n", "");
            LogUtils.logDebug("加密后=" + loginInfo);
            loginInfo = URLEncoder.encode(loginInfo, "UTF-8");
            LogUtils.logDebug("encode后=" + loginInfo);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return loginInfo;
    }

    /**
     * Merges a fresher copy of the same entry into this one. A null argument is ignored, and most
     * text fields are copied only when the other value is non-empty, so blank incoming data keeps
     * the current values. orderNo, userOrderNo, isAdded, isUserAdded, resId, functionStatus and
     * the cached key stay unchanged.
     */
    public void changeItemData(FunctionItem other) {
        if (other == null) return;
        if (!TextUtils.isEmpty(other.functionName)) {
            this.functionName = other.functionName;
        }
        if (!TextUtils.isEmpty(other.functionNote)) {
            this.functionNote = other.functionNote;
        }
        if (!TextUtils.isEmpty(other.functionTitle)) {
            this.functionTitle = other.functionTitle;
        }
        if (!TextUtils.isEmpty(other.functionType)) {
            this.functionType = other.functionType;
        }
        if (!TextUtils.isEmpty(other.openFlag)) {
            this.openFlag = other.openFlag;
        }
        // authority, iconUrl and url are copied unconditionally, so a null iconUrl or url in the
        // other item clears this item's value.
        this.authority = other.authority;
        this.iconUrl = other.iconUrl;
        this.url = other.url;
        if (!TextUtils.isEmpty(other.functionCode)) {
            this.functionCode = other.functionCode;
        }
        if (!TextUtils.isEmpty(other.openFlag)) {
            this.openFlag = other.openFlag;
        }
        if (!TextUtils.isEmpty(other.indexFlag)) {
            this.indexFlag = other.indexFlag;
        }
    }

}
