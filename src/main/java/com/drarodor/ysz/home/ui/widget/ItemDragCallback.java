/*
 * Supplies drag-only rules to an ItemTouchHelper so that list items can be reordered: each move
 * goes to the listener as a pair of adapter positions, and swiping is off. Long-press dragging
 * stays off until setLongPressDrag(true) is called. onSelectedChanged() and onChildDraw() share
 * the liftPending flag, so the first frame drawn after a drag begins uses a fixed offset.
 */
package com.drarodor.ysz.home.ui.widget;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;

import com.drarodor.ysz.home.listener.OnItemMoveListener;

public class ItemDragCallback extends ItemTouchHelper.Callback {
    private boolean longPressDrag;
    OnItemMoveListener listener;
    private boolean liftPending;

    public ItemDragCallback(OnItemMoveListener listener) {
        this.listener = listener;
    }

    public void setLongPressDrag(boolean longPressDrag) {
        this.longPressDrag = longPressDrag;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDrag;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags =  ItemTouchHelper.LEFT | ItemTouchHelper.UP |
                ItemTouchHelper.RIGHT| ItemTouchHelper.DOWN;
        // Dragging is allowed in all four directions, and no swipe flags are given.
        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.onItemMove(viewHolder.getAdapterPosition(),
                target.getAdapterPosition());
        // Returning true tells the helper that the move was applied, so the listener has to
        // reorder its data for the two positions.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // 开始拖动后的首次绘制使用固定偏移
        if (liftPending) {
            liftPending = false;
            // The first frame after a drag starts draws the item 20 pixels right of and below its
            // place instead of at the touch offset; later frames use the real offsets.
            dX = 20;
            dY = 20;
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        Log.d("helper", "onSelectedChanged" + actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            liftPending = true;
        } else {
            liftPending = false;
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
