// Stand-in for StickyDecoration (com.gavin.com.library), which no registry serves: group headers
// over a RecyclerView (a header above the first row of each group, the current one stuck on top).
// Only the members the app calls.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

/** Text group headers. */
public class StickyDecoration extends BaseDecoration {
    private final GroupListener listener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textSideMargin = 10;

    private StickyDecoration(GroupListener listener) {
        this.listener = listener;
        textPaint.setTextSize(40);
        textPaint.setColor(0xFF666666);
    }

    @Override
    protected String getGroupName(int position) {
        return listener.getGroupName(position);
    }

    @Override
    protected void drawHeader(Canvas c, RecyclerView parent, int position, int left, int right, int bottom) {
        backgroundPaint.setColor(groupBackground);
        c.drawRect(left, bottom - groupHeight, right, bottom, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = bottom - (groupHeight - (fm.bottom - fm.top)) / 2f - fm.bottom;
        c.drawText(getGroupName(position), left + textSideMargin, baseline, textPaint);
    }

    public static class Builder {
        private final StickyDecoration decoration;

        private Builder(GroupListener listener) {
            decoration = new StickyDecoration(listener);
        }

        public static Builder init(GroupListener listener) {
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

        public Builder setGroupTextColor(int color) {
            decoration.textPaint.setColor(color);
            return this;
        }

        public Builder setGroupTextSize(int size) {
            decoration.textPaint.setTextSize(size);
            return this;
        }

        public Builder setDivideColor(int color) {
            decoration.divideColor = color;
            return this;
        }

        public Builder setDivideHeight(int height) {
            decoration.divideHeight = height;
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            decoration.textSideMargin = margin;
            return this;
        }

        public StickyDecoration build() {
            return decoration;
        }
    }
}
