/*
 * Shows a hospitalized patient's bed card for a nurse. The patient, or a newborn when a BabyInfo
 * extra is present, is built from serialized Intent extras into a HospitalizedPatient, saved to
 * HospitalizedPatientCache, and shown as a header, a title with a status-badge image span, and a
 * RecyclerView of label/value rows. initView finds the views and schedules a watermark sized to
 * the list. initListener then builds the patient, fills the screen or the empty state, and binds
 * function tiles whose router URLs carry the patient's identifiers. The isBaby flag and the
 * patient and bedBean fields are shared state that the list builders, tiles and title all read.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.uptodate.UptodateLauncher;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DesUtil;
import com.drarodor.framework.common.tools.common.KeyConstants;
import com.drarodor.framework.common.tools.common.StringUtil;
import com.drarodor.framework.common.tools.common.WatermarkUtil;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.framework.common.widget.CenteredImageSpan;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.adapter.PatientInfoAdapter;
import com.drarodor.ysz.nurse.bean.BabyInfo;
import com.drarodor.ysz.nurse.bean.DeptInfo;
import com.drarodor.ysz.nurse.bean.NursePatientBedBean;
import com.drarodor.ysz.nurse.bean.PatientDetails;
import com.drarodor.ysz.nurse.bean.PatientInfo;
import com.drarodor.ysz.nurse.models.NurseHomepageFunction;
import com.drarodor.ysz.nurse.models.NursePatientItemInfo;
import com.drarodor.ysz.nurse.models.NursingClass;
import com.drarodor.ysz.nurse.ui.widget.NursePatientFunctionLayout;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 护士 患者首页（床卡）
 */
@Route("nursebedcard://NursePatientHomePageActivity")
public class NursePatientHomePageActivity extends BaseActivity {

    private ImageView genderIcon;
    private CircleImageView profileImage;
    private TextView ageText;
    private TextView bedText;
    private TextView diagnoseText;
    private TextView patientIdText;
    private LinearLayout diagnoseLayout;
    private TextView attendingDoctorText;
    private TextView costTypeText;
    private RecyclerView dataRecyclerView;
    private View headBgLayout;
    /**
     * Backing list owned by the adapter; updateList replaces its contents in place instead of
     * swapping the reference, so the adapter keeps pointing at the same list.
     */
    private List<NursePatientItemInfo> itemList;
    private PatientInfoAdapter adapter;

    // 功能布局
    private NursePatientFunctionLayout doctorAdviceLayout;
    private NursePatientFunctionLayout checkReportLayout;
    private NursePatientFunctionLayout testReportLayout;
    private NursePatientFunctionLayout bloodLayout;
    private NursePatientFunctionLayout fileUpdateLayout;
    private NursePatientFunctionLayout medNurLayout;
    private NursePatientFunctionLayout diseaseHistoryLayout;
    /**
     * Built lazily on the first showActionMenu call and reused for later taps.
     */
    private BottomPopupMenu actionPopup;
    /**
     * Set once in initPatient when a BabyInfo extra is present; it then selects the baby row
     * builder, hides the blood tile and changes which ids the patient carries.
     */
    private boolean isBaby = false;
    /**
     * Stays null when the PatientDetails extra is missing; showEmpty, bindFunctions and
     * onDiagnoseClick all branch on that null.
     */
    private HospitalizedPatient patient;
    /**
     * Read from the Intent in buildPatient or buildBabyPatient and later used by the title's
     * nursing-class badge and the baby's mother-ID row.
     */
    private NursePatientBedBean bedBean;

    /**
     * Exactly one of these two is visible at a time: showContent shows the first and showEmpty
     * shows the second.
     */
    private View contentLayout;
    private View noContentLayout;

    /**
     * Created inside the delayed runnable in initView, so it is still null if the activity is
     * destroyed before that runnable runs; onDestroy checks for that.
     */
    private WatermarkUtil markHelper;
    private View markView;

    /**
     * Inflates the layout. The findViewById calls in initView need this view tree in place,
     * otherwise they would return null.
     */
    @Override
    protected void initIntent() {
        setContentView(R.layout.activity_nurse_patient_home_page);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
    }

    /**
     * Main setup path. It needs dataRecyclerView from initView for setupAdapter, then builds the
     * patient and chooses between the full card and the empty state. The tiles are bound either
     * way, with the patient-specific tiles guarded inside bindFunctions.
     */
    @Override
    protected void initListener() {
        itemList = new ArrayList<>();
        setupAdapter();

        initPatient();

        if (patient != null) {
            // The cached patient is stored before any tile can be tapped.
            HospitalizedPatientCache.getInstance().savePatient(patient);

            showPatientInfo();
            loadItems();
        } else {
            showEmpty();
        }

        bindFunctions();

        // RESULT_OK is set whether or not a patient could be built.
        setResult(RESULT_OK);
    }

