package com.drarodor.ysz.nethospital.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

/**
 * Contract for one registration list page: paging and the chat-list state. It inherits release.
 */
public interface ClinicPageView extends Releasable {
    void leaveChatList();

    void setupList(RecyclerView list);

    void enterChatList();

    void reset();

    void loadIfEmpty();

    void loadNextPage();

    void refreshIfChatVisible();
}
