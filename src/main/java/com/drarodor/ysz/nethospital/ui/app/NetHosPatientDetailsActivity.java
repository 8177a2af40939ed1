/*
 * Shows a registered patient's details and the entry points to their records, with a
 * RegistDetailPresenter doing the work and answering through the FragmentHostView methods. The
 * base-class hooks are split this way: initIntent inflates the layout, initView looks up views,
 * initData attaches click listeners, and initListener creates the presenter and starts loading
 * with reload. Most click handlers depend on presenter, which exists only after initListener, and
 * the load depends on fields filled by initView. Most show* setters skip null input and keep the
 * layout's text, while a few hide or show whole rows. Load state moves between a wait dialog, a
 * no-content notice and the content area.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.uptodate.UptodateLauncher;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.framework.common.widget.LoadView;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.contract.PatientDetailsPresenter;
import com.drarodor.ysz.nethospital.presenter.RegistDetailPresenter;
import com.drarodor.ysz.nethospital.ui.contract.FragmentHostView;

@Route("nethos://NetHosPatientDetailsActivity")
public class NetHosPatientDetailsActivity extends BaseActivity implements FragmentHostView {

    /**
     * Held as the PatientDetailsPresenter contract, and also assigned to releasable in
     * initListener.
     */
    private PatientDetailsPresenter presenter;
    private ImageView backImage;
    private TextView titleText;
    private TextView ageText;
    private TextView categoryText;
    private TextView registTimeText;
    private TextView consultationText;
    private TextView preInquiryText;
    private TextView idCardText;
    private TextView phoneText;
    private TextView addressText;
    private TextView diagnosisText;
    private TextView diagnosisTimeText;
    private TextView receptionModeText;
    private CircleImageView patientImage;
    private RecyclerView photoRecyclerView;
    private Button receptionButton;
    private Button returnButton;
    private ImageView genderIconImage;
    private TextView medicalRecordText;
    private TextView doctorAdviceText;
    private TextView checkReportText;
    private TextView testReportText;
    private TextView mrHistoryText;
    private TextView clinicPayInfoText;
    private TextView surnameText;
    private View mrParentLayout;
    private View mrFunctionLayout;
    private View operatorLayout;
    private View outpVisitRecordLayout;
    private TextView groupNameText;
    private View addressLayout;
    private TextView registStatusText;
    private View categoryTypeLayout;
    /**
     * Spinner over the record functions; it stays visible until showMrFunctions calls
     * hideLoadView.
     */
    private LoadView loadView;
    private View mrMarginLayout;
    /**
     * Whole detail area; onMessage hides it and onContentLoaded shows it.
     */
    private View contentLayout;


    @Override
    protected void initListener() {
        // The presenter is created here rather than in initData, so it exists only once
        // initListener has run; photoRecyclerView must already have been found by initView, or
        // bindImgList receives null.
        presenter=new RegistDetailPresenter(this, this);
        releasable=presenter;
        presenter.showPatientTitle();
        presenter.bindImgList(photoRecyclerView);
        // reload starts the load; the presenter was given this activity as its view, so its
        // results arrive through the methods below.
        presenter.reload();
    }

    @Override
    protected void initData() {
        // Only listeners are attached here; apart from the diagnosis and back handlers, each one
        // calls presenter, so taps assume initListener has already created it.
        receptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.startVisit();
            }
        });
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.confirmCancel();
            }
        });
        diagnosisText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The diagnosis is read back from the view at tap time and trimmed before the
                // search, so "  gastritis " is searched as "gastritis"; if no diagnosis was
                // delivered, whatever text the layout holds is searched.
                UptodateLauncher.openUptodateSearch(diagnosisText.getText().toString().trim());
            }
        });
        medicalRecordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openMedicalRecord();
            }
        });
        doctorAdviceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openDocAdvice();
            }
        });

        checkReportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openCheckReport();
            }
        });
        testReportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openTestReport();
            }
        });
        mrHistoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                presenter.openHistory();
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
            }
        });

    }

    @Override
    protected void initView() {
        // Each field is filled from the layout inflated in initIntent; several setters below
        // null-check their view, so a missing id there is skipped rather than throwing.
        addressLayout = findViewById(NetHospitalResources.Id.address_layout);
        registStatusText = (TextView) findViewById(NetHospitalResources.Id.regist_status_text);
        categoryTypeLayout = findViewById(NetHospitalResources.Id.catetory_type_layout);
        backImage = (ImageView) findViewById(NetHospitalResources.Id.details_back_img);
        mrHistoryText = (TextView) findViewById(NetHospitalResources.Id.mr_history_text);
        titleText = (TextView) findViewById(NetHospitalResources.Id.details_title_text);
        ageText = (TextView) findViewById(NetHospitalResources.Id.patient_age_text);
        categoryText = (TextView) findViewById(NetHospitalResources.Id.regist_category_text);
        registTimeText = (TextView) findViewById(NetHospitalResources.Id.regist_time_text);
        consultationText = (TextView) findViewById(NetHospitalResources.Id.consultation_text);
        preInquiryText = (TextView) findViewById(NetHospitalResources.Id.pre_inquiry_text);
        idCardText = (TextView) findViewById(NetHospitalResources.Id.id_card_text);
        phoneText = (TextView) findViewById(NetHospitalResources.Id.phone_text);
        addressText = (TextView) findViewById(NetHospitalResources.Id.address_text);

        diagnosisText = (TextView) findViewById(NetHospitalResources.Id.diagnose_text);
        diagnosisTimeText = (TextView) findViewById(NetHospitalResources.Id.diagnose_time_text);
        patientImage = (CircleImageView) findViewById(NetHospitalResources.Id.patient_img);
        genderIconImage = (ImageView) findViewById(NetHospitalResources.Id.gender_icon_img);
        photoRecyclerView = (RecyclerView) findViewById(NetHospitalResources.Id.photo_recyclerview);
        receptionButton = (Button) findViewById(NetHospitalResources.Id.reception_button);
        returnButton = (Button) findViewById(NetHospitalResources.Id.return_button);
        medicalRecordText = (TextView) findViewById(NetHospitalResources.Id.medical_record_text);
        doctorAdviceText = (TextView) findViewById(NetHospitalResources.Id.doctor_advice_text);
        checkReportText = (TextView) findViewById(NetHospitalResources.Id.check_report_text);
        testReportText = (TextView) findViewById(NetHospitalResources.Id.test_report_text);
        receptionModeText = (TextView) findViewById(NetHospitalResources.Id.reception_mode_text);
        clinicPayInfoText = (TextView) findViewById(NetHospitalResources.Id.clinic_pay_info_text);
        //加载中进度显示
        loadView = (LoadView) findViewById(NetHospitalResources.Id.mr_loadview);
        mrParentLayout = findViewById(NetHospitalResources.Id.mr_function_parent_layout);
        mrFunctionLayout = findViewById(NetHospitalResources.Id.mr_function_layout);
        operatorLayout = findViewById(NetHospitalResources.Id.operator_layout);
        surnameText = (TextView) findViewById(NetHospitalResources.Id.pat_xing_text);
        groupNameText = (TextView) findViewById(NetHospitalResources.Id.group_name_text);
        outpVisitRecordLayout = findViewById(NetHospitalResources.Id.hos_outp_visit_record_layout);
        mrMarginLayout = findViewById(NetHospitalResources.Id.mr_margin_layout);
        contentLayout = findViewById(NetHospitalResources.Id.content_layout);
    }

    /**
     * The layout is inflated here, so this must run before initView calls findViewById, or every
     * lookup returns null.
     */
    @Override
    protected void initIntent() {
        setContentView(NetHospitalResources.Layout2.nethos_patient_details_activity);
        setTitleLayoutVisible(false);
        setStatusBarEnabled(true);
    }

    @Override
    public void stopRefresh() {
        //预留接口
    }

    @Override
    public void onLoading() {
        // The wait dialog, not loadView, marks the main load; onComplete hides it.
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    /**
     * On an error or empty result the no-content view takes the notice and the whole content area
     * is hidden. onContentLoaded is the exact reverse.
     */
    @Override
    public void onMessage(String notice) {
        showNoContent(true,notice);
        contentLayout.setVisibility(View.GONE);

    }

    @Override
    public void onContentLoaded() {
        showNoContent(false,"");
        contentLayout.setVisibility(View.VISIBLE);


    }

    /**
     * An empty title keeps the current one.
     */
    @Override
    public void showTitle(String title) {
        if(!TextUtils.isEmpty(title))
            titleText.setText(title);
    }

    @Override
    public void showAge(String age) {
        // Only null is skipped, so an empty age clears the field, unlike showTitle, which treats
        // empty as missing.
        if(age!=null&&ageText!=null)
            ageText.setText(age);
    }

    @Override
    public void showGenderIcon(int imgResId) {
        if(genderIconImage!=null){
            // The resource id is applied as given; choosing the icon for the gender is left to the
            // presenter.
            genderIconImage.setImageResource(imgResId);
        }
    }

    @Override
    public void showRegisterCategory(String category) {
        // Writing and visibility follow different tests: null is not written, while null or empty
        // hides the category row; e.g. "" is written yet the row is hidden, and "Expert" is
        // written with the row shown.
        if(category!=null&&categoryText!=null){
            categoryText.setText(category);
        }
        if(TextUtils.isEmpty(category)){
            setCategoryVisible(false);
        }
        else{
            setCategoryVisible(true);

        }

    }

    /**
     * Public helper outside the contract; showRegisterCategory is its only caller in this class.
     */
    public void setCategoryVisible(boolean isVisible){
        if(categoryTypeLayout!=null){
            categoryTypeLayout.setVisibility(isVisible?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void showRegistTime(String registTime) {
        if(registTime!=null&&registTimeText!=null){
            registTimeText.setText(registTime);
        }
    }

    @Override
    public void showPatientImage(String photoUrl, int defaultIconId) {
        // A null URL skips ImageLoader entirely, so defaultIconId is not applied either and the
        // layout's image stays; any non-null URL, even an empty one, is handed to ImageLoader
        // along with defaultIconId.
        if(photoUrl!=null&&patientImage!=null){
            ImageLoader.loadImageWithPlaceholder(this,photoUrl,patientImage,defaultIconId);
        }
    }

    @Override
    public void showPreInquiry(String conditionIllnes) {
        // Like most setters here, null keeps the layout text while an empty string is written.
        if(preInquiryText!=null&&conditionIllnes!=null)
            preInquiryText.setText(conditionIllnes);
    }

    @Override
    public void showConsultation(String consultingRequirements) {
        if(consultationText!=null&&consultingRequirements!=null){
            consultationText.setText(consultingRequirements);

        }

    }

    @Override
    public void showAddress(String address) {
        // The guard checks addressText but then also touches addressLayout, so both ids must
        // exist; null or empty hides the whole row and leaves the old text in place, hidden.
        if(addressText!=null){
            if(TextUtils.isEmpty(address)){
                addressLayout.setVisibility(View.GONE);
            }
            else{
                addressLayout.setVisibility(View.VISIBLE);
                addressText.setText(address);
            }
        }

    }

    @Override
    public void showPhone(String phoneNo) {
        if(phoneText!=null&&phoneNo!=null)
            phoneText.setText(phoneNo);
    }

    @Override
    public void showIdCard(String idCard) {
        if(idCardText!=null&&idCard!=null){
            idCardText.setText(idCard);
        }
    }

    @Override
    public void showDiagnosis(String diagnose) {
        // Only null is skipped; whatever is written here is also what a tap on diagnosisText
        // searches.
        if(diagnosisText!=null&&diagnose!=null)
            diagnosisText.setText(diagnose);
    }

    @Override
    public void showDiagnosisTime(String diagnosedAt) {
        if(diagnosisTimeText!=null&&diagnosedAt!=null)
            diagnosisTimeText.setText(diagnosedAt);
    }

    @Override
    public void showReceptionMode(String appointChannel) {
        if(receptionModeText!=null&&appointChannel!=null)
            receptionModeText.setText(appointChannel);
    }

    @Override
    public void showSurname(String surname) {
        if(surname!=null&&surnameText!=null)
            surnameText.setText(surname);
    }

    @Override
    public void showGroupName(String groupName) {
        // Nothing in this class hides groupNameText, so once a non-null name arrives it stays
        // visible; null leaves its visibility as the layout set it.
        if(groupName!=null&&groupNameText!=null){
            groupNameText.setVisibility(View.VISIBLE);
            groupNameText.setText(groupName);
        }
    }

    @Override
    public void showRegistStatus(String registStatus) {
        if(registStatusText!=null&&registStatus!=null){
            // The status string picks the color by exact match: "已缴费" gets #FFA800, "未缴费" gets
            // #FE5F5F, and any other status gets the common_white resource; a status with extra
            // spaces falls to the default.
            registStatusText.setText(registStatus);
            if("已缴费".equals(registStatus)){
                registStatusText.setTextColor(Color.parseColor("#FFA800"));
            }else if("未缴费".equals(registStatus)){
                registStatusText.setTextColor(Color.parseColor("#FE5F5F"));
            }
            else{
                registStatusText.setTextColor(getResources().getColor(NetHospitalResources.Color2.common_white));
            }
        }
    }

    public void hideLoadView() {

        if(loadView!=null){
            // The loader is stopped before it is hidden; showMrFunctions is the only caller in
            // this class.
            loadView.stop();
            loadView.setVisibility(View.GONE);

        }
    }

    @Override
    public void showMrFunctions() {
        // loadView is hidden only if mrFunctionLayout was found, so a missing function layout also
        // leaves the spinner running.
        if(mrFunctionLayout!=null){
            mrFunctionLayout.setVisibility(View.VISIBLE);
            hideLoadView();
        }
    }

    @Override
    public void setOperatorVisible(boolean isShow) {
        if(operatorLayout!=null){
            operatorLayout.setVisibility(isShow?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void setVisitRecordVisible(boolean isShow) {

        // Both views must be found for either to change, and mrMarginLayout takes the same state,
        // so the two are shown or hidden together.
        if(outpVisitRecordLayout!=null&&mrMarginLayout!=null){
            outpVisitRecordLayout.setVisibility(isShow?View.VISIBLE:View.GONE);
            mrMarginLayout.setVisibility(isShow?View.VISIBLE:View.GONE);


        }
    }

    @Override
    public void setHistoryEntryVisible(boolean isShow) {
        if(mrHistoryText!=null){
            // Showing also sets the label to "就诊史", replacing any text from the layout; hiding
            // leaves the text as it is.
            if(isShow){
                mrHistoryText.setVisibility(View.VISIBLE);
                mrHistoryText.setText("就诊史");
            }
            else{
                mrHistoryText.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
