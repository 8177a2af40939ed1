/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
 * a tab bar of titles with a line under the chosen one, kept in step with a ViewPager.
 * Only the members the app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    /**
     * Where each title sits in the navigator, in title order.
     */
    void onPositionDataProvide(List<Rect> titlePositions);

    void onPageSelected(int position);
}
