/*
 * Shows one outpatient's detail screen: a header of patient facts, the diagnosis as either plain
 * text or tappable tags, shortcut tiles to related screens, and a paged list of past visits.
 * ClinicInfoPresenterImpl fills the header through the ClinicPatientDetailsView setters.
 * SeeADoctorHistoryPresenter fills the RecyclerView, and onMessage and onContentLoaded switch
 * between that list and the empty layout. initData uses views looked up in initView, so initView
 * must have run first. Tapping a diagnosis tag opens an Uptodate search for that text unless it is
 * empty or the 暂未出诊断 placeholder.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.app.FragmentManager;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabetra.AppResources;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.commonbusiness.c.PatientUrlBuilder;
import com.drarodor.framework.common.commonbusiness.uptodate.UptodateLauncher;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.PatientHomepageFunction;
import com.drarodor.ysz.patient.ui.widget.PatientHomePageFunctionLayout;
import com.drarodor.ysz.scheduling.clinic.ClinicInfoPresenter;
import com.drarodor.ysz.scheduling.clinic.ClinicInfoPresenterImpl;
import com.drarodor.ysz.scheduling.clinic.ClinicScheduleView;
import com.drarodor.ysz.scheduling.clinic.SeeADoctorHistoryPresenter;
import com.drarodor.ysz.scheduling.ui.view.ClinicPatientDetailsView;
import com.drarodor.ysz.scheduling.ui.view.FragmentHostView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

@Route("scheduling://ClinicPatientDetailsActivity")
public class ClinicPatientDetailsActivity extends BaseActivity implements ClinicPatientDetailsView, FragmentHostView {

	private RecyclerView recyclerView;

	private PatientHomePageFunctionLayout checkReportLayout;// 检查

	private PatientHomePageFunctionLayout testReportLayout;// 检验

	private PatientHomePageFunctionLayout seeDoctorHistoryLayout;// 就诊记录

	private PatientHomePageFunctionLayout patientTestLayout;// 评估表

	private PatientHomePageFunctionLayout fileUpdateLayout;// 文件上传

	private TextView ageText;

	private TextView costTypeText;

	private TextView deptNameText;

	private TextView patientIdText;

	private TextView allergyText;

	private TextView moreHistoryText;

	private TextView diagnoseText;

	private ImageView genderIcon;

	private CircleImageView profileImage;

	private View emptyLayout;

	// 无内容时提示文字
	private TextView noticeText;

	private String diagnosis;

	/**
	 * 流式布局
	 */
	private TagFlowLayout tagLayout;

	private ClinicInfoPresenter presenter;

	/**
	 * Declared as ClinicScheduleView, which supplies the bindRecyclerView, nextPage and release
	 * calls used here.
	 */
	private ClinicScheduleView historyPresenter;

	@Override
	protected void initIntent() {
		setContentView(AppResources.LayoutIds.activity_clinic_patient_details);
		setTitleLayoutVisible(true);
		setStatusBarEnabled(true);
	}

	@Override
	protected void initData() {
		// The tiles are set first; this dereferences the layouts found in initView and reads the
		// cached hospitalized patient.
		initFunctionLayouts();

		presenter = new ClinicInfoPresenterImpl(this, this);
		historyPresenter = new SeeADoctorHistoryPresenter(this, this);
		// The list is bound before nextPage so the first page of visits has a view to fill.
		historyPresenter.bindRecyclerView(recyclerView);
		historyPresenter.nextPage();
		// The base class releases the info presenter; onDestroy releases the history presenter.
		releasable = presenter;
		presenter.loadClinicBaseInfo();// 加载就诊病人基础信息
		presenter.showPatientInfo();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// historyPresenter stays null if the activity is destroyed before initData ran, hence the
		// check.
		if (historyPresenter != null) {
			historyPresenter.release();
		}
	}

	@Override
	protected void initView() {
		profileImage = (CircleImageView) findViewById(AppResources.ViewIds.profile_image);
		ageText = (TextView) findViewById(AppResources.ViewIds.patient_age_text);
		costTypeText = (TextView) findViewById(AppResources.ViewIds.cost_type_text);
		diagnoseText = (TextView) findViewById(AppResources.ViewIds.diagnose_text);
		genderIcon = (ImageView) findViewById(AppResources.ViewIds.gender_icon_img);
		deptNameText = (TextView) findViewById(AppResources.ViewIds.dept_name_text);
		patientIdText = (TextView) findViewById(AppResources.ViewIds.patient_id_text);
		allergyText = (TextView) findViewById(AppResources.ViewIds.allergy_text);
		moreHistoryText = (TextView) findViewById(AppResources.ViewIds.more_history_text);
		tagLayout = (TagFlowLayout) findViewById(AppResources.ViewIds.flow_layout);

		checkReportLayout = (PatientHomePageFunctionLayout) findViewById(AppResources.ViewIds.check_report_layout);
		seeDoctorHistoryLayout = (PatientHomePageFunctionLayout) findViewById(AppResources.ViewIds.see_doctor_history_layout);
		fileUpdateLayout = (PatientHomePageFunctionLayout) findViewById(AppResources.ViewIds.file_update_layout);
		patientTestLayout = (PatientHomePageFunctionLayout) findViewById(AppResources.ViewIds.patient_test_layout);
		testReportLayout = (PatientHomePageFunctionLayout) findViewById(AppResources.ViewIds.test_report_layout);

		emptyLayout = findViewById(AppResources.ViewIds.no_content_layout);
		noticeText = (TextView) findViewById(AppResources.ViewIds.notice_text);
		recyclerView = (RecyclerView) findViewById(AppResources.ViewIds.swipe_target);
		// Size is not fixed because pages are appended to the list. Nested scrolling is off so the
		// list does not take part in nested scroll events.
		recyclerView.setHasFixedSize(false);
		recyclerView.setNestedScrollingEnabled(false);

	}

	@Override
	protected void initListener() {

		diagnoseText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 诊断文字点击不做处理
			}
		});


		moreHistoryText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Unlike the 就诊记录 tile, this route carries no visitType query parameter.
				RouterHelper.startWithSlideIn("scheduling://SeeADoctorHistoryActivity", ClinicPatientDetailsActivity.this);
			}
		});
	}

	// 初始化功能布局
	private void initFunctionLayouts() {
		checkReportLayout.setFunction(new PatientHomepageFunction("检查", PatientResources.Drawable2.patient_check_report, "hospitalizedpatient://CheckReportActivity"));
		testReportLayout.setFunction(new PatientHomepageFunction("检验", PatientResources.Drawable2.patient_test_report, "hospitalizedpatient://TestReportActivity"));

		// The assessment tile appears only when PatientUrlBuilder.isSpecialDept accepts the
		// patient held by HospitalizedPatientCache; otherwise it is removed from layout.
		if (PatientUrlBuilder.isSpecialDept(HospitalizedPatientCache.getInstance().getPatient())) {
			patientTestLayout.setVisibility(View.VISIBLE);
			patientTestLayout.setFunction(new PatientHomepageFunction("评估表", PatientResources.Drawable2.neurology_test_icon, "common://CommonWebActivity"));
		} else {
			patientTestLayout.setVisibility(View.GONE);
		}
		seeDoctorHistoryLayout.setFunction(new PatientHomepageFunction("就诊记录", AppResources.MipmapIds.seeadctor_icon, "scheduling://SeeADoctorHistoryActivity?visitType=OP"));
		// The upload tile follows the same show-or-remove pattern, keyed on
		// HospitalFlags.isFileUploadEnabled.
		if (HospitalFlags.isFileUploadEnabled()) {
			fileUpdateLayout.setVisibility(View.VISIBLE);
			fileUpdateLayout.setFunction(new PatientHomepageFunction("文档上传", AppResources.MipmapIds.clinic_file_update_icon, "fileUpdate://FileUpdateListActivity"));
		} else {
			fileUpdateLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onLoading() {
		showWaitDialog();
	}

	@Override
	public void onComplete() {
		hideWaitDialog();
	}

	@Override
	public void onMessage(String message) {
		// Any message replaces the history list with the empty layout. onContentLoaded swaps them back.
		recyclerView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
		noticeText.setText(message);
	}

	@Override
	public void onContentLoaded() {
		recyclerView.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
	}

	/**
	 * 加载头像
	 */
	@Override
	public void loadProfileImage(String imgUrl, String gender) {
		// Three cases. An empty or null URL picks a default by gender: 女 chooses the women image
		// and anything else the men image. A URL starting with http (https included) is loaded
		// with the men image as placeholder. Any other URL shows the men image. Example: ("", "女")
		// gives clinic_default_women, and ("a.png", "女") gives clinic_default_men.
		if (TextUtils.isEmpty(imgUrl)) {
			profileImage.setImageResource("女".equals(gender) ? AppResources.MipmapIds.clinic_default_women : AppResources.MipmapIds.clinic_default_men);
		} else {
			if (imgUrl.startsWith("http")) {
				ImageLoader.loadImageWithPlaceholder(this, imgUrl, profileImage, AppResources.MipmapIds.clinic_default_men);
			} else {
				profileImage.setImageResource(AppResources.MipmapIds.clinic_default_men);
			}
		}
	}

	@Override
	public void setAge(String age) {
		ageText.setText(age);
	}

	@Override
	public void setGender(String gender) {

		// An empty or null gender hides the icon. A non-empty one shows the female icon for 女 and
		// the male icon for every other value.
		if (!TextUtils.isEmpty(gender)) {
			genderIcon.setVisibility(View.VISIBLE);
			genderIcon.setImageResource("女".equals(gender) ? AppResources.MipmapIds.clinic_gender_female_w : AppResources.MipmapIds.clinic_gender_male_w);
		} else {
			genderIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void setCostType(String costType) {
		// A null cost type keeps whatever text was shown before; an empty string clears it.
		if (costType != null) {
			costTypeText.setText(costType);
		}
	}

	@Override
	public void setPatientId(String patientId) {
		// Example: "123" displays as "    ID：123"; the leading spaces are part of the text.
		if (patientId != null && patientIdText != null) {
			patientIdText.setText("    ID：" + patientId);
		}
	}

	@Override
	public void setDeptName(String deptName) {
		if (deptName != null && deptNameText != null) {
			deptNameText.setText("科室：" + deptName);
		}
	}

	@Override
	public void setAllergy(String allergy) {
		if (allergy != null && allergyText != null) {
			allergyText.setText("过敏：" + allergy);
		}
	}

	@Override
	public void showPatientName(String name) {

		setTitleBarText(name);
	}

	@Override
	public void setDiagnosis(String dia) {
		diagnosis = dia;

		// 诊断
		if ("暂未出诊断".equals(diagnosis)){
			diagnoseText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			diagnoseText.getPaint().setFlags(diagnoseText.getPaint().getFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
		}
		else {
			diagnoseText.getPaint().setFlags(diagnoseText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
		}
		diagnoseText.setText(diagnosis);

			// setDiagnosis and showDiagnosisTags each hide the other's view, so whichever runs
			// last decides which one shows.
			tagLayout.setVisibility(View.GONE);
			diagnoseText.setVisibility(View.VISIBLE);

	}

	@Override
	public void showDiagnosisTags(TagAdapter tagAdapter, final List<String> diaList) {

        diagnoseText.setVisibility(View.GONE);
        tagLayout.setVisibility(View.VISIBLE);//显示多诊断标签布局

        // At most one tag can be selected at a time.
        tagLayout.setMaxSelectCount(1);
		tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {
				// position indexes diaList, so the adapter must present its tags in the same order
				// and count as diaList. A null or empty list leaves the click unhandled by
				// returning false.
				if (diaList == null || diaList.size() == 0) {
					return false;
				}

				String dia = diaList.get(position);
				openDiagnosisLink(dia);
				return true;
			}
		});
		tagLayout.setAdapter(tagAdapter);
	}

	private void openDiagnosisLink(String dia) {
		// Empty text and the placeholder 暂未出诊断 open nothing.
		if (!TextUtils.isEmpty(dia) && !"暂未出诊断".equals(dia)){
			UptodateLauncher.openUptodateSearch(dia);
		}
	}

	@Override
	public FragmentManager provideFragmentManager() {
		// Returns the android.app FragmentManager, matching the FragmentHostView signature, not
		// the support one.
		return getFragmentManager();
	}

	@Override
	public void onRequestDone() {

	}

	@Override
	public void onFragmentMessage(String message) {

	}
}
