package com.drarodor.ysz.home.ui.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.presenter.FunctionGridPresenter;
import com.drarodor.ysz.home.presenter.FunctionGridView;
import com.drarodor.ysz.home.ui.callback.EditCallback;

/**
 * 功能编辑界面
 */
@Route(value = "home://FunctionEditActivity")
public class FunctionEditActivity extends BaseActivity implements EditCallback {
    private FunctionGridView editPresenter;
    private RecyclerView homeRecycler;
    private RecyclerView allRecycler;

    private TextView noticeText;
    private boolean editMode;

    @Override
    protected void initIntent() {
        setContentView(R.layout.home_activity_function_edit);
        setStatusBarEnabled(true);
        setTitleBarText("首页应用编辑");
        setRightText("编辑");
        setBackText("");
    }

    @Override
    protected void initListener() {
        editPresenter = new FunctionGridPresenter(this, this);
        editPresenter.setDragEnabled(false);
        editPresenter.attachEditableList(homeRecycler);
        editPresenter.attachStaticList(allRecycler);
    }

    @Override
    protected void initView() {
        // 正在使用的应用列表
        homeRecycler = (RecyclerView) findViewById(R.id.home_funcation_recyclerview);
        // 所有应用列表
        allRecycler = (RecyclerView) findViewById(R.id.all_funcation_recyclerview);
        noticeText = (TextView) findViewById(R.id.compile_notice);
    }

    @Override
    protected void initData() {
        // 编辑按钮的事件监听
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editMode = !editMode;
                if (editMode) {
                    setRightText("完成");
                    editPresenter.setDragEnabled(true);
                    noticeText.setVisibility(View.VISIBLE);
                } else {
                    noticeText.setVisibility(View.GONE);
                    editPresenter.setDragEnabled(false);
                    setRightText("编辑");
                }
                editPresenter.setEditable(editMode);
            }
        });
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击返回按钮时关闭Activity
                editPresenter.onResume();
                closePage();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        editPresenter.unregisterAdapters();
    }

    @Override
    public void finishEditing() {
        this.closePage();
    }
}
