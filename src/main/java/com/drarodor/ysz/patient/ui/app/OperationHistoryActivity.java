/*
 * Shows the cached patient's operation history in a RecyclerView on a titled page, using the same
 * layout and flow as OperationFragment. initView finds the list and the empty-state view,
 * initListener builds the adapter over the operations list and calls loadOperations, and the
 * static OperationHistoryCallback returns the server response through a weak reference. A
 * successful response with a data array refills the list in place. Any other response shows the
 * empty view, and a failure only dismisses the wait dialog.
 */
package com.drarodor.ysz.patient.ui.app;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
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
 * Description：手术史Activity
 */
@Route("hospitalizedpatient://OperationHistoryActivity")
public class OperationHistoryActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ArrayList<OperationInfo> operations;
    private OperationInfoAdapter operationAdapter;
    private View noContentLayout;

    /**
     *  方法描述：初始化Activity的顶层视图文件
     */
    @Override
    protected void initIntent() {
        // Reuses the fragment's layout, so initView looks up the same recycler and empty-view
        // ids.
        setContentView(PatientResources.LayoutRes.fragment_operation);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setTitleBarText("手术史");
        showFloatingButton();
    }

    /**
     *  方法描述：处理Activity业务逻辑，如保存的数据，获取的intent值等
     */
    @Override
    protected void initListener() {
        // Reads recyclerView, so initView must already have run. The adapter keeps this same
        // list, which showOperations refills in place.
        operations = new ArrayList<>();
        operationAdapter = new OperationInfoAdapter(operations);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(operationAdapter);
        loadOperations();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(PatientResources.IdRes.operation_recyclerview);
        noContentLayout = findViewById(PatientResources.IdRes.no_content_layout);
    }

    /**
     * 初始化，发起获取手术记录信息请求
     */
    private void loadOperations() {
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        // Without a cached patient nothing is requested, and neither the wait dialog nor the empty
        // view is shown.
        if (patient != null) {
            showWaitDialog();
            GetOperationListArgs getOperationListArgs = new GetOperationListArgs();
            getOperationListArgs.setPatientId(patient.getPatientId());
            OperationHistoryCallback callback = new OperationHistoryCallback(this);
            PatientRequests.getInstance().getOperationList(getOperationListArgs, callback);
        }
    }

    private void showOperations(ArrayList<OperationInfo> operationList) {
        // The list is cleared before refilling so a repeated load does not duplicate rows;
        // notifyDataSetChanged then redraws the whole list.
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
     * Same flow as the fragment's callback, but JsonUtils2.isSuccess decides whether a list is read.
     * Loading uses the showWaitDialog/hideWaitDialog pair started in loadOperations.
     */
    static class OperationHistoryCallback implements ResultListener {

        /**
         * Weak, so the pending request does not keep a finished activity in memory.
         */
        private WeakReference<OperationHistoryActivity> activityRef;

        public OperationHistoryCallback(OperationHistoryActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(JSONObject jsonObject, int messageId) {
            OperationHistoryActivity activity = activityRef.get();
            // isFinishing drops results that arrive while the activity is closing, so no views are
            // updated after it starts to go away.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.hideWaitDialog();
            // Both a failed status and a missing data array fall through to the empty view.
            if (JsonUtils2.isSuccess(jsonObject) && jsonObject.getJSONArray("data") != null) {
                ArrayList<OperationInfo> inspections = JsonUtils2.parseList(jsonObject.getJSONArray("data").toJSONString(),
                        OperationInfo.class);
                // A null or empty parsed list shows the empty view and leaves any earlier rows in
                // place.
                if (inspections == null || inspections.size() == 0) {
                    activity.showEmptyView();
                } else {
                    activity.hideEmptyView();
                    activity.showOperations(inspections);
                }
            } else {
                activity.showEmptyView();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            OperationHistoryActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.hideWaitDialog();
        }
    }
}
