package com.drarodor.ysz.patient.ui.view;

/**
 * What WardListPresenter asks of its screen (no screen implements it yet).
 */
public interface TabIndicatorView {

}
