package com.drarodor.ysz.patient.ui.view;

import android.content.Intent;
/**
 * What ImageCropPresenter asks of its screen (no screen implements it yet).
 */
public interface PhotoView2 {
    Intent getIntent();

}
