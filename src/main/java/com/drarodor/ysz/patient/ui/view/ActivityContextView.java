package com.drarodor.ysz.patient.ui.view;

/**
 * What PhotoPresenter asks of its screen (no screen implements it yet).
 */
public interface ActivityContextView {

}
