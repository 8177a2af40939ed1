/*
 * Registers three operation-related classes in the caller's route map. They use two schemes,
 * antibioticConsultation and operation, so each class must be looked up with the scheme on its own
 * line.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.ysz.operativerecord.ui.app.DoctorOperationActivity;
import com.drarodor.ysz.operativerecord.ui.app.HospitalOperationActivity;
import com.drarodor.ysz.operativerecord.ui.app.OperationRoomConditionFragment;

import java.util.Map;

/***
 * 关注住院手术模块路由地址登记
 */

public class OperativerecordRouteTable implements RouteTable {

    @Override
    public void handle(Map<String, Class<?>> route) {
        route.put("antibioticConsultation://OperationRoomConditionFragment", OperationRoomConditionFragment.class);
        route.put("antibioticConsultation://HospitalOperationActivity", HospitalOperationActivity.class);
        route.put("operation://DoctorOperationActivity",DoctorOperationActivity.class);
    }
}
