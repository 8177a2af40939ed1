package com.drarodor.ysz.patient.presenter2;

import com.drarodor.framework.common.base.Releasable;

/**
 * Releasable contract for messages, dismissal and a loading indicator.
 */
public interface PatientDialogView extends Releasable {
    public void showMessage(String title, String msg);

    public void dismiss();

    public void showLoading();

    public void hideLoading();
}
