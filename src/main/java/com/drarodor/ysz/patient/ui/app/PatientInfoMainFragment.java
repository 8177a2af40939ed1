/*
 * Routed fragment that only inflates its layout. Every lifecycle hook is empty, so all of its
 * content comes from the layout itself.
 */
package com.drarodor.ysz.patient.ui.app;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.patient.PatientResources;

@Route("hospitalizedpatient://PatientInfoMainFragment")
public class PatientInfoMainFragment extends BaseFragment {

    @Override

    public int getLayoutId() {
        return PatientResources.LayoutRes.fragment_patient_info_main;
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
