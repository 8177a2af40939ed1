/*
 * Spaces items in a two-column RecyclerView so that the outer edges get full spacing and the gap
 * between columns adds up to the same width.
 */
package com.drarodor.ysz.patient.tools;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: with spacing 20, the left column gets 20 on the left and 10 on the right, and
        // the right column gets 10 and 20. The middle gap is 10 + 10 = 20. A position of -1
        // matches neither branch, so outRect is left unchanged.
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            outRect.left = spacing;
            outRect.right = spacing / 2;
            outRect.bottom = 0;
            outRect.top = 0;
        } else if (parent.getChildLayoutPosition(view) % 2 == 1) {
            outRect.left = spacing / 2;
            outRect.right = spacing;
            outRect.bottom = 0;
            outRect.top = 0;
        }
    }
}
