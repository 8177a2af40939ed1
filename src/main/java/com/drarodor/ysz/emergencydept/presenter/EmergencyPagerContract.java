/*
 * Contract for the presenter that configures the top-level emergency pager and reacts to its page
 * changes.
 */
package com.drarodor.ysz.emergencydept.presenter;

import com.drarodor.framework.common.widget.NoScrollViewPager;

public interface EmergencyPagerContract {
    /**
     * 配置pager
     *
     * @param pager
     */
    void setupPager(NoScrollViewPager pager);

    /**
     * pager位置变化
     * @param position
     */
    void onPageSelected(int position);
}
