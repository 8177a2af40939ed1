/*
 * A container that lets the user pull its scrolling content down to start a refresh or up to start
 * loading more. Touches are intercepted only once a vertical drag passes the touch slop in a
 * direction the content cannot scroll further. Half of the finger's travel then becomes the
 * content offset, and moveTo stores it and requests a new layout, which shifts the target and
 * places the header above it and the footer below it. On release, an offset of at least the
 * header's or footer's height starts the action through setRefreshing or setLoadingMore. Otherwise
 * the content snaps back to 0, and code ends the action by passing false.
 */
package com.drarodor.framework.common.vendors.swipeToLoadLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.quabetra.AppResources;

/**
 * Pull-down-to-refresh and pull-up-to-load-more container. Its children are found by id:
 * swipe_refresh_header (a SwipeRefreshHeader view, optional), swipe_target (the scrolling content)
 * and swipe_load_more_footer (a SwipeLoadFooter view, optional); a single child is the target.
 * Pulling the target past its top (or bottom) by the header's (footer's) height and letting go
 * starts a refresh (load); setRefreshing / setLoadingMore start and end them from code.
 */
public class SwipeToLoadLayout extends ViewGroup {

    /** Share of the finger's travel that moves the content. */
    private static final float DRAG_RATIO = 0.5f;

    /**
     * All three are looked up by id after inflation. Any may be null, and the layout and size
     * helpers check for that.
     */
    private View headerView;
    private View targetView;
    private View footerView;

    private SwipeRefreshListener refreshListener;
    private SwipeLoadMoreListener loadMoreListener;

    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    /**
     * Refreshing and loading more block each other: while either is set, canPullDown and canPullUp
     * are both false.
     */
    private boolean refreshing;
    private boolean loadingMore;

    private final int touchSlop;
    /**
     * Where the gesture started, used to test the touch slop before a drag is claimed.
     */
    private float downY;
    /**
     * The previous finger position, so each move adds only the change since the last event.
     */
    private float lastY;
    /**
     * Set once a drag is claimed, which makes onInterceptTouchEvent take the rest of the gesture
     * from the children.
     */
    private boolean dragging;
    /** Content offset: above 0 pulled down (header shown), below 0 pulled up (footer shown). */
    private int offset;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = findViewById(AppResources.ViewIds.swipe_refresh_header);
        targetView = findViewById(AppResources.ViewIds.swipe_target);
        footerView = findViewById(AppResources.ViewIds.swipe_load_more_footer);
        // With no child carrying the target id, a lone child is used as the target. With several
        // children the target stays null.
        if (targetView == null && getChildCount() == 1) {
            targetView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The target is forced to exactly the padded size of this layout, while header and
            // footer measure themselves against the parent's specs.
            if (child == targetView) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (targetView != null) {
            // The target is moved down by offset, which is negative while the footer is pulled
            // into view.
            targetView.layout(left, top + offset, left + targetView.getMeasuredWidth(),
                    top + offset + targetView.getMeasuredHeight());
        }
        if (headerView != null) {
            // The header's bottom edge follows the target's top, so at offset 0 it sits fully
            // above the visible area.
            int bottom = top + offset;
            headerView.layout(left, bottom - headerView.getMeasuredHeight(),
                    left + headerView.getMeasuredWidth(), bottom);
        }
        if (footerView != null) {
            // The footer hangs from the target's bottom. When there is no target it starts at the
            // top padding.
            int footerTop = top + (targetView == null ? 0 : targetView.getMeasuredHeight()) + offset;
            footerView.layout(left, footerTop, left + footerView.getMeasuredWidth(),
                    footerTop + footerView.getMeasuredHeight());
        }
    }

