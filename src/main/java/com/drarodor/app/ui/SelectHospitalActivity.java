package com.drarodor.app.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.drarodor.app.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.hrd.zljy.adapter.HospitalAdapter;
import com.drarodor.hrd.zljy.presenter.HospitalPresenter;
import com.drarodor.hrd.zljy.presenter.HospitalPresenterImpl;
import com.drarodor.hrd.zljy.ui.view.HospitalView;

import java.util.ArrayList;

/**
 * 选择医院：列出后端的医院，点选一家（HospitalPresenterImpl 记下 hospitalId 并缓存），确定后把所选医院发到
 * EventBus 并关闭。
 */
@Route("app://SelectHospitalActivity")
public class SelectHospitalActivity extends BaseActivity implements HospitalView {
    private RecyclerView recyclerView;
    private View confirmButton;
    private HospitalPresenter presenter;
    private final ArrayList<Hospital> hospitals = new ArrayList<>();
    private HospitalAdapter adapter;

    @Override
    protected void initIntent() {
        setContentView(R.layout.activity_select_hospital);
        setTitleBarText("选择医院");
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        confirmButton = findViewById(R.id.btn_confirm);
    }

    @Override
    protected void initListener() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.confirmSelection();
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new HospitalPresenterImpl(this);
        adapter = new HospitalAdapter(this, presenter, hospitals);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        presenter.loadHospitals();
    }

    @Override
    public void showHospitals(ArrayList<Hospital> list) {
        hospitals.clear();
        hospitals.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        // A tap marks the row as selected: redraw the highlight.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
    }
}