    /**
     * The click listener keeps the activity in a static nested class; it only reacts to phone rows
     * (see PhoneClickListener).
     */
    private void setupAdapter() {
        adapter = new PatientInfoAdapter(this, itemList);
        adapter.setOnItemClickListener(new PhoneClickListener(this));
        dataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataRecyclerView.setAdapter(adapter);
    }

    /**
     * Merges three optional sources into one HospitalizedPatient: bed data from
     * NursePatientBedBean, department data from DeptInfo, and identity from PatientInfo. Each
     * block is skipped when its source is null. The patient object is only created when
     * PatientDetails exists, so a missing extra leaves patient null.
     */
    private void buildPatient() {
        PatientDetails details = getPatientDetails();
        bedBean = getBedBean();
        if (details != null) {
            PatientInfo patientInfo = details.getPatientInfo();
            DeptInfo deptInfo = details.getDeptInfo();

            patient = new HospitalizedPatient();

            if (bedBean != null) {
                patient.setWardCode(bedBean.getWardCode());
                patient.setWardName(bedBean.getBirthQuomodoFormat());
                patient.setChargeType(bedBean.getChargeType());
                patient.setInpNo(bedBean.getInpNo());
                patient.setUserPhoto(bedBean.getUserPhoto());
                patient.setBedNo(bedBean.getBedLabel());
                // The allergen field receives the bed bean's admission day count; bindPatientInfo
                // reads it back as the number of days shown after the ward name.
                patient.setAllergen(bedBean.getAdmissionDateCount());
            }

            if (deptInfo != null) {
                patient.setAdmissionDatetime(deptInfo.getAdmissionDateTime());
                patient.setDeptName(deptInfo.getDeptName());
                patient.setDeptCode(deptInfo.getDeptCode());
                patient.setPatientCondition(deptInfo.getPatientCondition());
                patient.setDiagnosis(deptInfo.getDiagnosis());
                patient.setAttendingDoctor(deptInfo.getAttendingDoctor());
                patient.setAdmissionDatetime(deptInfo.getAdmissionDateTime());
            }

            if (patientInfo != null) {
                patient.setPatientId(patientInfo.getPatientId());
                patient.setName(patientInfo.getPatientName());
                patient.setAge(patientInfo.getAge());
                patient.setSex(patientInfo.getSex());
                patient.setIdCard(patientInfo.getIdNo());
            }

            // Visit number, visit type 4, no stopping of doctor's advice and attending type 2 are
            // fixed for every patient opened from this screen.
            patient.setVisitNo(details.getVisitNo());
            patient.setVisitType(4);
            patient.setCanStopDocAdvice(false);
            patient.setAttendingType(2);
        }
    }

    /**
     * Same merge as buildPatient, but the patient id, name, age and sex come from BabyInfo. The
     * mother's PatientInfo id goes into motherId, and the patient is flagged as a baby. The baby
     * fields are only filled when PatientInfo is also present, because they sit inside that null
     * check.
     */
    private void buildBabyPatient() {
        PatientDetails details = getPatientDetails();
        bedBean = getBedBean();
        BabyInfo babyInfo = getBabyInfo();
        if (details != null) {
            PatientInfo patientInfo = details.getPatientInfo();
            DeptInfo deptInfo = details.getDeptInfo();

            patient = new HospitalizedPatient();

            if (bedBean != null) {
                patient.setWardCode(bedBean.getWardCode());
                patient.setWardName(bedBean.getBirthQuomodoFormat());
                patient.setChargeType(bedBean.getChargeType());
                patient.setInpNo(bedBean.getInpNo());
                patient.setUserPhoto(bedBean.getUserPhoto());
                patient.setBedNo(bedBean.getBedLabel());
                patient.setAllergen(bedBean.getAdmissionDateCount());
            }

            if (deptInfo != null) {
                patient.setAdmissionDatetime(deptInfo.getAdmissionDateTime());
                patient.setDeptName(deptInfo.getDeptName());
                patient.setDeptCode(deptInfo.getDeptCode());
                patient.setPatientCondition(deptInfo.getPatientCondition());
                patient.setDiagnosis(deptInfo.getDiagnosis());
                patient.setAttendingDoctor(deptInfo.getAttendingDoctor());
                patient.setAdmissionDatetime(deptInfo.getAdmissionDateTime());
            }

            if (patientInfo != null) {
                patient.setMotherId(patientInfo.getPatientId());
                if (babyInfo != null) {
                    patient.setPatientId(babyInfo.getBabyId());
                    patient.setName(babyInfo.getBabyName());
                    patient.setAge(babyInfo.getAge());
                    patient.setSex(babyInfo.getSex());
                    patient.setBabyNo(babyInfo.getBabyNo());
                }

                patient.setIdCard(patientInfo.getIdNo());
            }

            patient.setVisitNo(details.getVisitNo());
            patient.setVisitType(4);
            patient.setCanStopDocAdvice(false);
            patient.setAttendingType(2);
            patient.setBaby(true);
        }
    }

