package com.drarodor.ysz.nethospital.contract;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.nethospital.bean.AdvisoyPatientBean;

import java.util.List;

/**
 * Contract that loads advisory patients and returns them filtered by consultType.
 */
public interface AdvisoryPatientView extends Releasable {
    void load();

    List<AdvisoyPatientBean> getAdvisoryPatients(int consultType);
}
