/*
 * Holds a blank card view; it keeps no child views and binds no data.
 */
package com.drarodor.ysz.home.function;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Description：空白卡片
 */
public class EmptyCardHolder extends RecyclerView.ViewHolder {

    public EmptyCardHolder(View itemView) {
        super(itemView);
    }
}
