// Stand-in for StickyDecoration (com.gavin.com.library), which no registry serves: group headers
// over a RecyclerView (a header above the first row of each group, the current one stuck on top).
// Only the members the app calls.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gavin.com.library.listener.PowerGroupListener;

/** Group headers drawn from views the listener gives. */
public class PowerfulStickyDecoration extends BaseDecoration {
    private final PowerGroupListener listener;

    private PowerfulStickyDecoration(PowerGroupListener listener) {
        this.listener = listener;
    }

    @Override
    protected String getGroupName(int position) {
        return listener.getGroupName(position);
    }

    @Override
    protected void drawHeader(Canvas c, RecyclerView parent, int position, int left, int right, int bottom) {
        backgroundPaint.setColor(groupBackground);
        c.drawRect(left, bottom - groupHeight, right, bottom, backgroundPaint);
        View header = listener.getGroupView(position);
        if (header == null) {
            return;
        }
        header.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
        header.layout(left, 0, right, groupHeight);
        int save = c.save();
        c.translate(left, bottom - groupHeight);
        header.draw(c);
        c.restoreToCount(save);
    }

    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupBackground(int color) {
            decoration.groupBackground = color;
            return this;
        }

        public Builder setGroupHeight(int height) {
            decoration.groupHeight = height;
            return this;
        }

        /** Grid lists: headers span the whole row. */
        public Builder resetSpan(RecyclerView recyclerView, GridLayoutManager manager) {
            decoration.setSpanCount(manager);
            return this;
        }

        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }
}
