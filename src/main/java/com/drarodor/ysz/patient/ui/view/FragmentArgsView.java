/*
 * Screen contract for a paged list: it reads arguments and navigates by route and Bundle, with
 * paired calls for the loading indicator, the empty message, refreshing and loading more pages.
 */
package com.drarodor.ysz.patient.ui.view;

import android.view.View;
import android.os.Bundle;

/**
 * What HospitalizedPatientListPresenter asks of its screen (MyPatientFragment).
 */
public interface FragmentArgsView {
    Bundle getArguments();

    void onLoadMore();

    void navigateTo(String route, Bundle args);

    void showLoadingIndicator();

    void hideLoadingIndicator();

    void showEmpty(String message);

    void hideEmpty();

    void stopRefreshing();

    void stopLoadingMore();

    /**
     * Turns paging off. enableLoadMore turns it back on, and stopLoadingMore only ends the current
     * page load.
     */
    void disableLoadMore();

    void enableLoadMore();

    void setRefreshEnabled(boolean enabled);
}
