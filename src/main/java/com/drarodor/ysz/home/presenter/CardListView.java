/*
 * Contract for the card-list presenter: opening two screens, setting up and refreshing the card
 * list, unregistering, and release inherited from Releasable.
 */
package com.drarodor.ysz.home.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

public interface CardListView extends Releasable{
    void openHistoryCrisis();

    void openSwipeScan();

    void setupCardList(RecyclerView card_list, LinearLayoutManager manager);

    void refreshCards();

    void unregisterEvents();

    void unregisterCards();
}
