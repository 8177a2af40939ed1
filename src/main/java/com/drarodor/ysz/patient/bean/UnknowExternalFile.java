/*
 * Pairs the unknow file kind with its fallback drawable; both getters return fixed constants and
 * hold no state.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.callback.ImageResProvider;

public class UnknowExternalFile implements ImageResProvider {
    @Override
    public int getImageRes() {
        return PatientResources.Drawable2.unknow_external_file;
    }

    public ExternalFileType getType() {
        return ExternalFileType.unknow;
    }
}
