/*
 * Gives RecyclerView items laid out in three columns a horizontal gap between neighbours and no
 * gap at the outer edges, plus the full spacing below each item.
 */
package com.drarodor.ysz.nethospital.ui.grid;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration{
	private int spacing;
	public GridSpacingDecoration(int spacing) {
		this.spacing = spacing;
	}
	@Override
	public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {

		// The column is the layout position mod 3. With spacing 10, column 0 gets right 5, column
		// 1 gets 5 on each side and column 2 gets left 5, so neighbours sit 10 apart.
		if (parent.getChildLayoutPosition(view) % 3 == 0) {
			rect.left = 0;
			rect.right = spacing / 2;
			rect.top = 0;
		} else if (parent.getChildLayoutPosition(view) % 3 == 1) {
			rect.left = spacing / 2;
			rect.right = spacing / 2;
			rect.top = 0;
		} else if (parent.getChildLayoutPosition(view) % 3 == 2) {
			rect.left = spacing / 2;
			rect.right = 0;
			rect.top = 0;
		}
		rect.bottom = spacing;

	}

}
