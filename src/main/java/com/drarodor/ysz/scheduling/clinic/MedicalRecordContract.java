/*
 * Contract for a releasable medical-record loader taking visit type, visit and encounter numbers,
 * plus a patient-sex query.
 */
package com.drarodor.ysz.scheduling.clinic;

import com.drarodor.framework.common.base.Releasable;

public interface MedicalRecordContract extends Releasable {
    void setVisitType(String visitType);

    void setVisitNo(String visitNo);

    void loadRecord();

    boolean isFemale();
    void setEncounterNo(String encounterNo);
}
