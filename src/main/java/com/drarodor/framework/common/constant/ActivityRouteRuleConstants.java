package com.drarodor.framework.common.constant;

/**
 * App Activity跳转路由规则定义
 */

public class ActivityRouteRuleConstants {
    /**
     * The date-select dialogs come as two families, Common and Perpetual, each with a Horizontal
     * and a Vertical route, and all four use the common scheme although they sit above the common
     * heading.
     */
    public static final String CommonDateSelectHorizontalDialog = "common://CommonDateSelectHorizontalDialog";
    public static final String CommonDateSelectVerticalDialog = "common://CommonDateSelectVerticalDialog";
    public static final String PerpetualDateSelectHorizontalDialog = "common://PerpetualDateSelectHorizontalDialog";
    public static final String PerpetualDateSelectVerticalDialog = "common://PerpetualDateSelectVerticalDialog";

    /**
     * 统一门户通知模块
     */
    public static final String HistoryCrisisActivity = "notice://HistoryCrisisActivity";
    /**
     * Both the constant name and its path spell Transprent, so any route text built elsewhere for
     * this dialog has to use that same spelling to equal this value.
     */
    public static final String TransprentDialogActivity = "notice://TransprentDialogActivity";

    /**
     * 公共模块
     */
    public static final String CommonEmptyActivity = "common://CommonEmptyActivity";
    /**
     * CommonWebActivity and CommonNormalWebActivity are distinct routes whose paths differ only by
     * Normal, so picking the wrong constant selects the other route with no compile error.
     */
    public static final String CommonWebActivity = "common://CommonWebActivity";
    public static final String CommonNormalWebActivity = "common://CommonNormalWebActivity";
    public static final String CommonImgFragment = "common://CommonImgFragment";
    public static final String CommonTimePickFragment = "common://CommonTimePickFragment";
    public static final String CommonImgReaderActivity = "common://CommonImgReaderActivity";
    public static final String CommonFileReaderActivity = "common://CommonFileReaderActivity";
    /**
     * 我的相关
     */
    public static final String ProfileEditActivity = "me://ProfileEditActivity";
    /**
     * The me scheme groups the profile, doctor profile, push setting and contact routes;
     * ContactDialogFragment is a dialog route written in the same form.
     */
    public static final String DoctorProfileActivity = "me://DoctorProfileActivity";
    public static final String PushSettingActivity = "me://PushSettingActivity";
    public static final String ContactDialogFragment = "me://ContactDialogFragment";

    /**
     * 护士床头卡
     */
    public static final String NursePatientActivity = "nursebedcard://NursePatientActivity";
    /**
     * Bed-card routes pair an Activity with a Fragment of the same base name, as
     * NursePatientActivity just above and NursePatientFragment here, and each needs its own
     * constant.
     */
    public static final String NursePatientFragment = "nursebedcard://NursePatientFragment";
    public static final String NursePatientHomePageActivity = "nursebedcard://NursePatientHomePageActivity";
    public static final String BingqingDetailsDialogFragment = "nursebedcard://BingqingDetailsDialogFragment";
    public static final String MedNurListActivity = "nursebedcard://MedNurListActivity";
    public static final String ObsRecordListFragment = "nursebedcard://ObsRecordListFragment";
    /**
     * The three Obs routes share the Obs prefix but differ in type: one list Fragment and two
     * Activities.
     */
    public static final String ObsDetailsActivity = "nursebedcard://ObsDetailsActivity";
    public static final String ObsNurRecordActivity = "nursebedcard://ObsNurRecordActivity";

