/*
 * Pairs the Word file kind with its drawable; both getters return fixed constants and hold no
 * state.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.callback.ImageResProvider;

public class WordExternalFile implements ImageResProvider {
    @Override
    public int getImageRes() {
        return PatientResources.Drawable2.external_word;
    }

    public ExternalFileType getType() {
        return ExternalFileType.word;
    }
}
