/*
 * Shows a dialog that lists hospitals. Building the view creates a HospitalPresenterImpl and an
 * adapter over a list the fragment owns, then starts loading. The presenter calls back through
 * HospitalView to toggle the progress bar and to deliver the list, which replaces the list's
 * contents in place. The adapter receives the presenter, and selections leave through it.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.hrd.zljy.adapter.HospitalAdapter;
import com.drarodor.hrd.zljy.presenter.HospitalPresenter;
import com.drarodor.hrd.zljy.presenter.HospitalPresenterImpl;
import com.drarodor.hrd.zljy.ui.view.HospitalView;
import com.drarodor.ysz.xy3.R;

import java.util.ArrayList;

/**
 * 选择医院的对话框：医院列表来自 HRD101009，选中的医院经 EventBus 交给登录界面
 */
public class HospitalSelectFragment extends DialogFragment implements HospitalView {

    /**
     * The same instance is given to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private final ArrayList<Hospital> hospitals = new ArrayList<>();
    private HospitalPresenter presenter;
    private HospitalAdapter adapter;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog, so the title is set only
        // when there is one.
        if (getDialog() != null) {
            getDialog().setTitle(R.string.login_choose_hospital);
        }
        View view = inflater.inflate(R.layout.login_fragment_hospital_select, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_hospital);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_hospital);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new presenter and adapter are made each time the view is built. Loading starts last,
        // once the adapter that showHospitals refreshes exists.
        presenter = new HospitalPresenterImpl(this);
        adapter = new HospitalAdapter(getActivity(), presenter, hospitals);
        recyclerView.setAdapter(adapter);
        presenter.loadHospitals();
        return view;
    }

    @Override
    public void showHospitals(ArrayList<Hospital> list) {
        // Replaces all rows rather than appending. A null list throws from addAll.
        hospitals.clear();
        hospitals.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        // Null until onCreateView has run, so early calls are ignored.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
