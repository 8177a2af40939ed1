/*
 * Marker interface that declares nothing beyond Releasable.
 */
package com.drarodor.ysz.patient.presenter2;

import com.drarodor.framework.common.base.Releasable;

public interface PatientSubView extends Releasable{

}
