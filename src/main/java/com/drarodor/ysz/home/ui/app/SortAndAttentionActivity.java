package com.drarodor.ysz.home.ui.app;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.AttentionFunctionAdapter;

@Route(value = "home://SortAndAttentionActivity")
public class SortAndAttentionActivity extends BaseActivity {
    private AttentionFunctionAdapter notAttentionedAdapter;
    private AttentionFunctionAdapter attentionedAdapter;
    private RecyclerView notAttentionedRecycler;
    private RecyclerView attentionedRecycler;

    @Override
    protected void initIntent() {
        setContentView(R.layout.activity_sort_and_attention);
        setStatusBarEnabled(true);
        setTitleBarText("排序与关注");
        setBackText("");
        setRightText("");
    }

    @Override
    protected void initListener() {
        attentionedAdapter = new AttentionFunctionAdapter(this);
        attentionedRecycler.setLayoutManager(new LinearLayoutManager(this));
        attentionedRecycler.setAdapter(attentionedAdapter);
        notAttentionedAdapter = new AttentionFunctionAdapter(this);
        notAttentionedRecycler.setLayoutManager(new LinearLayoutManager(this));
        notAttentionedRecycler.setAdapter(notAttentionedAdapter);
    }

    @Override
    protected void initView() {
        attentionedRecycler = (RecyclerView) findViewById(R.id.attentioned_recycler_view);
        notAttentionedRecycler = (RecyclerView) findViewById(R.id.not_attentioned_recycler_view);
    }

    @Override
    protected void initData() {

    }
}
