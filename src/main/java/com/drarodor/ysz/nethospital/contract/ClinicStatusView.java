package com.drarodor.ysz.nethospital.contract;

import com.drarodor.framework.common.base.Releasable;

/**
 * Contract for showing one record, importing it and checking the patient's sex. It inherits release.
 */
public interface ClinicStatusView extends Releasable {
    void load();

    void importRecord();

    boolean isFemale();
}