    /**
     * The BabyInfo extra alone decides baby mode; its presence is checked here and it is read
     * again later by getBabyInfo and buildBabyPatient.
     */
    private void initPatient() {
        BabyInfo babyInfo = (BabyInfo) getIntent().getSerializableExtra("BabyInfo");
        if (babyInfo == null) {
            buildPatient();
        } else {
            // 新生儿
            isBaby = true;

            buildBabyPatient();
        }
    }

    /**
     * Fills the list from whichever builder isBaby selects.
     */
    private void loadItems() {
        updateList(buildItemList());
    }

    private BabyInfo getBabyInfo() {
        return (BabyInfo) getIntent().getSerializableExtra("BabyInfo");
    }

    /**
     * Title first, then header fields, then the content is made visible. The title's nursing-class
     * badge falls back to an empty string when there is no bed bean, so only the condition level
     * can produce a badge then.
     */
    private void showPatientInfo() {
        appendStatus(patient.getName(),
                patient.getPatientCondition(), bedBean != null ? bedBean.getNursingClass() : "");

        bindPatientInfo();
        showContent();
    }

    private PatientDetails getPatientDetails() {
        return (PatientDetails) getIntent().getSerializableExtra("PatientDetails");
    }

    private NursePatientBedBean getBedBean() {
        return (NursePatientBedBean) getIntent().getSerializableExtra("NursePatientBedBean");
    }