    /**
     * 患者住院病历
     */
    public static final String PatientHomePageActivity = "hospitalizedpatient://PatientHomePageActivity";
    /**
     * Reports exist at two levels in this block: Fragments such as CheckReportFragment and
     * TestReportFragment, and Activities such as CheckReportActivity and TestReportActivity
     * further down, each with its own path.
     */
    public static final String CheckReportFragment = "hospitalizedpatient://CheckReportFragment";
    public static final String TestReportFragment = "hospitalizedpatient://TestReportFragment";
    public static final String PatientInfoMainFragment = "hospitalizedpatient://PatientInfoMainFragment";
    public static final String DoctorAdviceMainFragment = "hospitalizedpatient://DoctorAdviceMainFragment";
    public static final String CheckReportDetailsFragment = "hospitalizedpatient://CheckReportDetailsFragment";
    public static final String PatientSearchActivity = "hospitalizedpatient://PatientSearchActivity";
    public static final String MemoActivity = "hospitalizedpatient://MemoActivity";
    public static final String MemoEditActivity = "hospitalizedpatient://MemoEditActivity";
    public static final String AddMemoActivity = "hospitalizedpatient://AddMemoActivity";
    public static final String ExternalEditActivity = "hospitalizedpatient://ExternalEditActivity";
    public static final String ExternalDataActivity = "hospitalizedpatient://ExternalDataActivity";
    public static final String CheckReportActivity = "hospitalizedpatient://CheckReportActivity";
    public static final String CheckReportDetailsActivity = "hospitalizedpatient://CheckReportDetailsActivity";
    public static final String CheckReportImgActivity = "hospitalizedpatient://CheckReportImgActivity";
    public static final String NormalTestReportDetailsActivity = "hospitalizedpatient://NormalTestReportDetailsActivity";
    /**
     * Normal and Germ test reports each have a details route and a Zoom route, four constants in
     * all, so the report kind is part of every one of these paths.
     */
    public static final String GermTestReportDetailsActivity = "hospitalizedpatient://GermTestReportDetailsActivity";
    public static final String ZoomNormalReportActivity = "hospitalizedpatient://ZoomNormalReportActivity";
    public static final String ZoomGermReportActivity = "hospitalizedpatient://ZoomGermReportActivity";
    public static final String TestReportActivity = "hospitalizedpatient://TestReportActivity";
    public static final String PatientInfoFragment = "hospitalizedpatient://PatientInfoFragment";
    public static final String PatientBasicInfoActivity = "hospitalizedpatient://PatientBasicInfoActivity";
    public static final String OperationInfoFragment = "scheduling://OperationFragment";
    public static final String DoctorAdviceActivity = "hospitalizedpatient://DoctorAdviceActivity";
    public static final String MedicalRecordListActivity = "hospitalizedpatient://MedicalRecordListActivity";
    public static final String TestTrendActivity = "hospitalizedpatient://TestTrendActivity";
    public static final String MedicalRecordDetailActivity = "hospitalizedpatient://MedicalRecordDetailActivity";
    public static final String DoctorAdviceFragment = "hospitalizedpatient://DoctorAdviceFragment";

    /**
     * 病历文件管理
     */
    public static final String MedicalRecordInstrumntsActivity = "hospitalizedpatient://MedicalRecordInstrumntsActivity";
    /**
     * This block has its own heading but keeps the hospitalizedpatient scheme, as does the allergy
     * block after it, so headings group constants without changing the scheme.
     */
    public static final String MedicalRecordInstrumntsFragment = "hospitalizedpatient://MedicalRecordInstrumntsFragment";
    public static final String TemporaryMedicalRecordInstrumntsFragment = "hospitalizedpatient://TemporaryMedicalRecordInstrumntsFragment";
    public static final String CheckRecordConfirmDialogFragment = "hospitalizedpatient://CheckRecordConfirmDialogFragment";
    public static final String OperationHistoryActivity = "hospitalizedpatient://OperationHistoryActivity";
    public static final String AddMedicalRecordActivity = "hospitalizedpatient://AddMedicalRecordActivity";
    public static final String AddExternalFileActivity = "hospitalizedpatient://AddExternalFileActivity";
    /**
     * CropScanActivity here and FileCropScanActivity under fileUpdate are separate routes with
     * different schemes and names.
     */
    public static final String CropScanActivity = "hospitalizedpatient://CropScanActivity";
    /**
     * 过敏史
     */
    public static final String AllergyActivity = "hospitalizedpatient://AllergyActivity";
    public static final String AllergyFragment = "hospitalizedpatient://AllergyFragment";

