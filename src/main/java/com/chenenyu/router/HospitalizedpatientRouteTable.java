/*
 * Registers the in-hospital patient module's screens in a route map owned by the caller, so that a
 * string key can be turned into the class to open. Each entry pairs a key with a class literal,
 * and most keys are the module scheme, "://" and the class's simple name. handle only adds
 * entries: it does not read, clear or return the map, so the caller decides which map is filled
 * and when. Classes named as activities and as fragments go into the same map, so one lookup finds
 * either kind.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.patient.ui.app.AddExternalFileActivity;
import com.drarodor.ysz.patient.ui.app.AddMedicalRecordActivity;
import com.drarodor.ysz.patient.ui.app.AddMemoActivity;
import com.drarodor.ysz.patient.ui.app.AllergyActivity;
import com.drarodor.ysz.patient.ui.app.AllergyFragment;
import com.drarodor.ysz.patient.ui.app.CheckReportActivity;
import com.drarodor.ysz.patient.ui.app.CheckReportDetailsActivity;
import com.drarodor.ysz.patient.ui.app.CheckReportDetailsFragment;
import com.drarodor.ysz.patient.ui.app.CheckReportFragment;
import com.drarodor.ysz.patient.ui.app.CheckReportImgActivity;
import com.drarodor.ysz.patient.ui.app.CropScanActivity;
import com.drarodor.ysz.patient.ui.app.DeptPatientFragment;
import com.drarodor.ysz.patient.ui.app.DeptPatientParentFragment;
import com.drarodor.ysz.patient.ui.app.DoctorAdviceActivity;
import com.drarodor.ysz.patient.ui.app.DoctorAdviceFragment;
import com.drarodor.ysz.patient.ui.app.DoctorAdviceMainFragment;
import com.drarodor.ysz.patient.ui.app.ExternalDataActivity;
import com.drarodor.ysz.patient.ui.app.ExternalEditActivity;
import com.drarodor.ysz.patient.ui.app.GermTestReportDetailsActivity;
import com.drarodor.ysz.patient.ui.app.GroupPatientParentFragment;
import com.drarodor.ysz.patient.ui.app.HospitalizedPatientsActivity;
import com.drarodor.ysz.patient.ui.app.MedicalRecordDetailActivity;
import com.drarodor.ysz.patient.ui.app.MedicalRecordInstrumntsActivity;
import com.drarodor.ysz.patient.ui.app.MedicalRecordInstrumntsFragment;
import com.drarodor.ysz.patient.ui.app.MedicalRecordListActivity;
import com.drarodor.ysz.patient.ui.app.MemoActivity;
import com.drarodor.ysz.patient.ui.app.MemoEditActivity;
import com.drarodor.ysz.patient.ui.app.MyPatientFragment;
import com.drarodor.ysz.patient.ui.app.MyPatientParentFragment;
import com.drarodor.ysz.patient.ui.app.NormalTestReportDetailsActivity;
import com.drarodor.ysz.patient.ui.app.OperationFragment;
import com.drarodor.ysz.patient.ui.app.OperationHistoryActivity;
import com.drarodor.ysz.patient.ui.app.PatientBasicInfoActivity;
import com.drarodor.ysz.patient.ui.app.PatientHomePageActivity;
import com.drarodor.ysz.patient.ui.app.PatientInfoFragment;
import com.drarodor.ysz.patient.ui.app.PatientInfoMainFragment;
import com.drarodor.ysz.patient.ui.app.PatientSearchActivity;
import com.drarodor.ysz.patient.ui.app.SimplePatientListActivity;
import com.drarodor.ysz.patient.ui.app.TemporaryMedicalRecordInstrumntsFragment;
import com.drarodor.ysz.patient.ui.app.TestReportActivity;
import com.drarodor.ysz.patient.ui.app.TestReportFragment;
import com.drarodor.ysz.patient.ui.app.WardMemoFragment;
import com.drarodor.ysz.patient.ui.app.ZoomGermReportActivity;
import com.drarodor.ysz.patient.ui.app.ZoomNormalReportActivity;
import com.drarodor.ysz.patient.ui.app.AddWardMemoFragment;
import com.drarodor.ysz.patient.ui.app.CheckRecordConfirmFragment;
import com.drarodor.ysz.patient.ui.app.HospitalWardFragment;

import java.util.Map;

/**
 * 在住病人模块路由Table
 */

