/*
 * Drives a paged list of signed patients together with a separate list of labels, both fed into
 * one SignedAdapter that shares the signList and labelList objects. The sign-list request and the
 * label request run independently, and each stores its subscription in one CompositeDisposable
 * through track(), so release can cancel both at once. loadFirstPage and reload fetch page 1 plus
 * the labels, while loadNextPage fetches only the next sign page. Page 1 replaces rows and later
 * pages append. A failed page rolls pageIndex back, and a page of 30 or more keeps load-more
 * enabled.
 */
package com.drarodor.ysz.familydoctor.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.familydoctor.adapter.SignedAdapter;
import com.drarodor.ysz.familydoctor.api.SignRepository;
import com.drarodor.ysz.familydoctor.bean.GetLabelArgs;
import com.drarodor.ysz.familydoctor.bean.GetSignListArgs;
import com.drarodor.ysz.familydoctor.bean.LabelBean;
import com.drarodor.ysz.familydoctor.bean.LabelBeanSubject;
import com.drarodor.ysz.familydoctor.bean.SignBean;
import com.drarodor.ysz.familydoctor.bean.SignBeanSubject;
import com.drarodor.ysz.familydoctor.ui.activity.SignedParentFragment;
import com.drarodor.ysz.familydoctor.ui.contract.ParentFragmentView;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SignedPatientPresenterImpl implements MemberListPresenter {
    private ParentFragmentView view;
    private Context context;
    private SignedAdapter adapter;
    private ArrayList<SignBean> signList;
    private ArrayList<LabelBean> labelList;
    private GetSignListArgs signListArgs;
    private Observable signListRequest, labelRequest;
    /**
     * Collects the subscriptions of both requests; it is final so the same container is reused
     * across reloads.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    private int pageIndex = 1;

    public SignedPatientPresenterImpl(ParentFragmentView view, Context context) {
        this.context = context;
        this.view = view;
        signList = new ArrayList<>();
        labelList = new ArrayList<>();
        initArgs();
        // The adapter receives both lists, and they are only ever changed in place, so it keeps
        // seeing current data.
        adapter = new SignedAdapter(signList, labelList);
    }

    private void initArgs() {
        signListArgs = new GetSignListArgs();
        signListArgs.setCurrentPage(pageIndex);
        // Page size 30 matches the threshold in hasFullPage.
        signListArgs.setPageSize(30);
        String herenId = PrefsHelper.getString("herenId");
        signListArgs.setHerenId(herenId);
        signListArgs.setIdCard("");
        signListArgs.setSignStatus("0");
    }

    private void showLoading() {
        if (view != null) {
            view.onLoading();
        }
    }

    private void hideLoading() {
        if (view != null) {
            view.onComplete();
        }
    }

    public void loadSignList() {
        showLoading();
        signListRequest = SignRepository.getInstance().getSignList(signListArgs);
        signListRequest.doOnSubscribe(track()).subscribe(new ErrorObserver<SignBeanSubject>() {
            @Override
            public void onNext(SignBeanSubject data) {
                if (view == null) {
                    return;
                }
                view.onRequestDone();
                view.stopLoadingMore();
                hideLoading();
                if (data != null) {
                    // getList may yield null; appendSigns then shows the failure message, and
                    // updateLoadMore enables load-more since hasFullPage treats null as full.
                    List<SignBean> list = data.getList();
                    appendSigns(list);
                    updateLoadMore(list);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Rolls back the page taken by loadNextPage so a retry asks for the same page; no
                // message is shown on this path.
                if (pageIndex > 1) {
                    pageIndex--;
                    updatePageIndex();
                }
                if (view == null) {
                    return;
                }
                view.onRequestDone();
                view.stopLoadingMore();
                hideLoading();
            }
        });
    }

    private void updateLoadMore(List<SignBean> list) {
        //如果拿到单页30条,证明还有下一页,加载失败也显示加载更多;否则无加载更多
        if (hasFullPage(list)) {
            view.enableLoadMore();
        } else {
            view.disableLoadMore();
        }
    }

    private boolean hasFullPage(List<SignBean> list) {
        return list == null || (list != null && list.size() >= 30);
    }


    private void loadLabels() {
        GetLabelArgs labelArgs = new GetLabelArgs();
        labelArgs.setHerenId(PrefsHelper.getString("herenId"));
        labelRequest = SignRepository.getInstance().getLabel(labelArgs);
        labelRequest.doOnSubscribe(track()).subscribe(new ErrorObserver<LabelBeanSubject>() {

            @Override
            public void onNext(LabelBeanSubject data) {
                if (data != null) {
                    List<LabelBean> labels = data.getLabelList();
                    setLabels(labels);
                }
            }

            // A label failure reaches only ErrorObserver, and the sign list stays as it is without
            // refreshed labels.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }


    @Override
    public void loadFirstPage() {
        // view must be non-null here, since isParentReady dereferences it without a check; the
        // parent flag is tested before the view's own visibility.
        if (signList.size() == 0 && isParentReady() && view.isVisibleToUser()) {
            pageIndex = 1;
            updatePageIndex();
            loadSignList();
            loadLabels();
        }

    }

    // 父 Fragment 为 SignedParentFragment 时取其可见标记
    private boolean isParentReady() {
        // A null parent or any other parent type fails the instanceof test and yields false, so no
        // first load happens.
        Fragment fragment = view.getParentFragment();
        if (fragment instanceof SignedParentFragment) {
            return ((SignedParentFragment) fragment).userVisible;
        }
        return false;
    }

    @Override
    public void reload() {
        pageIndex = 1;
        updatePageIndex();
        // Both requests restart; labels are refetched on every reload but not on loadNextPage.
        loadSignList();
        loadLabels();
    }

    private void updatePageIndex() {
        signListArgs.setCurrentPage(pageIndex);
    }

    /**
     * Each call returns a new consumer, but all of them add to the same requests container.
     */
    private Consumer<Disposable> track() {
        return new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                requests.add(d);
            }
        };
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        if (adapter != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void loadNextPage() {
        pageIndex++;
        updatePageIndex();
        loadSignList();
    }

    @Override
    public void release() {
        if (signListRequest != null) {
            signListRequest.unsubscribeOn(Schedulers.io());
            signListRequest = null;
        }
        if (labelRequest != null) {
            labelRequest.unsubscribeOn(Schedulers.io());
            labelRequest = null;
        }
        // clear disposes every tracked subscription and, unlike dispose, leaves the container
        // usable for later loads.
        requests.clear();
    }

    private void appendSigns(List<SignBean> data) {
        if (view == null || adapter == null) {
            return;
        }
        if (data != null) {
            if (data.size() != 0) {
                // Page 1 replaces the rows; an empty page 1 shows a message, while an empty later
                // page changes nothing here.
                if (pageIndex == 1) {
                    signList.clear();
                }
                signList.addAll(data);
                adapter.notifyDataSetChanged();
                view.onContentLoaded();
            } else {
                if (pageIndex == 1) {
                    view.onMessage("暂无已签约患者");
                }

            }
        } else {
            view.onMessage("请求失败");

        }
    }


    private void setLabels(List<LabelBean> data) {
        // A null label list keeps the previous labels; the adapter is refreshed here because label
        // and sign responses may arrive in either order.
        if (data != null) {
            labelList.clear();
            labelList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }
}
