/*
 * Loads a paged list of members for the doctor whose herenId is stored in preferences, appending
 * each page into memberList, which the adapter shares. One GetBeVisitArgs object is built once and
 * reused, with pageIndex copied into it before each request. loadFirstPage, reload and
 * loadNextPage differ only in how they set pageIndex before calling loadMembers. Responses clear
 * the list on page 1 and append otherwise, and the page size decides whether load-more stays
 * enabled. A failed page is rolled back so the next attempt asks for the same page again.
 */
package com.drarodor.ysz.familydoctor.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.familydoctor.adapter.SignMemberAdapter;
import com.drarodor.ysz.familydoctor.api.SignRepository;
import com.drarodor.ysz.familydoctor.bean.GetBeVisitArgs;
import com.drarodor.ysz.familydoctor.bean.SignMemberBean;
import com.drarodor.ysz.familydoctor.ui.contract.ParentFragmentView;

import java.util.ArrayList;
import java.util.List;

public class SignMemberPresenterImpl implements SignedListPresenter {
    private ParentFragmentView view;
    private Context context;
    private SignMemberAdapter adapter;
    private ArrayList<SignMemberBean> memberList;
    private String searchType;
    private GetBeVisitArgs visitArgs;
    private Observable memberRequest;
    private Disposable memberDisposable;
    /**
     * 1-based page number; visitArgs only sees it through updatePageIndex.
     */
    private int pageIndex = 1;

    public SignMemberPresenterImpl(ParentFragmentView view, Context context) {
        this.context = context;
        this.view = view;
        memberList = new ArrayList<>();
        // Must run before the adapter is built, since the adapter is given searchType, which
        // initArgs sets.
        initArgs();
        adapter = new SignMemberAdapter(memberList, searchType,false);
    }

    private void initArgs() {
        searchType = "1";
        visitArgs = new GetBeVisitArgs();
        visitArgs.setSearchType(searchType);
        visitArgs.setDocHerenId(PrefsHelper.getString("herenId"));
        // Page size 30 matches the threshold in hasFullPage; change both together.
        visitArgs.setPageSize("30");
        visitArgs.setPageIndex("" + pageIndex);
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

    public void loadMembers() {
        showLoading();
        memberRequest = SignRepository.getInstance().getSignMemberList(visitArgs);
        memberRequest.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                memberDisposable = d;
            }
        }).subscribe(new ErrorObserver<List<SignMemberBean>>() {
            @Override
            public void onNext(List<SignMemberBean> data) {
                super.onNext(data);
                // With no view the page is dropped: neither the list nor the load-more state
                // changes.
                if (view == null) {
                    return;
                }
                hideLoading();
                view.onRequestDone();
                view.stopLoadingMore();
                if (data != null) {
                    appendMembers(data);
                    updateLoadMore(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Undoes the increment from loadNextPage: going from page 2 to 3 and failing
                // leaves pageIndex at 2, so the next loadNextPage asks for 3 again, while a failed
                // first page stays at 1. This runs before the view check, so the rollback happens
                // even without a view.
                if (pageIndex > 1) {
                    pageIndex--;
                    updatePageIndex();
                }
                if (view == null) {
                    return;
                }
                hideLoading();
                view.onRequestDone();
                if (throwable!=null&&!TextUtils.isEmpty(throwable.getMessage())){
                    view.onMessage(throwable.getMessage());
                }else {
                    view.onMessage("加载失败");
                }
            }
        });
    }

    @Override
    public void loadFirstPage() {
        // Runs only when nothing is loaded yet and the view reports it is visible, so showing the
        // page again does not refetch or reset existing rows.
        if (memberList.size() == 0 && canLoad()) {
            pageIndex = 1;
            updatePageIndex();
            loadMembers();
        }
    }

    private boolean canLoad() {
        if (view != null) {
            return view.isVisibleToUser();
        }
        return false;
    }

    @Override
    public void reload() {
        // Always restarts at page 1, so the response replaces the list instead of appending to it.
        pageIndex = 1;
        updatePageIndex();
        loadMembers();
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
        loadMembers();
    }

    private void updatePageIndex() {
        visitArgs.setPageIndex("" + pageIndex);
    }

    @Override
    public void release() {
        if (memberRequest != null) {
            memberRequest.unsubscribeOn(Schedulers.io());
            memberRequest = null;
        }
        // Disposing the recorded subscription stops the pending request's callbacks from reaching
        // the view.
        if (memberDisposable != null) {
            memberDisposable.dispose();
            memberDisposable = null;
        }
    }

    private <T> void updateLoadMore(List<T> list) {
        //如果拿到单页30条,证明还有下一页,加载失败也显示加载更多;否则无加载更多
        if (hasFullPage(list)) {
            view.enableLoadMore();
        } else {
            view.disableLoadMore();
        }
    }

    private <T> boolean hasFullPage(List<T> list) {
        // A null list counts as full, so load-more stays available; for example, 30 rows enables
        // it and 12 rows disables it.
        return list == null || (list != null && list.size() >= 30);
    }

    private void appendMembers(List<SignMemberBean> data) {
        if (view == null || adapter == null) {
            return;
        }
        if (data != null) {
            if (data.size() != 0) {
                // Page 1 replaces the rows and later pages append. An empty later page adds
                // nothing and shows no message, and updateLoadMore then disables load-more since 0
                // is under 30.
                if (pageIndex == 1) {
                    memberList.clear();
                }
                memberList.addAll(data);
                adapter.notifyDataSetChanged();
                view.onContentLoaded();
            }else {
                if (pageIndex==1){
                    view.onMessage("暂无未服务数据");
                }
            }
        } else {
            view.onMessage("请求失败");
        }
    }
}
