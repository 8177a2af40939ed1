/*
 * Shows the push notification settings as a vertical list. The item list comes from the
 * PushSettingManager2 singleton and is handed to PushSettingAdapter, which renders it.
 */
package com.drarodor.hod.me.ui.app;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hod.me.R;
import com.drarodor.hod.me.adapter.PushSettingAdapter;
import com.drarodor.hod.me.bean.PushSettingItem;
import com.drarodor.hod.me.data.PushSettingManager2;

import java.util.ArrayList;

@Route("me://PushSettingActivity")
public class PushSettingActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ArrayList<PushSettingItem> items;
    private PushSettingAdapter adapter;
    @Override
    protected void initIntent() {
        setContentView(R.layout.activity_push_setting);
        // The right-hand and back titles are blanked, leaving only the title text.
        setRightText("");
        setBackText("");
        setTitleRes(R.string.me_push_setting);
        setStatusBarEnabled(true);
    }

    @Override
    protected void initListener() {
        // recyclerView must already be bound by initView before this runs, or setLayoutManager
        // below throws a NullPointerException.
        items = PushSettingManager2.getInstance().getItems();

        adapter = new PushSettingAdapter(this,items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.notice_recycler);
    }

    @Override
    protected void initData() {

    }
}