    //移动医护相关
    public static final String NetHosHomeFragment = "nethos://NetHosHomeFragment";
    /**
     * The mobile-care section mixes schemes: nethos for the home, setting, search, record list,
     * edit, history and registration routes, scheduling for the clinic record, diagnosis, advice
     * and check-report routes, and hospitalizedpatient for OperationFragment, so a heading does
     * not predict the scheme.
     */
    public static final String NetHosClinicSettingActivity = "nethos://NetHosClinicSettingActivity";
    public static final String NetHosPatientDetailsActivity = "nethos://NetHosPatientDetailsActivity";
    //门诊病历导航菜单页面
    public static final String ClinicMedicalRecordInstrumentsFragment = "scheduling://ClinicMedicalRecordInstrumentsFragment";
    /**
     * MedicalRecordFragment is a scheduling route, while MedicalRecordListActivity and
     * MedicalRecordDetailActivity above use hospitalizedpatient, so the shared MedicalRecord
     * prefix does not imply a shared scheme.
     */
    public static final String MedicalRecordFragment = "scheduling://MedicalRecordFragment";
    //门诊诊断
    public static final String DiagnosticInformationFragment = "scheduling://DiagnosticInformationFragment";
    //手术/操作
    public static final String OperationFragment = "hospitalizedpatient://OperationFragment";
    //门诊医嘱
    public static final String DocAdviceFragment = "scheduling://DocAdviceFragment";
    //诊断搜索页面
    public static final String DiagnosisSearchActivity = "nethos://DiagnosisSearchActivity";
    //病历文件查询页面
    public static final String ClinicMrListActivity = "nethos://ClinicMrListActivity";
    //编辑门诊病历界面
    public static final String EditClinicMrActivity = "nethos://EditClinicMrActivity";
    //历史病历
    public static final String HistoryMrListActivity = "nethos://HistoryMrListActivity";
    //登记查询页面
    public static final String RegistListFragment = "nethos://RegistListFragment";

    //门诊检验/检查結果界面
    public static final String ClinicCheckReportActivity = "scheduling://ClinicCheckReportActivity";
    //门诊检验/检查點击某一项的詳情界面
    public static final String ClinicCheckReportDialogFragment = "scheduling://ClinicCheckReportDialogFragment";

    //社保/医保
    public static final String InsuranceActivity = "insurance://InsuranceActivity";
    //医保结算跳转
    public static final String InsuranceDetailsActivity = "insurance://InsuranceDetailsActivity";
    //医保搜索
    public static final String InsuranceSearchActivity = "insurance://InsuranceSearchActivity";

    /**
     * 网易模块
     */
    public static final String NeteastChartActivity = "neteast://NeteastChartActivity";
    //家庭医生
    public static final String SignedParentFragment = "familydoctor://SignedParentFragment";
    /**
     * All four family-doctor routes are Fragments under the familydoctor scheme, starting with
     * SignedParentFragment on the line above.
     */
    public static final String UnServerListFragment = "familydoctor://UnServerListFragment";
    public static final String SignMemberListParentFragment = "familydoctor://SignMemberListParentFragment";
    public static final String BeVisitParentFragment = "familydoctor://BeVisitParentFragment";
    //患者主页信息
    public static final String ClinicPatientDetailsActivity = "scheduling://ClinicPatientDetailsActivity";
    //门诊患者历史界面
    public static final String SeeADoctorHistoryActivity = "scheduling://SeeADoctorHistoryActivity";
    //门诊检验界面-点击检验/检查结果项的结果报告
    public static final String ClinicTestReportDialogFragment = "scheduling://ClinicTestReportDialogFragment";
    //过敏源搜索
    public static final String AllergySearchActivity = "nethos://AllergySearchActivity";
    /**
     * This nethos search pair is separate from the hospitalizedpatient AllergyActivity and
     * AllergyFragment routes, and the two pairs differ in both scheme and name.
     */
    public static final String AllergySearchFragment = "nethos://AllergySearchFragment";

    //基本信息
    public static final String ClinicMrDetailsFragment = "nethos://ClinicMrDetailsFragment";
    //Τemplate搜索
    public static final String MrTemplateListActivity = "nethos://MrTemplateListActivity";
    /**
     * Template search and MB search each pair one Activity with one search Fragment under nethos,
     * the same shape as the allergy search pair above.
     */
    public static final String MrTemplateSearchFragment = "nethos://MrTemplateSearchFragment";
    //MB搜索
    public static final String MBSearchActivity = "nethos://MBSearchActivity";
    public static final String MBSearchFragment = "nethos://MBSearchFragment";

    //血糖
    public static final String CurrentInHosBloodGlucoseDataFragment = "bloodglucose://CurrentInHosBloodGlucoseDataFragment";
    /**
     * The bloodglucose scheme holds two data Fragments and one chart Activity.
     */
    public static final String ToDayBloodGlucoseDataFragment = "bloodglucose://ToDayBloodGlucoseDataFragment";
    public static final String BloodChartActivity = "bloodglucose://BloodChartActivity";

