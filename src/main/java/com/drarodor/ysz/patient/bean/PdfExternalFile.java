/*
 * Pairs the PDF file kind with its drawable; both getters return fixed constants and hold no
 * state.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.callback.ImageResProvider;

public class PdfExternalFile implements ImageResProvider{

    @Override
    public int getImageRes() {
        return PatientResources.Drawable2.external_pdf;
    }

    public ExternalFileType getType() {
        return ExternalFileType.pdf;
    }
}
