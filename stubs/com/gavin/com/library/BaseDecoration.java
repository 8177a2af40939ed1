// Stand-in for StickyDecoration (com.gavin.com.library), which no registry serves: group headers
// over a RecyclerView (a header above the first row of each group, the current one stuck on top).
// Only the members the app calls.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

/** Reserves room above the first row of each group and draws the headers, the topmost one stuck. */
public abstract class BaseDecoration extends RecyclerView.ItemDecoration {
    protected int groupHeight = 120;
    protected int groupBackground = 0xFFEEEEEE;
    protected int divideColor = 0xFFCCCCCC;
    protected int divideHeight = 0;
    protected final Paint backgroundPaint = new Paint();
    protected final Paint dividePaint = new Paint();
    protected int spanCount = 1;

    protected abstract String getGroupName(int position);

    protected abstract void drawHeader(Canvas c, RecyclerView parent, int position, int left, int right, int bottom);

    private boolean rowStartsGroup(int position) {
        int first = position - position % spanCount;
        for (int p = first; p < first + spanCount; p++) {
            if (p == 0 || safeName(p) != null && !safeName(p).equals(safeName(p - 1))) {
                if (!TextUtils.isEmpty(safeName(p))) {
                    return true;
                }
            }
        }
        return false;
    }

    private String safeName(int position) {
        try {
            return getGroupName(position);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (rowStartsGroup(position)) {
            outRect.top = groupHeight;
        } else {
            outRect.top = divideHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String stuck = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = safeName(position);
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (i == 0) {
                // The first visible group stays at the top until the next header pushes it up.
                int bottom = Math.max(groupHeight, child.getTop());
                int next = position + spanCount;
                if (next < state.getItemCount() && rowStartsGroup(next) && child.getBottom() < groupHeight) {
                    bottom = child.getBottom();
                }
                drawHeader(c, parent, position, left, right, bottom);
                stuck = name;
            } else if (rowStartsGroup(position) && !name.equals(stuck) && child.getTop() > groupHeight) {
                drawHeader(c, parent, position, left, right, child.getTop());
            } else if (divideHeight > 0) {
                dividePaint.setColor(divideColor);
                c.drawRect(left, child.getTop() - divideHeight, right, child.getTop(), dividePaint);
            }
        }
    }

    /** Grid lists: how many rows a header spans. */
    protected void setSpanCount(GridLayoutManager manager) {
        spanCount = manager.getSpanCount();
    }
}
