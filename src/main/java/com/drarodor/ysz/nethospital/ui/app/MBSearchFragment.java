/*
 * Lists diagnosis dictionary entries for a chronic-disease type and hands the one the user taps
 * back to the caller over the event bus. Setup builds the request arguments from the current
 * registration's department code, then binds an adapter over a list this fragment owns. Each time
 * the page becomes visible, it registers for events and runs a search with an empty keyword. While
 * it is visible, a type-2087 event carrying a string reruns the search with that keyword.
 * searchDiagnosis reads the chronic type from the fragment arguments, drops any earlier pending
 * answer, and shows either the results or an empty view.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.adapter.DiagnosisAdapter;
import com.drarodor.ysz.nethospital.bean.DiagnosisDictBean;
import com.drarodor.ysz.nethospital.bean.MBMsgBean;
import com.drarodor.ysz.nethospital.bean.MBTypeBean;
import com.drarodor.ysz.nethospital.bean.RegistBean;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.registration.RegistBeanManager;
import com.drarodor.ysz.nethospital.models.GetDiagnosisArgs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("nethos://MBSearchFragment")
public class MBSearchFragment extends BaseFragment {
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    protected List<DiagnosisDictBean> diagnosisList;
    protected DiagnosisAdapter adapter;
    protected View noContentView;
    protected RecyclerView recyclerView;

    /**
     * Stays null when no registration was available in init. Every caller of searchDiagnosis
     * checks it first, because that method writes into it.
     */
    private GetDiagnosisArgs diagnosisArgs;

    private Observable request;
    /**
     * Holds the subscription of the pending search. It is cleared before each new request and
     * disposed in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Reassigned from the arguments on each search. The click handler reads it to attach the type
     * to the picked diagnosis.
     */
    private MBTypeBean mbType;

    @Override
    public void initData() {
        init();
        diagnosisList = new ArrayList<>();
        adapter = new DiagnosisAdapter(getContext(), diagnosisList);
        DiagnosisPickHandler diagnosisPickHandler = new DiagnosisPickHandler(this);
        adapter.setListener(diagnosisPickHandler);
        // recyclerView must already be bound by initView here, or this call would fail.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return NetHospitalResources.Layout2.fragment_diagnosis_search;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(NetHospitalResources.Id.search_recyclerview);
        noContentView = findView(NetHospitalResources.Id.no_content_layout);
    }

    @Override
    public void initListener() {

    }

    /**
     * Only the department code is set here. The keyword and chronic type are filled in per search.
     */
    private void init() {
        RegistBean registBean = RegistBeanManager.getInstance().getRegistBean();
        if (registBean != null) {
            diagnosisArgs = new GetDiagnosisArgs();
            diagnosisArgs.setDeptCode(registBean.getHosDeptId());
        }
    }

    /**
     * Precondition: diagnosisArgs is not null, since the keyword is written into it first. Passing
     * true for showProgress opens the wait dialog; the keyword-event path passes false.
     */
    protected void searchDiagnosis(String content, boolean showProgress) {
        if (showProgress) showWaitDialog();
        diagnosisArgs.setInputCode(content);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The chronic type is re-read on every call. If the bundle or its entry is missing,
            // diagnosisArgs keeps whatever type an earlier call set.
            mbType = (MBTypeBean) bundle.getSerializable("MBTypeBean");
            if (mbType != null) {
                diagnosisArgs.setChronicType(mbType.getChronicTypeId());
            }
        }
        // A newer search drops the answer still pending for the earlier one.
        disposables.clear();
        request = RegistApiClient.getInstance().getChronicDiagnoses(diagnosisArgs);
        request.subscribe(new ErrorObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adding the disposable here is what lets the next call's clear cancel this
                // request.
                disposables.add(d);
            }

            @Override
            public void onNext(Object o) {
                handleResult((List<DiagnosisDictBean>) o);
            }

            // A null list shows the empty view. A non-null list goes to showDiagnosisList, which
            // also shows the empty view when the list has zero items.
            public void handleResult(List<DiagnosisDictBean> list) {
                super.onNext(list);
                hideLoading();
                if (list != null) {
                    showEmptyState(false);
                    showDiagnosisList(list,false);
                } else {
                    showEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                super.onError(e);
            }
        });
    }


    /**
     * Replaces the whole content rather than appending, and ignores a null list. allData decides
     * what zero items means. For example, an empty list with false shows the empty view, while
     * with true the list stays visible.
     */
    protected void showDiagnosisList(List<DiagnosisDictBean> bindings, boolean allData) {
        if (bindings != null) {
            showEmptyState(false);
            diagnosisList.clear();
            diagnosisList.addAll(bindings);
            adapter.notifyDataSetChanged();
            if (bindings.size() == 0) {
                if (allData) {
                    showEmptyState(false);

                } else {
                    showEmptyState(true);

                }
            }
        }
    }

    /**
     * The two views are always toggled together, so exactly one of them is visible.
     */
    protected void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            noContentView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        } else {
            noContentView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // Unlike clear, dispose also makes the container dispose any subscription added after this
        // point.
        disposables.dispose();
    }

    /**
     * Handles item taps by packaging the tapped diagnosis with the fragment's current mbType.
     */
    private static class DiagnosisPickHandler implements DiagnosisAdapter.DiagnosisClickListener {
        private WeakReference<MBSearchFragment> searchFragmentRef;

        private MBSearchFragment fragment;

        public DiagnosisPickHandler(MBSearchFragment fragment) {
            searchFragmentRef = new WeakReference<>(fragment);
            this.fragment = searchFragmentRef.get();
        }

        @Override
        public void onItemClick(DiagnosisDictBean diagnosisDictBean) {
            // Message type 2086 carries the diagnosis and the chronic type together. The host
            // activity finishes right after posting, so receivers must already be registered.
            MsgEvent<MBMsgBean> result = new MsgEvent<>(2086);
            MBMsgBean msgBean = new MBMsgBean();
            msgBean.setDiagnosisDictBean(diagnosisDictBean);
            msgBean.setMbTypeBean(fragment.mbType);
            result.setMsgBean(msgBean);
            EventBusUtil.post(result);
            fragment.getActivity().finish();
        }
    }

    /**
     * Event-bus registration follows visibility, so only a visible page reacts to keyword events.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventBusUtil.register(this);
            if (diagnosisArgs != null) {
                // An empty keyword asks for the page's whole chronic type.
                searchDiagnosis("", true);
            } else {
                // If init has not built the arguments yet, one retry runs 300 ms later. If they
                // are still null then, no search runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (diagnosisArgs != null) {
                            searchDiagnosis("", true);
                        }
                    }
                }, 300);
            }
        } else {
            EventBusUtil.unregister(this);
        }
    }

    /**
     * Only type 2087 is handled. Its string payload is the keyword, and the search runs without
     * the wait dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRecive(MsgEvent<String> msgEvent) {
        if (msgEvent == null) {
            return;
        }
        int msgType = msgEvent.getMsgType();
        switch (msgType) {
            case 2087:
                if (diagnosisArgs != null) {
                    searchDiagnosis(msgEvent.getMsgBean(), false);
                }
                break;

        }
    }
}
