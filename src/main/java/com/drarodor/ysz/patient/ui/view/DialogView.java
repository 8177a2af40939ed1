package com.drarodor.ysz.patient.ui.view;

/**
 * What WardListPresenterImpl asks of its screen (no screen implements it yet).
 */
public interface DialogView {

}
