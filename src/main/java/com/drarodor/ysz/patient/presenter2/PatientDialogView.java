/*
 * Releasable contract for loading a document by set id and visit number, plus handling confirm and
 * audit-time clicks.
 */
package com.drarodor.ysz.patient.presenter2;

import com.drarodor.framework.common.base.Releasable;

public interface PatientDialogView extends Releasable {
    void loadDocument(String docSetId, String visitNo);

    void hideLoading();

    void onConfirmClick();

    void onAuditTimeClick();

    void release();
}
