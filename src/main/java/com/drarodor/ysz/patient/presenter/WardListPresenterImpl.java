/*
 * Fills a ward-picker dialog. Wards come either ready-made from the dialog arguments, with an
 * optional preselected position, or from a request by the hospital department code. Both paths end
 * in showWards, which refills the list the adapter was built on. Picking any ward dismisses the
 * dialog, and the callback holds the presenter weakly, so a late response after the presenter is
 * gone is dropped.
 */
package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.patient.adapter.PatientWardAdapter;
import com.drarodor.ysz.patient.bean.GetWardListArgs;
import com.drarodor.ysz.patient.bean.PatientWard;
import com.drarodor.ysz.patient.presenter2.PatientRecyclerBaseView;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.DialogView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WardListPresenterImpl implements PatientRecyclerBaseView {
    public DialogView view;
    private Context context;
    private List<PatientWard> wards;
    private PatientWardAdapter adapter;
    /**
     * Index to mark as selected in the list shown. -1, the default when the argument is missing,
     * marks none.
     */
    private int selectedPosition;
    /**
     * initFromArguments runs last because showWards needs the wards list and the adapter created
     * above.
     */
    public WardListPresenterImpl(DialogView view, Context context) {
        this.view = view;
        this.context = context;
        this.wards = new ArrayList<>();
        this.adapter = new PatientWardAdapter(context,wards);
        adapter.setListener(new PatientWardAdapter.OnWardSelectedListener() {
            @Override
            public void onSelected(int position) {
                view.dismiss();
            }
        });
        initFromArguments();
    }

    private void initFromArguments() {
        Bundle arguments = view.getArguments();
        if(arguments!=null){

             // selectedPosition is kept here and also applies to a list fetched later by loadWards
             // when the arguments carried no list.
             selectedPosition = arguments.getInt("selectedPosition",-1);
            Serializable serializable = arguments.getSerializable("PatientWard");
            showWards((List<PatientWard>)serializable);
        }
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadWards() {
        requestWards(CommonBusiConstant.getInstance().getHospitalDeptCode());
    }

    /**
     * Skipped when wards are already present, such as a list from the arguments, or when the
     * department code is empty. In both cases no loading is shown and no request is made.
     */
    private void requestWards(String deptCode) {
        if(wards!=null && wards.size()!=0) {
            return;
        }

        if(TextUtils.isEmpty(deptCode)){
            return;
        }
        showLoading();
        GetWardListArgs args = new GetWardListArgs();
        args.setDeptCode(deptCode);
        WardListCallback callback = new WardListCallback(this);
        PatientRequests.getInstance().getWardList(args,callback);
    }

    @Override
    public void release() {
    }

    private void showWards(List<PatientWard> patientWardList) {
        if(patientWardList!=null) {
            // The item at selectedPosition in the incoming list is marked before copying, so the
            // position must fall inside that list. An empty or null list shows the
            // no-ward-information message instead of content.
            if(patientWardList.size()!=0 && selectedPosition!=-1 ) {
                patientWardList.get(selectedPosition).setSelected(true);
            }
            wards.clear();
            wards.addAll(patientWardList);
            adapter.notifyDataSetChanged();
            if(patientWardList.size()==0) {
                view.onMessage("无病区信息");
            }else {
                view.onContentLoaded();
            }
        }else{
            view.onMessage("无病区信息");
        }
    }


    static class WardListCallback implements ResultListener {

        private WeakReference<WardListPresenterImpl> presenterRef;

        public WardListCallback(WardListPresenterImpl presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(JSONObject object, int requestCode) {
            WardListPresenterImpl presenter = presenterRef.get();
            // The data array is read first. A missing array shows the request-failed message, and
            // an array that parses to nothing shows the no-ward message. Loading ends before
            // either outcome.
            JSONArray array = JsonUtils2.getJSONArray("data", object);
            if(presenter==null) {
                return;
            }
            presenter.hideLoading();
            if(array != null && presenter!=null){
                List<PatientWard> patientWardList = JsonUtils2.parseList(array.toJSONString(), PatientWard.class);
                if(patientWardList!=null && patientWardList.size()!=0) {
                    presenter.showWards(patientWardList);
                } else {
                    presenter.view.onMessage("无病区信息");
                }
            } else {
                presenter.view.onMessage("请求失败");
            }
        }

        /**
         * A failure ends loading and shows the request-failed message, as long as the presenter
         * still exists.
         */
        @Override
        public void onFailure(Call call, Exception e) {
            WardListPresenterImpl presenter = presenterRef.get();
            if(presenter!=null) {
                presenter.hideLoading();
                presenter.view.onMessage("请求失败");
            }
        }
    }

        /**
         * Both loading helpers skip the call when view is null.
         */
        protected void showLoading() {
            if(view!=null){
                view.onLoading();
            }
        }
        private void hideLoading(){
            if(view!=null){
                view.onComplete();
            }
    }


}
