package com.drarodor.ysz.insurance.ui.view;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.ysz.insurance.bean.InsuranceDetailsBean;

/**
 * View contract for the insurance detail screen on top of ResultCallback. Most members are single
 * setters for one field, while showDetails takes the whole bean at once.
 */
public interface InsuranceDetailView extends ResultCallback {

    void clearInputs();

    /**
     * The amount setters take strings, but getInsuranceAmount and getPaidAmount return double.
     * Text and value are declared separately.
     */
    void setInsuranceAmount(String insuranceMoney);

    double getInsuranceAmount();

    void setPaidAmount(String selfPayMoney);

    double getPaidAmount();

    void setPatientName(String patientName);

    void setPatientId(String patientId);

    void setInsuranceType(String insuranceType);

    void setHospitalName(String hospitalNmae);

    void setStatus(String status);

    void setCardNo(String cardNo);

    void setPersonName(String personName);

    void setSex(String sex);

    void setAge(String age);

    void setDiagnosis(String diagnosis);

    void setDoctorName(String doctorName);

    void setDepartment(String department);

    void setBillNo(String billNo);

    void setOperatorName(String operatorName);

    void setRemark(String remark);

    void setPhone(String phone);

    void setAddress(String address);

    void setCity(String city);

    void setProvince(String province);

    void setNation(String nation);

    void setCountry(String country);

    void setOccupation(String occupation);

    void setMarriage(String marriage);

    void setWorkUnit(String workUnit);

    void showDetails(InsuranceDetailsBean bean);

    void setDischargeDate(String dischargeDate);

    void setAdmitDate(String admitDate);

    void setSettleDate(String settleDate);

    String getFragmentManager2();

    void setLabelRes(int available_bed_label);

    void setTextColor(int primaryColor);

    void setBackgroundRes(int common_edit_selector);

    void setTitleText(String available_bed_text);

    void setEditable(boolean b);

    Intent getIntent();

    void setIconRes(int mipmap_green_bed_icon);

    void setDetailText(String formatEmpty);

    void setLoadingVisible(boolean b);

    void setTextSizeRes(int goods_module_text_size);

    void setStatusLabel(String formatEmpty);

    void setExpanded(boolean b);

    void setMarginRes(int base_5dp);

    void setFeeText(String formatEmpty);

    void setChecked(boolean b);

    void setHint(String s);

    void setEnabled(boolean b);

    void setTotalText(String string);

    void setSelectable(boolean b);

    void setFootnote(String string);

    void setFootnoteVisible(boolean b);

    void setAmountText(String formatEmpty);

    void setClickable(boolean b);

    String getPatientName();

    void setPayText(String payFee);

    void setShowLoading(boolean b);

    String getPatientId();

    void setRemarkText(String ipRemark);

    void setDirty(boolean b);

    String getHospitalName();

    void setRecordNo(String formatEmpty);

    void setCollapsed(boolean b);

    int getStatusIndex();

    void setHeaderText(String header);

    void setSelected(boolean b);

    int getTypeIndex();

    void setSubtitle(String department);

    void setShowDivider(boolean b);

    int getPageSize();

    void setTagText(String name);

    void setRefreshing(boolean b);

    int getPageIndex();

    void setTimeText(String str);

    void setShowEmpty(boolean b);

    int getCount();

    void setNoteText(String str);

    void setInteractive(boolean b);

    int getFlags();

    void setReasonText(String str);

    void setProgressVisible(boolean b);

    void setAccountText(String formatEmpty1);

    /**
     * Begin and end times are read as long values. Their display text is set through the separate
     * String setters.
     */
    long getBeginTime();

    void setBeginTimeText(String formatNullDate);

    long getEndTime();

    void setEndTimeText(String formatNullDate);
}
