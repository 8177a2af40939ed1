/*
 * Contract for a releasable presenter that fills in patient fields and fetches clinic details.
 */
package com.drarodor.ysz.scheduling.clinic;

import com.drarodor.framework.common.base.Releasable;

public interface ClinicInfoPresenter extends Releasable {
    void showPatientInfo();
    void loadClinicBaseInfo();
}
