package com.drarodor.ysz.patient.adapter;

/**
 * A tap on a row of a list adapter of this part, by its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
