/*
 * Queries and deletes NIM recent contacts for one screen. A query's result reaches whichever
 * listener the field holds when the result arrives. onDestory clears that field, so it must run
 * when the page goes away.
 */
package com.drarodor.ysz.neteast.manager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 网易云信最近联系人：查询与删除。The consultation list's visiting tab merges its registrations
 * with these recent contacts.
 */
public class NeteastContactManager {

    private GetRecentContactListListener listener;

    /**
     * 查询最近联系人，结果（code 200 为成功）交给 listener
     */
    public void getRecentContactList(GetRecentContactListListener listener) {
        // The callback reads this field only when the result arrives. If a second query starts
        // before the first returns, both results go to the newer listener.
        this.listener = listener;
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> result, Throwable exception) {
                        if (NeteastContactManager.this.listener != null) {
                            NeteastContactManager.this.listener.onResult(code, result, exception);
                        }
                    }
                });
    }

    /**
     * 删除最近联系人（例如已结束的咨询）
     */
    public void removeRecentContactList(List<RecentContact> contacts) {
        // A null list is ignored. Each contact is deleted with its own call, so an empty list does
        // nothing.
        if (contacts == null) {
            return;
        }
        MsgService msgService = NIMClient.getService(MsgService.class);
        for (RecentContact contact : contacts) {
            msgService.deleteRecentContact(contact);
        }
    }

    /**
     * 页面销毁：不再回调
     */
    public void onDestory() {
        listener = null;
    }

    public interface GetRecentContactListListener {
        void onResult(int code, List<RecentContact> recents, Throwable exception);
    }
}
