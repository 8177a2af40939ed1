/*
 * Shows the same record document list as a fragment. The presenter is created in initData, but
 * loadOrFetch runs only once the fragment is reported visible through setUserVisibleHint. Results
 * come back through setAdapter and showResult, which also shows a notice text when the list is
 * empty. On destroy, the shared MedicalRecordInstrumentCache singleton is cleared and the
 * presenter is released.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.cache.MedicalRecordInstrumentCache;
import com.drarodor.ysz.patient.presenter.RecordListPresenter;
import com.drarodor.ysz.patient.presenter2.InstrumentView;
import com.drarodor.ysz.patient.ui.view.RecyclerAdapterView;

@Route(value = "hospitalizedpatient://MedicalRecordInstrumntsFragment")
public class MedicalRecordInstrumntsFragment extends BaseFragment implements RecyclerAdapterView {
    private InstrumentView presenter;
    private View emptyLayout;
    private TextView noticeText;
    private RecyclerView recyclerView;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Only the presenter is created here; nothing loads until the fragment is reported
        // visible.
        presenter = new RecordListPresenter(getContext(), this);
    }

    @Override
    public int getLayoutId() {
        return PatientResources.LayoutRes.fragment_formal_medical_record;
    }

    @Override
    public void initView() {
        emptyLayout = findView(PatientResources.IdRes.no_content_layout);
        noticeText = (TextView) findView(PatientResources.IdRes.notice_text);
        recyclerView = (RecyclerView) findView(PatientResources.IdRes.medical_record_recyclerview);
    }

    @Override
    public void showLoadingIndicator() {
        showWaitDialog();
    }

    @Override
    public void hideLoadingIndicator() {
        hideLoading();
    }

    @Override
    public void showResult(boolean result, String str) {
        if (result) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // A non-empty str replaces the notice text; otherwise the layout's existing notice
            // stays.
            if (!TextUtils.isEmpty(str)) {
                noticeText.setText(str);
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            LogUtils.logDebug("fragment可见");

            // setUserVisibleHint may arrive before initData has created the presenter. In that
            // case a single retry runs after 300 ms and does nothing if the presenter is still
            // null, so no load happens for that visibility change.
            if (presenter != null) {
                presenter.loadOrFetch();
            } else {
                // presenter尚未创建时延迟300ms再加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter == null) {
                            return;
                        }
                        presenter.loadOrFetch();
                    }
                }, 300);
            }
        } else {
            LogUtils.logDebug("fragment不可见");
        }

    }


    // 页面销毁时清除缓存并释放presenter
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is a shared singleton, so clearing it here also affects any other user of it.
        MedicalRecordInstrumentCache.getInstance().clearInstruments();

        // The presenter is null if initData never ran, in which case release is skipped.
        if (presenter != null) {
            presenter.release();
        }
    }
}
