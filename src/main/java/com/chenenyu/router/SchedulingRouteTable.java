/*
 * Registers the outpatient scheduling module's screens in the caller's route map. Most entries use
 * the scheduling scheme, and the calendar entries use the key strings exactly as written beside
 * them. handle only adds or replaces entries and returns nothing.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.scheduling.ui.app.ClinicPatientDetailsActivity;
import com.drarodor.ysz.scheduling.ui.app.ClinicPlanActivity;
import com.drarodor.ysz.scheduling.ui.app.ClinicPlanDetailsActivity;
import com.drarodor.ysz.scheduling.ui.app.SchedulingActivity;
import com.drarodor.ysz.scheduling.ui.app.SeeADoctorHistoryActivity;
import com.drarodor.ysz.scheduling.ui.app.ClinicCheckReportDialogFragment;
import com.drarodor.ysz.scheduling.ui.app.ClinicMedicalRecordInstrumentsFragment;
import com.drarodor.ysz.scheduling.ui.app.ClinicTestReportDialogFragment;
import com.drarodor.ysz.scheduling.ui.app.DiagnosticInformationFragment;
import com.drarodor.ysz.scheduling.ui.app.DocAdviceFragment;
import com.drarodor.ysz.scheduling.ui.app.MedicalRecordFragment;
import com.drarodor.ysz.scheduling.ui.app.OperationFragment;

import java.util.Map;

/**
 * 门诊计划排期路由Table
 */

public class SchedulingRouteTable implements RouteTable {
    /**
     * Twelve puts with twelve distinct keys, so their order does not affect the map's final
     * contents.
     */
    @Override
    public void handle(Map<String, Class<?>> route) {
        // ClinicTestReportDialogFragment and ClinicCheckReportDialogFragment are stored as plain
        // class literals. Nothing is instantiated while the table is filled.
        route.put("scheduling://ClinicTestReportDialogFragment", ClinicTestReportDialogFragment.class);
        route.put("scheduling://MedicalRecordFragment", MedicalRecordFragment.class);
        // This OperationFragment is imported from the scheduling package and differs from the
        // OperationFragment in the in-hospital table. Their keys use different schemes, so both
        // can live in one map without replacing each other.
        route.put("scheduling://OperationFragment", OperationFragment.class);
        route.put("calendar//SchedulingActivity", SchedulingActivity.class);
        route.put("scheduling://ClinicPatientDetailsActivity", ClinicPatientDetailsActivity.class);
        route.put("scheduling://DiagnosticInformationFragment", DiagnosticInformationFragment.class);
        route.put("scheduling://SeeADoctorHistoryActivity", SeeADoctorHistoryActivity.class);
        route.put("calendar//ClinicPlanDetailsActivity", ClinicPlanDetailsActivity.class);
        route.put("scheduling://ClinicCheckReportDialogFragment", ClinicCheckReportDialogFragment.class);
        route.put("scheduling://ClinicMedicalRecordInstrumentsFragment", ClinicMedicalRecordInstrumentsFragment.class);
        route.put("calendar//ClinicPlanActivity", ClinicPlanActivity.class);
        route.put("scheduling://DocAdviceFragment", DocAdviceFragment.class);
    }
}
