/*
 * Splits a horizontal gap between alternating RecyclerView items. Even layout positions get half
 * of it on their right and odd ones half on their left, so adjacent pairs meet with the full gap.
 */
package com.drarodor.ysz.nurse.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration{

    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            outRect.left = 0;
            // Integer division drops the remainder, so a spacing of 5 gives 2 + 2 = 4 pixels
            // between a pair. A position of -1 gives -1 under Java's %, matches neither branch and
            // leaves outRect untouched.
            outRect.right = spacing/2;
            outRect.bottom = 0;
            outRect.top = 0;
        } else if (parent.getChildLayoutPosition(view) % 2 == 1) {
            outRect.left = spacing/2;
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.top = 0;
        }
    }
}
