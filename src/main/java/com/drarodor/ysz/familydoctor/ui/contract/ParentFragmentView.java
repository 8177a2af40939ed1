/*
 * List page nested in a parent fragment. getArguments and getParentFragment match Fragment's own
 * methods, alongside load-more control and a visibility check.
 */
package com.drarodor.ysz.familydoctor.ui.contract;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.drarodor.framework.common.base.ResultCallback;

public interface ParentFragmentView extends ResultCallback {
    Bundle getArguments();

    Fragment getParentFragment();

    @Override
    void onRequestDone();

    void enableLoadMore();

    void disableLoadMore();

    void stopLoadingMore();

    boolean isVisibleToUser();
}
