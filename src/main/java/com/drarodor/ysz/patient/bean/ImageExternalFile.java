/*
 * Stateless descriptor whose two getters return fixed values: an image resource for
 * ImageResProvider and ExternalFileType.image.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.callback.ImageResProvider;

public class ImageExternalFile implements ImageResProvider {
    @Override
    public int getImageRes() {
        return R.drawable.external_image;
    }

    public ExternalFileType getType() {
        return ExternalFileType.image;
    }
}
