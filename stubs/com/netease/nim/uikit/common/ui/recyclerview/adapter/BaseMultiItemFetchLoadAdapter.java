// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which is not served: the chat screen's
// extension points the app builds on, working over the in-memory NIM stand-in.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import java.util.ArrayList;
import java.util.List;

/** The message list's adapter: the rows it shows (message rows are bound by MsgViewHolderBase). */
public class BaseMultiItemFetchLoadAdapter<T> {
    private final List<T> data;

    public BaseMultiItemFetchLoadAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return data;
    }
}
