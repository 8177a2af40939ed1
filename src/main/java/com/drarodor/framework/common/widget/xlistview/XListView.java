/*
 * The header is a TextView whose height follows the finger. pulled holds that height, refreshing
 * blocks new pulls until stopRefresh resets both, and lastY carries the previous raw Y between
 * move events. The footer joins the list in setAdapter and shows only while pull-load is on. Its
 * text goes back to "加载更多" on setPullLoadEnable and on stopRefresh.
 */
package com.drarodor.framework.common.widget.xlistview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull-down refresh and a load-more footer. Pulled down at the top past the
 * header's height and let go, it shows "正在刷新..." and calls onRefresh; stopRefresh closes the
 * header again. With pull-load on, the footer's tap calls onLoadMore.
 */
public class XListView extends ListView {

    /**
     * The header grows by half the finger's travel, so a 200 px drag opens it 100 px.
     */
    private static final float DRAG_RATIO = 0.5f;

    private final TextView headerView;
    private final TextView footerView;
    /**
     * 50 dp in pixels (100 px at density 2). It is both the pull needed to start a refresh and the
     * height the header holds while refreshing.
     */
    private final int headerHeight;
    private IXListViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean refreshing;
    /**
     * -1 means no gesture is under way.
     */
    private float lastY = -1;
    private int pulled;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (50 * density);
        headerView = label(context, "下拉刷新");
        // Height 0 keeps the header out of sight until a pull.
        headerView.setHeight(0);
        addHeaderView(headerView, null, false);
        footerView = label(context, "加载更多");
        footerView.setHeight(headerHeight);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pullLoadEnable && listener != null) {
                    footerView.setText("正在加载...");
                    listener.onLoadMore();
                }
            }
        });
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#666666"));
        return view;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The count check stops a second setAdapter call from adding the footer again.
        if (getFooterViewsCount() == 0) {
            addFooterView(footerView, null, false);
        }
        footerView.setVisibility(pullLoadEnable ? VISIBLE : GONE);
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        this.pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
        footerView.setVisibility(enable ? VISIBLE : GONE);
        footerView.setText("加载更多");
    }

    /** Ends a refresh (and a load): the header closes, success or not. */
    public void stopRefresh(boolean success) {
        refreshing = false;
        pulled = 0;
        headerView.setText(success ? "下拉刷新" : "刷新失败，下拉重试");
        headerView.setHeight(0);
        footerView.setText("加载更多");
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is not affected by the list moving as the header resizes.
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no recorded down starts the gesture here, with dy 0.
                if (lastY < 0) {
                    lastY = ev.getRawY();
                }
                float dy = (ev.getRawY() - lastY) * DRAG_RATIO;
                lastY = ev.getRawY();
                // Only at the top of the list. dy > 0 starts a pull, and pulled > 0 lets a drag
                // back up shrink the header: pulled 80 and dy -30 give 50, and the result never
                // drops below 0.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && (dy > 0 || pulled > 0)) {
                    pulled = Math.max(0, (int) (pulled + dy));
                    headerView.setHeight(pulled);
                    headerView.setText(pulled >= headerHeight ? "松开刷新" : "下拉刷新");
                    // Consuming the move keeps the list from scrolling while the header changes.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // With headerHeight 100, a release at 120 starts a refresh with the header held at
                // 100, while a release at 60 collapses it.
                if (!refreshing && pulled > 0) {
                    if (pulled >= headerHeight) {
                        refreshing = true;
                        headerView.setHeight(headerHeight);
                        headerView.setText("正在刷新...");
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    } else {
                        pulled = 0;
                        headerView.setHeight(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** What the list asks of its screen. */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