    //急诊
    public static final String GreenEmergencyPatientParentFragment = "emergencydept://GreenEmergencyPatientParentFragment";
    /**
     * Emergency routes come in red, yellow and green sets, each with a ParentFragment and a
     * ListFragment; green adds two sub-parent Fragments, and three Activities complete the
     * emergencydept scheme.
     */
    public static final String RedEmergencyPatientListFragment = "emergencydept://RedEmergencyPatientListFragment";
    public static final String RedEmergencyPatientParentFragment = "emergencydept://RedEmergencyPatientParentFragment";
    public static final String YellowEmergencyPatientListFragment = "emergencydept://YellowEmergencyPatientListFragment";
    public static final String YellowEmergencyPatientParentFragment = "emergencydept://YellowEmergencyPatientParentFragment";
    public static final String GreenEmergencyPatientListFragment = "emergencydept://GreenEmergencyPatientListFragment";
    public static final String GreenEmergencyDeptSubParentFragment = "emergencydept://GreenEmergencyDeptSubParentFragment";
    public static final String GreenEmergencySubParentSelfFragment = "emergencydept://GreenEmergencySubParentSelfFragment";
    public static final String EmergencyPatientsActivity = "emergencydept://EmergencyPatientsActivity";
    public static final String SearchEmergencyPatientsActivity = "emergencydept://SearchEmergencyPatientsActivity";
    public static final String EmergencyPatientHomePageActivity = "emergencydept://EmergencyPatientHomePageActivity";

    //抗菌药会诊
    public static final String AntibioticListActivity = "antibioticConsultation://AntibioticListActivity";
    /**
     * The antibioticConsultation scheme is in camel case, as are fileUpdate and orderPerform,
     * while most schemes here are lower case; the case is part of the value.
     */
    public static final String HospitalOperationActivity = "antibioticConsultation://HospitalOperationActivity";
    public static final String ExpertSuggestionFragment = "antibioticConsultation://ExpertSuggestionFragment";
    public static final String AntibioticDetailsActivity = "antibioticConsultation://AntibioticDetailsActivity";
    public static final String OperationRoomConditionFragment = "antibioticConsultation://OperationRoomConditionFragment";
    //文件更新
    public static final String FileUpdateListActivity = "fileUpdate://FileUpdateListActivity";
    public static final String FileCropScanActivity = "fileUpdate://FileCropScanActivity";
    public static final String FileInstrumentDialogFragment = "fileUpdate://FileInstrumentDialogFragment";
    public static final String TemplateDialogFragment = "fileUpdate://TemplateDialogFragment";
    public static final String UpdatedFileEditActivity = "fileUpdate://UpdatedFileEditActivity";
    //手术中心
    public static final String DoctorOperationActivity = "operation://DoctorOperationActivity";
    //健康教育
    public static final String HealthEducationsActivity = "healtheducation://HealthEducationsActivity";
    public static final String OfficeFileReviewActivity = "healtheducation://OfficeFileReviewActivity";

    //白名单
    public static final String AddWhiteListActivity = "yhwhitelist://AddWhiteListActivity";
    public static final String WhiteListActivity = "yhwhitelist://WhiteListActivity";

    /**
     * The order-perform routes have no heading and sit under the orderPerform scheme.
     */
    public static final String PerformDetailsListActivity = "orderPerform://PerformDetailsListActivity";
    public static final String OrderPerformListActivity = "orderPerform://OrderPerformListActivity";
    /**
     * 首页相关
     */

    public static final String DeptPatientParentFragment = "hospitalizedpatient://DeptPatientParentFragment";
    /**
     * The home-page block reuses hospitalizedpatient for the department, ward, memo and my-patient
     * Fragments.
     */
    public static final String DeptPatientFragment = "hospitalizedpatient://DeptPatientFragment";
    //病房病人列表
    public static final String HospitalWardFragment = "hospitalizedpatient://HospitalWardFragment";
    //病区留言
    public static final String WardMemoFragment = "hospitalizedpatient://WardMemoFragment";
    /**
     * WardMemoFragment and AddWardMemoFragment are Fragment routes distinct from MemoActivity and
     * AddMemoActivity, and the two pairs differ in both type and path.
     */
    public static final String AddWardMemoFragment = "hospitalizedpatient://AddWardMemoFragment";
    //我的患者
    public static final String MyPatientParentFragment = "hospitalizedpatient://MyPatientParentFragment";
    public static final String MyPatientFragment = "hospitalizedpatient://MyPatientFragment";

    //患者一览表
    public static final String SimplePatientListActivity = "hospitalizedpatient://SimplePatientListActivity";
    /**
     * SimplePatientListActivity and GroupPatientParentFragment share the patient-overview heading
     * but are an Activity and a Fragment with separate paths.
     */
    public static final String GroupPatientParentFragment = "hospitalizedpatient://GroupPatientParentFragment";

    //住院患者一览
    public static final String HospitalizedPatientsActivity = "hospitalizedPatient://HospitalizedPatientsActivity";

}
