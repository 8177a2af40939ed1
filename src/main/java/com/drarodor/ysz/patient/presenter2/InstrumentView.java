/*
 * Releasable contract for loading medical-record instruments, either directly or through
 * loadOrFetch, and opening one instrument's record.
 */
package com.drarodor.ysz.patient.presenter2;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.patient.bean.MedicalRecordInstrument;

public interface InstrumentView extends Releasable {
    void loadInstruments();

    void loadOrFetch();

    void openRecord(MedicalRecordInstrument instrument);

    void release();
}
