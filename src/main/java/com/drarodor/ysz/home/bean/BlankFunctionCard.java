/*
 * Placeholder card that only sets the blank card type; showing, refreshing and clearing do
 * nothing, and the listener given to the second constructor is discarded.
 */
package com.drarodor.ysz.home.bean;

import android.support.v7.widget.RecyclerView;

import com.drarodor.ysz.home.listener.OnItemClickListener;

public class BlankFunctionCard extends BaseFunctionCard {
    public BlankFunctionCard() {
        setFunctionType(FunctionCardViewType.blank);
    }

    public BlankFunctionCard(OnItemClickListener listener) {
        this();
    }

    @Override
    public void showCard(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void clearAllData() {
    }
}
