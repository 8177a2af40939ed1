/*
 * Contract for starting a camera shot or gallery pick, then handling the returned activity result;
 * also Releasable.
 */
package com.drarodor.ysz.patient.presenter2;

import android.content.Intent;

import com.drarodor.framework.common.base.Releasable;

public interface ActivityResultView extends Releasable {
    void takePhoto();

    void pickFromGallery();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void release();
}