public class HospitalizedpatientRouteTable implements RouteTable {
    /**
     * Fills the given map with one put per class. put replaces any value already stored under the
     * same key, so a later table using an identical key would win over this one. A null map throws
     * NullPointerException on the first put. Every key in this table is distinct, so the order of
     * the puts does not change the final contents.
     */
    @Override
    public void handle(Map<String, Class<?>> route) {
        route.put("hospitalizedpatient://CheckReportImgActivity", CheckReportImgActivity.class);
        route.put("hospitalizedpatient://GermTestReportDetailsActivity", GermTestReportDetailsActivity.class);
        route.put("hospitalizedpatient://PatientBasicInfoActivity", PatientBasicInfoActivity.class);
        // MyPatientFragment and MyPatientParentFragment each get their own key, and the two keys
        // differ only by the word Parent. A lookup must therefore give the full name to reach the
        // intended class.
        route.put("hospitalizedpatient://MyPatientFragment", MyPatientFragment.class);
        route.put("hospitalizedpatient://AddWardMemoFragment", AddWardMemoFragment.class);
        route.put("hospitalizedpatient://DeptPatientParentFragment", DeptPatientParentFragment.class);
        route.put("hospitalizedPatient://HospitalizedPatientsActivity", HospitalizedPatientsActivity.class);
        // Doctor advice has three separate keys, for DoctorAdviceMainFragment,
        // DoctorAdviceActivity and DoctorAdviceFragment, spread through the list. Their position
        // carries no meaning, because each key is distinct and put order does not matter.
        route.put("hospitalizedpatient://DoctorAdviceMainFragment", DoctorAdviceMainFragment.class);
        route.put("hospitalizedpatient://CheckRecordConfirmDialogFragment", CheckRecordConfirmFragment.class);
        // Memo screens are MemoActivity, AddMemoActivity and MemoEditActivity, plus
        // WardMemoFragment and AddWardMemoFragment. Each is reachable only through the exact key
        // beside it, and keys are compared as whole strings.
        route.put("hospitalizedpatient://MemoActivity", MemoActivity.class);
        route.put("hospitalizedpatient://MedicalRecordListActivity", MedicalRecordListActivity.class);
        route.put("hospitalizedpatient://WardMemoFragment", WardMemoFragment.class);
        route.put("hospitalizedpatient://PatientHomePageActivity", PatientHomePageActivity.class);
        route.put("hospitalizedpatient://TestReportFragment", TestReportFragment.class);
        route.put("hospitalizedpatient://DoctorAdviceActivity", DoctorAdviceActivity.class);
        route.put("hospitalizedpatient://ExternalEditActivity", ExternalEditActivity.class);
        // The report screens are registered one by one: check reports, test reports, germ and
        // normal test details, and their zoom views. Removing any one put makes only that key
        // unresolvable and leaves the rest of the table intact.
        route.put("hospitalizedpatient://NormalTestReportDetailsActivity", NormalTestReportDetailsActivity.class);
        route.put("hospitalizedpatient://CropScanActivity", CropScanActivity.class);
        route.put("hospitalizedpatient://PatientInfoMainFragment", PatientInfoMainFragment.class);
        route.put("hospitalizedpatient://AddMemoActivity", AddMemoActivity.class);
        route.put("hospitalizedpatient://SimplePatientListActivity", SimplePatientListActivity.class);
        route.put("hospitalizedpatient://DeptPatientFragment", DeptPatientFragment.class);
        route.put("hospitalizedpatient://DoctorAdviceFragment", DoctorAdviceFragment.class);
        route.put("hospitalizedpatient://MyPatientParentFragment", MyPatientParentFragment.class);
        route.put("hospitalizedpatient://OperationFragment", OperationFragment.class);
        route.put("hospitalizedpatient://OperationHistoryActivity", OperationHistoryActivity.class);
        route.put("hospitalizedpatient://PatientInfoFragment", PatientInfoFragment.class);
        route.put("hospitalizedpatient://AllergyActivity", AllergyActivity.class);
        route.put("hospitalizedpatient://GroupPatientParentFragment", GroupPatientParentFragment.class);
        // MedicalRecordInstrumntsFragment, MedicalRecordInstrumntsActivity and
        // TemporaryMedicalRecordInstrumntsFragment are three independent entries. A key must carry
        // the class name exactly as spelled here for the lookup to match.
        route.put("hospitalizedpatient://MedicalRecordInstrumntsFragment", MedicalRecordInstrumntsFragment.class);
        route.put("hospitalizedpatient://MemoEditActivity", MemoEditActivity.class);
        route.put("hospitalizedpatient://MedicalRecordDetailActivity", MedicalRecordDetailActivity.class);
        route.put("hospitalizedpatient://MedicalRecordInstrumntsActivity", MedicalRecordInstrumntsActivity.class);
        route.put("hospitalizedpatient://AddMedicalRecordActivity", AddMedicalRecordActivity.class);
        route.put("hospitalizedpatient://TestReportActivity", TestReportActivity.class);
        route.put("hospitalizedpatient://CheckReportFragment", CheckReportFragment.class);
        route.put("hospitalizedpatient://ExternalDataActivity", ExternalDataActivity.class);
        route.put("hospitalizedpatient://PatientSearchActivity", PatientSearchActivity.class);
        route.put("hospitalizedpatient://CheckReportDetailsFragment", CheckReportDetailsFragment.class);
        route.put("hospitalizedpatient://ZoomGermReportActivity", ZoomGermReportActivity.class);
        route.put("hospitalizedpatient://ZoomNormalReportActivity", ZoomNormalReportActivity.class);
        route.put("hospitalizedpatient://AllergyFragment", AllergyFragment.class);
        route.put("hospitalizedpatient://AddExternalFileActivity", AddExternalFileActivity.class);
        route.put("hospitalizedpatient://CheckReportActivity", CheckReportActivity.class);
        route.put("hospitalizedpatient://CheckReportDetailsActivity", CheckReportDetailsActivity.class);
        route.put("hospitalizedpatient://TemporaryMedicalRecordInstrumntsFragment", TemporaryMedicalRecordInstrumntsFragment.class);
        // To add a screen, import the class and add one put with a new key in the same scheme
        // pattern. Reusing a key already in the map, from this table or another, would replace the
        // earlier class.
        route.put("hospitalizedpatient://HospitalWardFragment", HospitalWardFragment.class);
    }
}
