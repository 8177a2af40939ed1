package com.drarodor.ysz.nethospital.contract;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.nethospital.bean.AdvisoyPatientBean;

import java.util.List;

/**
 * Contract that drops stale chat contacts and returns advisory patients filtered by consultType.
 */
public interface AdvisoryPatientView extends Releasable {
    void removeStaleContacts();

    List<AdvisoyPatientBean> getAdvisoryPatients(int consultType);
}
