package com.drarodor.ysz.patient.ui.view;

/**
 * What ImageCropPresenter asks of its screen (no screen implements it yet).
 */
public interface PhotoView2 {

}
