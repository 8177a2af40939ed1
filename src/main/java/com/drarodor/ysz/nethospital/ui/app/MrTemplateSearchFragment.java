/*
 * Shows the record templates for one level and opens a detail dialog for the template the user
 * taps. The level name comes from the fragment arguments and keeps the default "D" only when no
 * arguments bundle exists. Each time the page becomes visible, it registers for events and tries
 * to load, but a load runs only while the list is empty. The department code and doctor id are
 * added just before that request. A type-2096 keyword event is passed to onKeyword.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.adapter.MrTemplateAdapter;
import com.drarodor.ysz.nethospital.registration.RegistBeanManager;
import com.drarodor.ysz.nethospital.bean.MrTemplateBean;
import com.drarodor.ysz.nethospital.bean.RegistBean;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.models.GetTemplateArgs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("nethos://MrTemplateSearchFragment")
public class MrTemplateSearchFragment extends BaseFragment {
    protected List<MrTemplateBean> templateList;
    protected MrTemplateAdapter adapter;
    protected View noContentView;
    protected RecyclerView recyclerView;
    private GetTemplateArgs templateArgs;
    private Observable request;
    /**
     * Captured through doOnSubscribe in loadTemplates and disposed in onDestroy to drop a pending
     * result.
     */
    private Disposable requestDisposable;
    /**
     * Default level, replaced in initArgs whenever an arguments bundle exists.
     */
    private String levelName = "D";

    @Override
    public void initData() {
        initArgs();

        templateList = new ArrayList<>();
        adapter = new MrTemplateAdapter(getContext(), templateList);
        TemplateClickHandler templatePickHandler = new TemplateClickHandler(this);
        adapter.setItemClickListener(templatePickHandler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return NetHospitalResources.Layout2.fragment_template_search;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findView(NetHospitalResources.Id.search_recyclerview);
        noContentView = findView(NetHospitalResources.Id.no_content_layout);
    }

    @Override
    public void initListener() {

    }

    private void initArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When the bundle lacks this key, getString returns null, and that null replaces the
            // default.
            levelName = bundle.getString("levelName");
        }

        // templateArgs becomes non-null only here, and setUserVisibleHint uses that as its
        // readiness check.
        templateArgs = new GetTemplateArgs();
        templateArgs.setLevelName(levelName);
    }

    /**
     * Replaces the list content in place. A null list and an empty one both end with the empty
     * view shown.
     */
    protected void showTemplates(List<MrTemplateBean> bindings) {
        if (bindings != null) {
            showEmptyState(false);
            templateList.clear();
            templateList.addAll(bindings);
            adapter.notifyDataSetChanged();
            if (templateList.size() == 0) {
                showEmptyState(true);
            }
        } else {
            showEmptyState(true);
        }
    }

    protected void showEmptyState(boolean show) {
        if (show) {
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
        if (request != null)
            request.unsubscribeOn(Schedulers.io());
        if (requestDisposable != null)
            requestDisposable.dispose();
    }

    private static class TemplateClickHandler implements OnItemClickListener<MrTemplateBean> {
        private WeakReference<MrTemplateSearchFragment> searchFragmentRef;

        private MrTemplateSearchFragment fragment;

        public TemplateClickHandler(MrTemplateSearchFragment fragment) {
            searchFragmentRef = new WeakReference<>(fragment);
            this.fragment = searchFragmentRef.get();
        }

        @Override
        public void onItemClick(MrTemplateBean templateBean) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("MrTemplateBean", templateBean);
            // The router builds the detail fragment with the tapped template in its bundle. The
            // cast requires this route to resolve to a ClinicMrDetailsFragment.
            ClinicMrDetailsFragment mrDetailsFragment = (ClinicMrDetailsFragment) RouterHelper.getFragmentWithBundle("nethos://ClinicMrDetailsFragment", bundle, fragment.getActivity());
            mrDetailsFragment.show(fragment.getActivity().getFragmentManager(), "ClinicMrDetailsFragment");
        }
    }

    protected void onKeyword(String keyword) {

    }

    /**
     * A non-empty list means templates are already shown, so the call returns at once. An earlier
     * empty result causes a fresh request on the next visible call.
     */
    public void loadTemplates() {
        if (templateList != null && templateList.size() != 0) {
            return;
        }
        // Expects a current registration, since its department code is read without a null check.
        RegistBean registBean = RegistBeanManager.getInstance().getRegistBean();
        templateArgs.setDeptCode(registBean.getHosDeptId());
        templateArgs.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        showWaitDialog();
        request = RegistApiClient.getInstance().getMrTemplates(templateArgs);
        // doOnSubscribe hands over the disposable before any result arrives, so onDestroy can
        // cancel a request still in flight.
        request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                requestDisposable = d;
            }
        }).subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((List<MrTemplateBean>) o);
            }

            // The result goes to showTemplates, which treats a null list and an empty list alike.
            public void handleResult(List<MrTemplateBean> templateBeanList) {
                super.onNext(templateBeanList);
                hideLoading();
                showTemplates(templateBeanList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRecive(MsgEvent<String> msgEvent) {
        if (msgEvent == null) {
            return;
        }
        int msgType = msgEvent.getMsgType();
        switch (msgType) {
            // Only type 2096 is handled; its string payload is the keyword.
            case 2096:
                onKeyword(msgEvent.getMsgBean());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventBusUtil.register(this);
            if (templateArgs != null) {
                loadTemplates();
            } else {
                // If initData has not built the arguments yet, one retry follows 300 ms later.
                // Nothing loads if they are still missing then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (templateArgs != null) {
                            loadTemplates();
                        }
                    }
                }, 300);
            }
        } else {
            EventBusUtil.unregister(this);
        }
    }

}
