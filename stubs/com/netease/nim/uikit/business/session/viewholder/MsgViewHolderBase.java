// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which is not served: the chat screen's
// extension points the app builds on, working over the in-memory NIM stand-in.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One message row: bind(parent, message) inflates the subclass's content layout, lets it find its views
 * (inflateContentView) and fill them from the message (bindContentView).
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected IMMessage message;
    protected View view;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** Whether the sender's head image is shown beside the row. */
    protected boolean isShowHeadImage() {
        return true;
    }

    public View bind(ViewGroup parent, IMMessage message) {
        this.context = parent.getContext();
        this.message = message;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(getContentResId(), parent, false);
            inflateContentView();
        }
        bindContentView();
        return view;
    }

    public boolean showsHeadImage() {
        return isShowHeadImage();
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    protected void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(width, height);
            } else {
                params.width = width;
                params.height = height;
            }
            v.setLayoutParams(params);
        }
    }
}
