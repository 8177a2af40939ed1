// Stand-in for the StickyDecoration library (com.gavin.com.library), which is not served.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.gavin.com.library.listener.GroupListener;

/**
 * Group headers for a vertical RecyclerView: the first item of each group (the GroupListener's name
 * changes) gets a header of groupHeight above it showing the name; other items get a divider of
 * divideHeight. The header of the group at the top of the list sticks to the top edge and is pushed
 * up by the next group's header.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupListener listener;
    private int groupBackground = 0xFFF0F0F0;
    private int groupHeight = 80;
    private int groupTextColor = 0xFF000000;
    private int groupTextSize = 40;
    private int divideColor = 0xFFCCCCCC;
    private int divideHeight = 0;
    private int textSideMargin = 20;
    private final Paint backgroundPaint = new Paint();
    private final Paint dividePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(GroupListener listener) {
        this.listener = listener;
    }

    private String nameAt(int position) {
        if (position < 0 || listener == null) {
            return null;
        }
        return listener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        return position == 0 || !TextUtils.equals(nameAt(position - 1), nameAt(position));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || nameAt(position) == null) {
            return;
        }
        outRect.top = isFirstInGroup(position) ? groupHeight : divideHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        backgroundPaint.setColor(groupBackground);
        dividePaint.setColor(divideColor);
        textPaint.setColor(groupTextColor);
        textPaint.setTextSize(groupTextSize);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String lastName = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = nameAt(position);
            if (position == RecyclerView.NO_POSITION || name == null) {
                continue;
            }
            boolean first = isFirstInGroup(position);
            if (i == 0 || first) {
                if (TextUtils.equals(name, lastName)) {
                    continue;
                }
                lastName = name;
                int bottom = Math.max(groupHeight, child.getTop());
                if (i == 0) {
                    // sticky: pushed up by the next group's header when it reaches this one
                    String next = nameAt(position + 1);
                    if (next != null && !TextUtils.equals(next, name) && child.getBottom() < bottom) {
                        bottom = child.getBottom();
                    }
                }
                int top = bottom - groupHeight;
                c.drawRect(left, top, right, bottom, backgroundPaint);
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                float baseline = top + (groupHeight - fm.bottom - fm.top) / 2f;
                c.drawText(name, left + textSideMargin, baseline, textPaint);
            } else if (divideHeight > 0) {
                c.drawRect(left, child.getTop() - divideHeight, right, child.getTop(), dividePaint);
            }
        }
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
            decoration.groupTextColor = color;
            return this;
        }

        public Builder setGroupTextSize(int size) {
            decoration.groupTextSize = size;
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
