/*
 * Lists the cached patient's operation records in a RecyclerView and shows an empty-state view
 * when none come back. initData sets up the adapter over the operations list and then calls init,
 * which requests the list for the patient id. The static OperationListCallback carries the
 * response back through a weak reference and either refills that list or shows the empty view.
 * initView must have run before initData, since the adapter setup and the callbacks both use the
 * views it finds.
 */
package com.drarodor.ysz.patient.ui.app;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.OperationInfoAdapter;
import com.drarodor.ysz.patient.bean.GetOperationListArgs;
import com.drarodor.ysz.patient.bean.OperationInfo;
import com.drarodor.ysz.patient.remote.PatientRequests;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;

/**
 *  手术记录Fragment
 */
@Route("hospitalizedpatient://OperationFragment")
public class OperationFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private ArrayList<OperationInfo> operations;
    private OperationInfoAdapter operationAdapter;
    private View noContentLayout;

    /**
     *  方法描述：初始化列表并加载手术记录
     */
    @Override
    public void initData() {
        // The adapter keeps this list, so showOperations refills it in place rather than replacing
        // it.
        operations = new ArrayList<>();
        operationAdapter = new OperationInfoAdapter(operations);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(operationAdapter);
        init();
    }

    /**
     *  方法描述：获取布局文件
     */
    @Override
    public int getLayoutId() {
        return PatientResources.LayoutRes.fragment_operation;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(PatientResources.IdRes.operation_recyclerview);
        noContentLayout = findView(PatientResources.IdRes.no_content_layout);
    }

    /**
     *  方法描述：处理布局文件中的事件监听
     */
    @Override
    public void initListener() {

    }

    /**
     * 初始化，发起获取手术记录信息请求
     */
    private void init() {
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        // With no cached patient no request is sent, no wait dialog appears, and the empty view
        // stays as the layout set it.
        if (patient != null) {
            showWaitDialog();
            GetOperationListArgs getOperationListArgs = new GetOperationListArgs();
            getOperationListArgs.setPatientId(patient.getPatientId());
            OperationListCallback callback = new OperationListCallback(this);
            PatientRequests.getInstance().getOperationList(getOperationListArgs, callback);
        }
    }

    private void showOperations(ArrayList<OperationInfo> operationList) {
        // Clearing first means a second response replaces the old rows instead of adding to them.
        operations.clear();
        operations.addAll(operationList);
        operationAdapter.notifyDataSetChanged();
    }

    private void showEmptyView() {
        noContentLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmptyView() {
        noContentLayout.setVisibility(View.GONE);
    }


    /**
     * Static and holding only a weak reference, so a pending request does not keep the fragment
     * alive; results for a fragment that is gone or no longer added are dropped.
     */
    static class OperationListCallback implements ResultListener {

        private WeakReference<OperationFragment> fragmentRef;

        public OperationListCallback(OperationFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(JSONObject jsonObject, int messageId) {
            OperationFragment fragment = fragmentRef.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            fragment.hideLoading();
            // Unlike the activity's callback, no status field is checked: any response with a
            // non-null data array is parsed, and anything else shows the empty view.
            if (jsonObject != null && jsonObject.containsKey("data") && jsonObject.getJSONArray("data") != null) {
                ArrayList<OperationInfo> inspections = JsonUtils2.parseList(jsonObject.getJSONArray("data").toJSONString(),
                        OperationInfo.class);
                // A null or empty parsed list shows the empty view and leaves any earlier rows as
                // they were.
                if (inspections == null || inspections.size() == 0) {
                    fragment.showEmptyView();
                } else {
                    fragment.hideEmptyView();
                    fragment.showOperations(inspections);
                }
            } else {
                fragment.showEmptyView();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            OperationFragment fragment = fragmentRef.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            // A failure only ends the loading state; the list and the empty view stay unchanged.
            fragment.hideLoading();
        }
    }
}
