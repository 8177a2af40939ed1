/*
 * Lets a feedback screen bind its image grid, open the add-image menu and forward activity
 * results.
 */
package com.drarodor.hod.me.listener;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

/**
 * 意见反馈界面的选项点击接口
 */

public interface FeedbackImageView {
    void bindRecyclerView(RecyclerView recyclerView);

    void showActionSheet();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