    private void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    /**
     * Passing empty strings makes buildStatusSpan set an empty title and append an empty span, so
     * no stale name or badge remains.
     */
    private void showEmpty() {
        appendStatus("", "", "");
        contentLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A null or empty list returns early and leaves the rows already shown. Otherwise the list is
     * replaced and the whole adapter is refreshed.
     */
    private void updateList(List<NursePatientItemInfo> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        itemList.clear();
        itemList.addAll(list);

        adapter.notifyDataSetChanged();
    }

    /**
     * Chooses the newborn layout or the adult layout of info rows.
     */
    private List<NursePatientItemInfo> buildItemList() {
        if (!isBaby) {
            return buildPatientItems();
        } else {
            return buildBabyItems();
        }
    }

    /**
     * Always starts with the header row, so the result is never empty even when BabyInfo is
     * missing. Each NursePatientItemInfo is either a section header (parent title) or a
     * label/value row.
     */
    private List<NursePatientItemInfo> buildBabyItems() {
        List<NursePatientItemInfo> itemList = new ArrayList<>();

        BabyInfo babyInfo = getBabyInfo();

        // 新生儿自然信息
        NursePatientItemInfo baby = new NursePatientItemInfo();
        baby.setParentTitle("自然信息");
        itemList.add(baby);

        if (babyInfo != null) {
            NursePatientItemInfo babyName = new NursePatientItemInfo();
            babyName.setItemTitle("姓名：");
            babyName.setItemDate(babyInfo.getBabyName());
            itemList.add(babyName);

            NursePatientItemInfo babyId = new NursePatientItemInfo();
            babyId.setItemTitle("婴儿ID：");
            babyId.setItemDate(babyInfo.getBabyId());
            itemList.add(babyId);

            NursePatientItemInfo motherId = new NursePatientItemInfo();
            motherId.setItemTitle("母亲ID：");
            // The mother-ID row takes its value from the bed bean's patient id, so without a bed
            // bean the row is added with no value.
            if (bedBean != null) {
                motherId.setItemDate(bedBean.getPatientId());
            }
            itemList.add(motherId);

            NursePatientItemInfo sex = new NursePatientItemInfo();
            sex.setItemTitle("性别：");
            sex.setItemDate(babyInfo.getSex());
            itemList.add(sex);

            NursePatientItemInfo age = new NursePatientItemInfo();
            age.setItemTitle("年龄：");
            age.setItemDate(babyInfo.getAge());
            itemList.add(age);

            NursePatientItemInfo birthday = new NursePatientItemInfo();
            birthday.setItemTitle("出生年月：");
            birthday.setItemDate(babyInfo.getDateOfBirthFormat());
            itemList.add(birthday);

            NursePatientItemInfo gestationWeek = new NursePatientItemInfo();
            gestationWeek.setItemTitle("出生孕周：");
            // A zero gestation week shows as blank instead of "0周"; for example 38 becomes "38周".
            // Weight and length below follow the same zero-means-blank rule with "克" and "cm".
            if (babyInfo.getGestationWeek() == 0) {
                gestationWeek.setItemDate("");
            } else {
                gestationWeek.setItemDate(babyInfo.getGestationWeek() + "周");
            }
            itemList.add(gestationWeek);

            NursePatientItemInfo weight = new NursePatientItemInfo();
            weight.setItemTitle("体重：");
            if (babyInfo.getWeight() == 0) {
                weight.setItemDate("");
            } else {
                weight.setItemDate(babyInfo.getWeight() + "克");
            }
            itemList.add(weight);

            NursePatientItemInfo height = new NursePatientItemInfo();
            height.setItemTitle("身长：");
            if (babyInfo.getHeight() == 0) {
                height.setItemDate("");
            } else {
                height.setItemDate(babyInfo.getHeight() + "cm");
            }
            itemList.add(height);

            NursePatientItemInfo healthStatus = new NursePatientItemInfo();
            healthStatus.setItemTitle("健康状况：");
            healthStatus.setItemDate(babyInfo.getHealthStatus());
            itemList.add(healthStatus);

            NursePatientItemInfo birthQuomodoName = new NursePatientItemInfo();
            birthQuomodoName.setItemTitle("分娩方式：");
            birthQuomodoName.setItemDate(babyInfo.getBirthQuomodoName());
            itemList.add(birthQuomodoName);

            NursePatientItemInfo birthResultName = new NursePatientItemInfo();
            birthResultName.setItemTitle("分娩结果：");
            birthResultName.setItemDate(babyInfo.getBirthResultName());
            itemList.add(birthResultName);

            NursePatientItemInfo birthPlace = new NursePatientItemInfo();
            birthPlace.setItemTitle("出生地点：");
            birthPlace.setItemDate(babyInfo.getBirthPlace());
            itemList.add(birthPlace);

            NursePatientItemInfo birthPlaceType = new NursePatientItemInfo();
            birthPlaceType.setItemTitle("出生地分类：");
            birthPlaceType.setItemDate(babyInfo.getBirthPlaceType());
            itemList.add(birthPlaceType);

            NursePatientItemInfo birthFacility = new NursePatientItemInfo();
            birthFacility.setItemTitle("接生机构：");
            birthFacility.setItemDate(babyInfo.getBirthFacility());
            itemList.add(birthFacility);

            NursePatientItemInfo babyDirection = new NursePatientItemInfo();
            babyDirection.setItemTitle("婴儿去向：");
            babyDirection.setItemDate(babyInfo.getBabyDirectionName());
            itemList.add(babyDirection);
        }

        return itemList;
    }

    /**
     * Builds two sections, natural information and department information. Each header is added as
     * long as PatientDetails exists, but its rows only when the matching PatientInfo or DeptInfo
     * is present. It returns an empty list when PatientDetails is missing, which updateList then
     * ignores.
     */
    private List<NursePatientItemInfo> buildPatientItems() {
        List<NursePatientItemInfo> itemList = new ArrayList<>();

        PatientDetails patientDetails = getPatientDetails();
        if (patientDetails != null) {
            PatientInfo patientInfo = patientDetails.getPatientInfo();
            DeptInfo deptInfo = patientDetails.getDeptInfo();

            NursePatientItemInfo natural = new NursePatientItemInfo();
            natural.setParentTitle("自然信息");
            itemList.add(natural);

            if (patientInfo != null) {
                NursePatientItemInfo name = new NursePatientItemInfo();
                name.setItemTitle("姓名：");
                name.setItemDate(patientInfo.getPatientName());
                itemList.add(name);

                NursePatientItemInfo id = new NursePatientItemInfo();
                id.setItemTitle("患者ID：");
                id.setItemDate(patientInfo.getPatientId());
                itemList.add(id);

                NursePatientItemInfo sex = new NursePatientItemInfo();
                sex.setItemTitle("性别：");
                sex.setItemDate(patientInfo.getSex());
                itemList.add(sex);

                NursePatientItemInfo age = new NursePatientItemInfo();
                age.setItemTitle("年龄：");
                age.setItemDate(patientInfo.getAge());
                itemList.add(age);

                NursePatientItemInfo birthday = new NursePatientItemInfo();
                birthday.setItemTitle("出生年月：");
                birthday.setItemDate(patientInfo.getDateOfBirthFormat());
                itemList.add(birthday);

                NursePatientItemInfo identity = new NursePatientItemInfo();
                identity.setItemTitle("身份：");
                identity.setItemDate(patientInfo.getIdentity());
                itemList.add(identity);

                NursePatientItemInfo chargeType = new NursePatientItemInfo();
                chargeType.setItemTitle("费别：");
                chargeType.setItemDate(patientInfo.getChargeType());
                itemList.add(chargeType);

                NursePatientItemInfo maritalStatus = new NursePatientItemInfo();
                maritalStatus.setItemTitle("婚姻：");
                maritalStatus.setItemDate(patientInfo.getMaritalStatus());
                itemList.add(maritalStatus);

                // PhoneClickListener matches any row title containing "电话", so both this row and
                // the contact-person phone row below can be tapped to call.
                NursePatientItemInfo phone = new NursePatientItemInfo();
                phone.setItemTitle("电话：");
                phone.setItemDate(patientInfo.getPhoneNumber());
                itemList.add(phone);

                NursePatientItemInfo idNum = new NursePatientItemInfo();
                idNum.setItemTitle("身份证号：");
                idNum.setItemDate(patientInfo.getIdNo());
                itemList.add(idNum);

                NursePatientItemInfo ethnic = new NursePatientItemInfo();
                ethnic.setItemTitle("民族：");
                ethnic.setItemDate(patientInfo.getNation());
                itemList.add(ethnic);

                NursePatientItemInfo connectBy = new NursePatientItemInfo();
                connectBy.setItemTitle("联系人：");
                connectBy.setItemDate(patientInfo.getNextOfKin());
                itemList.add(connectBy);

                NursePatientItemInfo eelephoneCall = new NursePatientItemInfo();
                eelephoneCall.setItemTitle("联系人电话：");
                eelephoneCall.setItemDate(patientInfo.getNextOfKinPhone());
                itemList.add(eelephoneCall);

                NursePatientItemInfo postCode = new NursePatientItemInfo();
                postCode.setItemTitle("邮编：");
                postCode.setItemDate(patientInfo.getZipCode());
                itemList.add(postCode);

                NursePatientItemInfo birthAddress = new NursePatientItemInfo();
                birthAddress.setItemTitle("出生地：");
                birthAddress.setItemDate(patientInfo.getBirthPlaceCity());
                itemList.add(birthAddress);

                NursePatientItemInfo currentAddress = new NursePatientItemInfo();
                currentAddress.setItemTitle("现住址：");
                currentAddress.setItemDate(patientInfo.getMailingAddressType());
                itemList.add(currentAddress);
            }

            NursePatientItemInfo dept = new NursePatientItemInfo();
            dept.setParentTitle("在科信息");
            itemList.add(dept);

            if (deptInfo != null) {
                NursePatientItemInfo admissionDate = new NursePatientItemInfo();
                admissionDate.setItemTitle("入院时间：");
                admissionDate.setItemDate(deptInfo.getAdmissionDateTimeFormat());
                itemList.add(admissionDate);

                NursePatientItemInfo admWardDateTime = new NursePatientItemInfo();
                admWardDateTime.setItemTitle("入科时间：");
                admWardDateTime.setItemDate(deptInfo.getAdmWardDateTimeFormat());
                itemList.add(admWardDateTime);

                NursePatientItemInfo operatingRoom = new NursePatientItemInfo();
                operatingRoom.setItemTitle("入院科室：");
                operatingRoom.setItemDate(deptInfo.getDeptName());
                itemList.add(operatingRoom);

                NursePatientItemInfo admissionType = new NursePatientItemInfo();
                admissionType.setItemTitle("入院方式：");
                admissionType.setItemDate(deptInfo.getPatientClassFormat());
                itemList.add(admissionType);

                NursePatientItemInfo doctor = new NursePatientItemInfo();
                doctor.setItemTitle("医疗组长：");
                doctor.setItemDate(deptInfo.getChiefDoctor());
                itemList.add(doctor);

                NursePatientItemInfo attendingDoctor = new NursePatientItemInfo();
                attendingDoctor.setItemTitle("主管医生：");
                attendingDoctor.setItemDate(deptInfo.getAttendingDoctor());
                itemList.add(attendingDoctor);

                NursePatientItemInfo nurse = new NursePatientItemInfo();
                nurse.setItemTitle("责任护士：");
                nurse.setItemDate(deptInfo.getByNurse());
                itemList.add(nurse);

                NursePatientItemInfo nursingClass = new NursePatientItemInfo();
                nursingClass.setItemTitle("护理等级：");
                nursingClass.setItemDate(deptInfo.getNursingClassAliasFormat());
                itemList.add(nursingClass);

                NursePatientItemInfo patientCondition = new NursePatientItemInfo();
                patientCondition.setItemTitle("病情：");
                patientCondition.setItemDate(deptInfo.getPatientConditionFormat());
                itemList.add(patientCondition);

                NursePatientItemInfo fastingSign = new NursePatientItemInfo();
                fastingSign.setItemTitle("禁食：");
                fastingSign.setItemDate(deptInfo.getFastingSignFormat());
                itemList.add(fastingSign);

                NursePatientItemInfo isolationSign = new NursePatientItemInfo();
                isolationSign.setItemTitle("隔离：");
                isolationSign.setItemDate(deptInfo.getIsolationSignFormat());
                itemList.add(isolationSign);

                NursePatientItemInfo price = new NursePatientItemInfo();
                price.setItemTitle("床位费：");
                // The price is appended to "元" by string concatenation.
                price.setItemDate(deptInfo.getPrice() + "元");
                itemList.add(price);
            }
        }

        return itemList;
    }

    /**
     * Public entry used by the nursing-documents tile; the popup is built on first use.
     */
    public void showActionMenu() {
        if (actionPopup == null) {
            createActionMenu();
        }

        actionPopup.showPopup();
    }

    /**
     * Builds a bottom menu with two text options that route to the nursing-record list or the
     * obstetric-record screen.
     */
    private void createActionMenu() {
        actionPopup = new BottomPopupMenu(this);

        Resources resources = getResources();

        actionPopup.setBackgroundRes(R.drawable.common_pop_white_btn_select);

        actionPopup.setPaddingRemoved();

        List<String> options = new ArrayList<>();
        options.add("护理记录");
        options.add("产科文档");

        if (options.size() == 0) {
            return;
        }

        actionPopup.setOptions(options.toArray(new String[options.size()]));
        // The option text colors are passed as one array covering the menu's options.
        actionPopup.setOptionTextColors(new int[]{resources.getColor(R.color.commonColorPrimary),
                resources.getColor(R.color.commonColorPrimary),
                resources.getColor(R.color.commonColorPrimary)});

        actionPopup.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {
            @Override
            public void onOptionClick(int position) {
                // The option is resolved by its text, not its index. A position past the list end
                // leaves the text empty, so no screen opens, but the menu is still dismissed.
                String text = "";
                if (position < options.size()) {
                    text = options.get(position);
                }

                if ("护理记录".equals(text)) {
                    RouterHelper.startWithSlideIn("nursebedcard://MedNurListActivity",
                            NursePatientHomePageActivity.this);
                } else if ("产科文档".equals(text)) {
                    RouterHelper.startWithSlideIn("nursebedcard://ObsNurRecordActivity",
                            NursePatientHomePageActivity.this);
                }

                actionPopup.dismiss();
            }
        });
    }

