/*
 * Contract for a tab presenter that binds a ViewPager and announces page positions.
 */
package com.drarodor.ysz.familydoctor.presenter;

import android.support.v4.view.ViewPager;

public interface TabPresenter {

    void postIndexEvent(int pos);

    void bindPager(ViewPager pager);
}