    private int headerHeight() {
        // These heights are the distances a pull must reach to trigger, and also where the content
        // rests while refreshing or loading. A missing view gives 0, so any pull in that direction
        // triggers.
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    private int footerHeight() {
        return footerView == null ? 0 : footerView.getMeasuredHeight();
    }

    private boolean canPullDown() {
        // Pull-down is allowed only at the target's top, meaning it cannot scroll further up, and
        // only when no refresh or load is running.
        return refreshEnabled && !refreshing && !loadingMore
                && (targetView == null || !targetView.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        return loadMoreEnabled && !refreshing && !loadingMore
                && (targetView == null || !targetView.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets the drag state, so a claim never carries over from an
                // earlier gesture.
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A move must pass the slop in a direction that is currently allowed. Smaller
                // moves, or moves toward a blocked side, leave the event with the child.
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                    // lastY restarts here so the slop distance already covered does not jump the
                    // content.
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only half of each finger step moves the content. A 300px pull moves it 150px,
                // which starts a refresh when the header is 120px tall.
                float dy = (ev.getY() - lastY) * DRAG_RATIO;
                lastY = ev.getY();
                int next = (int) (offset + dy);
                // Stops a drag from crossing into a blocked direction from rest or from the other
                // side. Once the offset is already on a side, it can keep moving there.
                if (next > 0 && !canPullDown() && offset <= 0) {
                    next = 0;
                }
                if (next < 0 && !canPullUp() && offset >= 0) {
                    next = 0;
                }
                moveTo(next);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Every gesture end, including a cancel, runs the release check, so the content
                // never stays at a partial offset.
                release();
                return true;
            default:
                return true;
        }
    }

    /** After the finger lifts: far enough starts the refresh (load), else the content returns. */
    private void release() {
        if (offset > 0) {
            // A pull of at least the header's height starts the refresh, which then settles the
            // offset at exactly that height.
            if (offset >= headerHeight()) {
                setRefreshing(true);
            } else {
                moveTo(0);
            }
        } else if (offset < 0) {
            // The same rule applies upward, comparing the size of the negative offset with the
            // footer's height.
            if (-offset >= footerHeight()) {
                setLoadingMore(true);
            } else {
                moveTo(0);
            }
        }
    }

    /**
     * The only place offset changes. It tells the header or footer how far it is pulled, whether
     * the trigger point is reached and whether its action is running, then relayout shows the new
     * position.
     */
    private void moveTo(int newOffset) {
        offset = newOffset;
        if (offset > 0 && headerView instanceof SwipeStateListener) {
            ((SwipeStateListener) headerView).onSwipeProgress(offset, offset >= headerHeight(), refreshing);
        } else if (offset < 0 && footerView instanceof SwipeStateListener) {
            ((SwipeStateListener) footerView).onSwipeProgress(-offset, -offset >= footerHeight(), loadingMore);
        }
        requestLayout();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** true shows the header and calls the refresh listener; false hides it again. */
    public void setRefreshing(boolean refreshing) {
        // Repeating the current state does nothing, so listeners and header callbacks fire once
        // per real change.
        if (this.refreshing == refreshing) {
            return;
        }
        // Starting is refused while refresh is disabled, but stopping is still allowed.
        if (refreshing && !refreshEnabled) {
            return;
        }
        this.refreshing = refreshing;
        // Order when starting: the header gets ready, the content settles at header height, the
        // header hears the begin, then the listener runs. The listener can therefore call
        // setRefreshing(false) right away.
        if (refreshing) {
            if (headerView instanceof SwipeRefreshHeader) {
                ((SwipeRefreshHeader) headerView).onRefreshPrepared();
            }
            moveTo(headerHeight());
            if (headerView instanceof SwipeStateListener) {
                ((SwipeStateListener) headerView).onRefreshBegin();
            }
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else {
            moveTo(0);
            if (headerView instanceof SwipeStateListener) {
                ((SwipeStateListener) headerView).onRefreshEnd();
            }
        }
    }

    /** true shows the footer and calls the load-more listener; false hides it again. */
    public void setLoadingMore(boolean loadingMore) {
        // Repeating the current state does nothing, and starting is refused while load-more is
        // disabled.
        if (this.loadingMore == loadingMore) {
            return;
        }
        if (loadingMore && !loadMoreEnabled) {
            return;
        }
        this.loadingMore = loadingMore;
        if (loadingMore) {
            if (footerView instanceof SwipeLoadFooter) {
                ((SwipeLoadFooter) footerView).onLoadStart();
            }
            // Holds the content up by the footer's height, so the footer stays in view while
            // loading.
            moveTo(-footerHeight());
            if (footerView instanceof SwipeStateListener) {
                ((SwipeStateListener) footerView).onLoadBegin();
            }
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        } else {
            moveTo(0);
            if (footerView instanceof SwipeStateListener) {
                ((SwipeStateListener) footerView).onLoadEnd();
            }
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        // Hiding the footer with GONE stops it drawing. Layout still positions it if it remains a
        // child.
        this.loadMoreEnabled = enabled;
        if (footerView != null) {
            footerView.setVisibility(enabled ? VISIBLE : GONE);
        }
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setOnRefreshListener(SwipeRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(SwipeLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }
}
