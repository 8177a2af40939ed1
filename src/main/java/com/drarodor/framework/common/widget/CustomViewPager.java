/*
 * Works out swipe direction from how the page offset changes and passes the standard page
 * callbacks to one optional PageChangeListener. Once a scroll settles, it also reports a direction
 * code. onPageScrolled sets lastOffset, the two moving flags and scrolling, and
 * onPageScrollStateChanged reads and resets them. setScrollble can switch off touch paging.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

    /**
     * Set by each nonzero scroll step and cleared at the next state change, so a direction is
     * reported only for a settle that had movement.
     */
    private boolean scrolling = false;
    private PageChangeListener pageChangeListener;
    public boolean movingRight = false;
    public boolean movingLeft = false;
    private boolean scrollable = true;
    /**
     * Offset from the previous nonzero scroll step, used to decide the direction of the next one.
     */
    private float lastOffset;

    public CustomViewPager(Context context) {
        super(context, null);
        init();
    }

    public CustomViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // pageListener is already non-null here, because field initializers run before the rest of
        // the constructor body.
        addOnPageChangeListener(pageListener);
    }

    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(final int position, final float positionOffset,
                                   final int positionOffsetPixels) {
            // Zero-offset calls are skipped, so lastOffset and the direction flags keep their
            // values from the last real movement.
            if (positionOffset == 0.0) {
                // when page stops
                return;
            }

            // A falling offset counts as moving left. For example, 0.6 followed by 0.4 sets
            // movingLeft, while 0.4 followed by 0.6 sets movingRight.
            if (lastOffset > positionOffset) {
                movingRight = false;
                movingLeft = true;
            } else if (lastOffset < positionOffset) {
                movingRight = true;
                movingLeft = false;
            } else if (lastOffset == positionOffset) {
                movingRight = false;
                movingLeft = false;
            }
            lastOffset = positionOffset;
            scrolling = true;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(final int position) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
            // With no listener set, nothing is forwarded, and scrolling is left set.
            if (pageChangeListener == null) {
                return;
            }
            pageChangeListener.onPageScrollStateChanged(state);
            // Any state change resets scrolling once it was set, but a direction code goes out
            // only when the new state is idle.
            if (scrolling) {
                // ViewPager stop at the state SCROLL_STATE_IDLE
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // 1: moving left, 2: moving right
                    if (movingLeft) {
                        pageChangeListener.onSwipeDirection(1);
                    } else if (movingRight) {
                        pageChangeListener.onSwipeDirection(2);
                    }
                }
                scrolling = false;
            }
        }
    };

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // While paging is switched off, touches are consumed here and never reach ViewPager's own
        // paging.
        if (!scrollable) {
            // disable scrolling
            return true;
        } else {
            // enable scrolling
            return super.onTouchEvent(ev);
        }
    }

    public void setScrollble(final boolean scrollability) {
        scrollable = scrollability;
    }

    public interface PageChangeListener {
        void onPageSelected(int position);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onSwipeDirection(int direction);
    }

    /**
     * Only one listener is kept. Setting another replaces it, and null stops all forwarding.
     */
    public void setPageChangeListener(final PageChangeListener listener) {
        pageChangeListener = listener;
    }
}
