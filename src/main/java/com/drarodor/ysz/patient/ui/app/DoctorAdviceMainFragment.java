/*
 * Routed fragment that inflates the same main layout the activity uses. Its data, view and
 * listener hooks are empty, so it shows that layout with nothing wired to it.
 */
package com.drarodor.ysz.patient.ui.app;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.patient.PatientResources;

@Route("hospitalizedpatient://DoctorAdviceMainFragment")
public class DoctorAdviceMainFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return PatientResources.LayoutRes.fragment_doctor_advice_main;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {



    }



    @Override
    public void initListener() {


    }


}
