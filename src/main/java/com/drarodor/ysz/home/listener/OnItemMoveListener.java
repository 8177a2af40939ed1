/*
 * Callback reporting that an item was dragged from one list position to another.
 */
package com.drarodor.ysz.home.listener;

public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