    private void onMedNurClick() {
        showActionMenu();
    }

    /**
     * Binds each tile to a label, an icon and a router URL. Four tiles use fixed routes. The
     * nursing-documents tile has an empty route and its own click listener that opens the action
     * menu. The blood and file-upload tiles build query strings from the current patient.
     */
    private void bindFunctions() {
        doctorAdviceLayout.setFunction(new NurseHomepageFunction("医嘱", R.mipmap.patient_doctor_advice,
                "hospitalizedpatient://DoctorAdviceActivity"));

        checkReportLayout.setFunction(new NurseHomepageFunction("检查", R.mipmap.patient_check_report,
                "hospitalizedpatient://CheckReportActivity"));

        testReportLayout.setFunction(new NurseHomepageFunction("检验", R.mipmap.patient_test_report,
                "hospitalizedpatient://TestReportActivity"));

        diseaseHistoryLayout.setFunction(new NurseHomepageFunction("病历文书", R.mipmap.nurse_patient_disease_history,
                "hospitalizedpatient://MedicalRecordListActivity?visitType=IP&patientType=nurse"));

        // An empty route paired with an explicit click listener makes this tile open the popup
        // instead of routing.
        medNurLayout.setFunction(new NurseHomepageFunction("护理文书", R.mipmap.med_nur_icon, ""));

        medNurLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMedNurClick();
            }
        });

        // 新生儿不显示血糖功能
        if (patient != null && !isBaby) {
            // Blood values are placed into the query unencoded; only the file-upload URL below
            // passes each value through Uri.encode.
            bloodLayout.setVisibility(View.VISIBLE);
            String visitNo = patient.getVisitNo();
            String admissionDateTime = "" + patient.getAdmissionDatetime();
            bloodLayout.setFunction(new NurseHomepageFunction("血糖", R.mipmap.patient_blood_icon,
                    "bloodglucose://BloodChartActivity?visitNo=" + visitNo
                            + "&admissionTime=" + admissionDateTime
                            + "&patientId=" + patient.getPatientId()));
        } else {
            // INVISIBLE rather than GONE keeps the tile's space in the layout for both the newborn
            // and the no-patient case.
            bloodLayout.setVisibility(View.INVISIBLE);
        }

        // Without a patient the file-upload tile is never given a function.
        if (patient != null) {
            String patientName = patient.getName();
            String patientId = patient.getPatientId();
            String visitNo = patient.getVisitNo();
            String doctorName = PrefsHelper.getString("name");
            String doctorHisId = CommonBusiConstant.getInstance().getDoctorHisId();

            // Uri.encode escapes reserved characters in each value; for example a visit number "A
            // 1" becomes "A%201", so spaces or "&" in names cannot split the query.
            fileUpdateLayout.setFunction(new NurseHomepageFunction("文档上传",
                    R.mipmap.nurse_file_update_icon, "fileUpdate://FileUpdateListActivity"
                    + "?visitNo=" + Uri.encode(visitNo) + "&patientName=" + Uri.encode(patientName) +
                    "&patientId=" + Uri.encode(patientId) + "&doctorName=" + Uri.encode(doctorName) + "&doctorId=" + Uri.encode(doctorHisId)));
        }
    }

    /**
     * Looks up every view used elsewhere, then schedules the watermark. The views must be found
     * before initListener binds data to them.
     */
    @Override
    protected void initView() {
        ageText = findViewById(R.id.patient_age_text);
        bedText = findViewById(R.id.bed_text);
        diagnoseLayout = findViewById(R.id.ll_patient_diagnose);
        diagnoseText = findViewById(R.id.diagnose_text);
        attendingDoctorText = findViewById(R.id.attending_doctor_text);
        costTypeText = findViewById(R.id.cost_type_text);
        profileImage = findViewById(R.id.profile_image);

        doctorAdviceLayout = findViewById(R.id.doctor_advice_layout);
        bloodLayout = findViewById(R.id.blood_layout);
        checkReportLayout = findViewById(R.id.check_report_layout);
        testReportLayout = findViewById(R.id.test_report_layout);
        fileUpdateLayout = findViewById(R.id.file_update_layout);
        diseaseHistoryLayout = findViewById(R.id.desease_history_layout);

        medNurLayout = findViewById(R.id.mednur_layout);
        headBgLayout = findViewById(R.id.head_bg_layout);
        genderIcon = findViewById(R.id.gender_icon_img);
        patientIdText = findViewById(R.id.patient_id_text);

        contentLayout = findViewById(R.id.content_layout);
        noContentLayout = findViewById(R.id.no_content_layout);

        dataRecyclerView = findViewById(R.id.data_recycler_view);

        markView = findViewById(R.id.mark_view);
        // 等列表完成布局后按其尺寸绘制水印
        dataRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the 100 ms delay the list usually has its laid-out size. The overlay takes
                // that height, and the watermark is drawn for the same width and height.
                int width = dataRecyclerView.getWidth();
                int height = dataRecyclerView.getHeight();

                markView.getLayoutParams().height = height;

                markHelper = new WatermarkUtil();
                markHelper.applyWatermark(markView, width, height);
            }
        }, 100);
    }

    /**
     * The diagnosis click is attached even when no patient exists; onDiagnoseClick returns early
     * in that case.
     */
    @Override
    protected void initData() {
        diagnoseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDiagnoseClick();
            }
        });
    }

    /**
     * Sends the diagnosis text to UptodateLauncher.openUptodateSearch; nothing happens without a
     * patient.
     */
    private void onDiagnoseClick() {
        if (patient == null) {
            return;
        }

        String diagnose = patient.getDiagnosis();
        UptodateLauncher.openUptodateSearch(diagnose);
    }

    /**
     * Fills the header from the built patient. For example, bed "12", ward "W" and day count "3"
     * give "12床  W   入院3天". Diagnosis, attending doctor and id are only written when they are
     * non-empty.
     */
    private void bindPatientInfo() {
        if (patient == null) {
            return;
        }

        ageText.setText(patient.getAge());
        String days = patient.getAllergen();
        bedText.setText(patient.getBedNo() + "床" + "  "
                + patient.getWardName() + "   入院" + days + "天");

        if (!TextUtils.isEmpty(patient.getDiagnosis())) {
            diagnoseLayout.setVisibility(View.VISIBLE);
            diagnoseText.setText(patient.getDiagnosis());
            // Adds the underline flag to the existing paint flags, so the other flags are kept.
            diagnoseText.getPaint().setFlags(diagnoseText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            diagnoseLayout.setVisibility(View.GONE);
        }

        costTypeText.setText("费别：" + patient.getChargeType());

        // The photo URL is the stored photo address with the encoded parameter string appended
        // directly. With no photo the URL is empty, so the loader shows the sex-specific
        // placeholder.
        String profileUrl = TextUtils.isEmpty(patient.getUserPhoto()) ? "" : patient.getUserPhoto() + buildEncodedPhotoParam();

        if ("女".equals(patient.getSex())) {
            ImageLoader.loadImageWithPlaceholder(this,
                    profileUrl, profileImage, R.mipmap.patient_default_women);
            setFemaleIcon();
        } else if ("男".equals(patient.getSex())) {
            ImageLoader.loadImageWithPlaceholder(this,
                    profileUrl, profileImage, R.mipmap.patient_default_men);
            setMaleIcon();
        } else {
            // When the sex is neither value, the image is cleared with resource 0 and the gender
            // icon is hidden.
            profileImage.setImageResource(0);
            genderIcon.setVisibility(View.GONE);
        }

        String attendingDoctor = patient.getAttendingDoctor();
        if (!TextUtils.isEmpty(attendingDoctor)) {
            // This view is only ever made visible here; with no attending doctor it keeps whatever
            // visibility the layout gave it.
            attendingDoctorText.setVisibility(View.VISIBLE);
            attendingDoctorText.setText("主诊：" + attendingDoctor);
        }

        String patientId = patient.getPatientId();
        if (!TextUtils.isEmpty(patientId)) {
            patientIdText.setText("    ID：" + patientId);
        }
    }

    private void setMaleIcon() {
        genderIcon.setImageResource(R.mipmap.gender_male_w);
    }

    private void setFemaleIcon() {
        genderIcon.setImageResource(R.mipmap.gender_female_w);
    }

    /**
     * Calls markHelper.recycle only if the watermark was created, which depends on the delayed
     * runnable having run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (markHelper != null) {
            markHelper.recycle();
        }
    }

    /**
     * Builds the title badge image off screen. The two badges are hidden when their value is
     * empty. The view is measured with UNSPECIFIED specs so it takes its natural size, laid out at
     * that size, and its drawing cache is returned as the bitmap.
     */
    private Bitmap createStatusBitmap(String conditionStatus, String nursingClass) {
        View statusView = LayoutInflater.from(BaseApplication.appContext).inflate(R.layout.patient_status_layout, null);
        TextView conditionText = statusView.findViewById(R.id.patient_condition_text);
        TextView nursingClassText = statusView.findViewById(R.id.nurse_status_text);

        if (!StringUtil.isEmpty(nursingClass)) {
            nursingClassText.setBackgroundResource(NursingClass.getNursingClassBgRes(nursingClass));
            nursingClassText.setText(NursingClass.formatNursingClass(nursingClass));
        } else {
            nursingClassText.setVisibility(View.GONE);
        }

        // Only "1" and "2" set a background and text; any other non-empty value leaves the
        // condition view visible with its layout defaults.
        if (!StringUtil.isEmpty(conditionStatus)) {
            if ("1".equals(conditionStatus)) {
                conditionText.setBackgroundResource(R.drawable.nurse_level_critically_bg);
                conditionText.setText("危");
            } else if ("2".equals(conditionStatus)) {
                conditionText.setBackgroundResource(R.drawable.nurse_level_serious_bg);
                conditionText.setText("重");
            }
        } else {
            conditionText.setVisibility(View.GONE);
        }

        statusView.setDrawingCacheEnabled(true);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        statusView.measure(widthSpec, heightSpec);
        statusView.layout(0, 0, statusView.getMeasuredWidth(), statusView.getMeasuredHeight());

        statusView.buildDrawingCache();
        return statusView.getDrawingCache();
    }

    /**
     * True only for condition values "1" or "2", the two that createStatusBitmap turns into
     * badges.
     */
    private boolean isSeriousLevel(String nursingLevel) {
        return !TextUtils.isEmpty(nursingLevel) && ("1".equals(nursingLevel)
                || "2".equals(nursingLevel));
    }

    /**
     * If there is no nursing class and the level is not 1 or 2, the title is just the name and an
     * empty span is returned. Otherwise the level and class strings are joined only to supply
     * placeholder characters, which one CenteredImageSpan covers fully. For example, "2" and "1"
     * give "21" with the image spanning 0 to 2. The name gets two trailing spaces before the
     * badge.
     */
    private SpannableString buildStatusSpan(String name, String nursingLevel, String nursingClass) {
        if (TextUtils.isEmpty(nursingClass) && !isSeriousLevel(nursingLevel)) {
            setTitleBarText(name);
            return new SpannableString("");
        }

        String space = "  ";
        String statusText = nursingLevel + nursingClass;
        SpannableString statusSpan = new SpannableString(statusText);
        CenteredImageSpan span = new CenteredImageSpan(this, createStatusBitmap(nursingLevel, nursingClass));
        statusSpan.setSpan(span, 0, statusSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTitleBarText(name + space);

        return statusSpan;
    }

    /**
     * Appends to titleView after buildStatusSpan has already replaced the title text, so the badge
     * sits right after the name.
     */
    private void appendStatus(String name, String nursingLevel, String nursingClass) {
        titleView.append(buildStatusSpan(name, nursingLevel, nursingClass));
    }

    /**
     * Builds a JSON object of patient id, hospital id and sex. It is encrypted with
     * DesUtil.encryptWithKey using the key from DesUtil.extractPayload, then URL-encoded as UTF-8.
     * A failure in either step is printed and an empty string is returned, so the photo URL falls
     * back to the bare photo address.
     */
    private String buildEncodedPhotoParam() {
        JSONObject json = new JSONObject();
        try {
            json.put("patientId", patient.getPatientId());
            json.put("hosId", PrefsHelper.getString("hospitalId"));
            json.put("sex", patient.getSex());
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        String payload = json.toString();

        String key = DesUtil.extractPayload(KeyConstants.keyPart4);

        String params = "";
        try {
            params = DesUtil.encryptWithKey(payload, key);
            params = URLEncoder.encode(params, "UTF-8");
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        return params;
    }

    /**
     * Static nested class, so the listener itself holds no implicit outer reference.
     */
    private static class PhoneClickListener implements PatientInfoAdapter.OnPatientClickListener {
        private WeakReference<NursePatientHomePageActivity> activityRef;
        private NursePatientHomePageActivity activity;

        public PhoneClickListener(NursePatientHomePageActivity activity) {
            activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }

        /**
         * Ignores null items, untitled rows and rows without a phone label. Only a non-empty value
         * is passed on for dialing.
         */
        @Override
        public void onClick(NursePatientItemInfo item) {
            if (item == null) {
                return;
            }

            String itemTitle = item.getItemTitle();
            if (TextUtils.isEmpty(itemTitle)) {
                return;
            }

            if (itemTitle.contains("电话")) {
                String phone = item.getItemDate();
                if (!TextUtils.isEmpty(phone)) {
                    activity.callPhone(phone);
                }
            }
        }
    }

    /**
     * Dials directly with ACTION_CALL and a "tel:" URI when CALL_PHONE is granted. Otherwise it
     * asks for the permission and dials only from the granted callback; a denial shows a toast
     * telling the user to enable it in settings.
     */
    private void callPhone(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有拨打电话权限，则申请
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                            Toast.makeText(NursePatientHomePageActivity.this, "当前操作需要拨打电话权限，请前往设置", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }
}
