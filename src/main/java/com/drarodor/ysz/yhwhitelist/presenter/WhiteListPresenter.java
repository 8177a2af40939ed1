/*
 * Loads the whitelist, keeps the full result in allList, and shows a subset through displayedList,
 * which is the same list object the adapter renders. Filtering by patient id rebuilds
 * displayedList from allList without a request. A delete asks the user to confirm, calls the
 * service, and then reloads, which clears the search field and fetches again. Load requests add
 * their Disposable to a CompositeDisposable so release can dispose them.
 */
package com.drarodor.ysz.yhwhitelist.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.ysz.yhwhitelist.adapter.WhiteListAdapter;
import com.drarodor.ysz.yhwhitelist.api.WhiteListRepository;
import com.drarodor.ysz.yhwhitelist.bean.WhiteListBean;
import com.drarodor.ysz.yhwhitelist.models.DeleteWhiteListArgs;
import com.drarodor.ysz.yhwhitelist.models.GetWhiteListArgs;
import com.drarodor.ysz.yhwhitelist.ui.contract.WhiteListActivity;

import java.util.ArrayList;
import java.util.List;

public class WhiteListPresenter implements WhiteListView {
    /**
     * Built in the constructor over displayedList, so rows update when showList changes that list
     * and calls notifyDataSetChanged.
     */
    private WhiteListAdapter adapter;
    private List<WhiteListBean> displayedList;
    /**
     * The last full server result, and the only source filterWhiteList reads.
     */
    private List<WhiteListBean> allList;
    private Context context;
    private WhiteListActivity view;
    private Observable subscription;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Passed to doOnSubscribe so each load's Disposable joins disposables at the moment of
     * subscription.
     */
    private Consumer<Disposable> trackDisposable() {
        return new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                disposables.add(d);
            }
        };
    }

    public WhiteListPresenter(WhiteListActivity view, Context context) {
        this.context = context;
        this.view = view;
        displayedList = new ArrayList<>();
        allList = new ArrayList<>();
        adapter = new WhiteListAdapter(displayedList, context,this);
    }

    @Override
    public void release() {
        // Runs only after a request has set subscription. clear() disposes the tracked loads but
        // leaves the container usable for later ones.
        if (subscription != null) {
            disposables.clear();
            subscription = null;
        }
    }

    @Override
    public void setupRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Sets 300 ms for item-add animations only.
        animator.setAddDuration(300);
        recyclerView.setItemAnimator(animator);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void reload() {
        // The search text is cleared first so the new list is not left matched against an old
        // keyword in the field.
        view.clearSearchText();
        loadWhiteList();
    }

    @Override
    public void loadWhiteList() {
        final GetWhiteListArgs args = new GetWhiteListArgs();
        view.onLoading();
        // An empty patientId is sent, and narrowing by patient is done locally by filterWhiteList.
        args.setPatientId("");
        subscription = WhiteListRepository.getInstance().getWhiteList(args);
        subscription.doOnSubscribe(trackDisposable()).subscribe(new ErrorObserver<List<WhiteListBean>>() {
            @Override
            public void onNext(List<WhiteListBean> result) {
                super.onNext(result);
                view.onRequestDone();
                view.onComplete();
                // allList is replaced before showList, so later filters use the new data even when
                // the result is empty.
                allList.clear();
                allList.addAll(result);
                showList(result);
            }
            @Override
            public void onError(Throwable errorText) {
                super.onError(errorText);
                view.onRequestDone();
                view.onComplete();
                if (errorText != null) {
                    Toast.makeText(context, errorText.getMessage(), Toast.LENGTH_SHORT).show();
                    view.onMessage(TextUtils.isEmpty(errorText.getMessage()) ? "加载失败" : errorText.getMessage());
                }
            }
        });
    }

    /**
     * Called from the adapter's delete control. The request starts only after the user confirms.
     */
    public void requestDelete(final String recordId) {
        confirmDelete(recordId);
    }

    private void deleteWhiteList(final String recordId) {
        final DeleteWhiteListArgs args = new DeleteWhiteListArgs();
        view.onLoading();
        args.setRecordId( recordId );
        // Not tracked: a delete the user confirmed runs to its end even if the screen goes.
        subscription = WhiteListRepository.getInstance().deleteWhiteList(args);
        subscription.subscribe(new ErrorObserver<WhiteListBean>() {
            @Override
            public void onNext(WhiteListBean result) {
                super.onNext(result);
                view.onComplete();
                // After a successful delete, reload clears the search and fetches the list again
                // so the removed row goes away.
                reload();
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onError(Throwable errorText) {
                super.onError(errorText);
                view.onComplete();
                if (errorText != null) {
                    Toast.makeText(context, errorText.getMessage(), Toast.LENGTH_SHORT).show();
                    view.onMessage(TextUtils.isEmpty(errorText.getMessage()) ? "加载失败" : errorText.getMessage());
                }
            }
        });
    }

    /**
     * Cancel has no listener, and setCancelable(true) also allows back or an outside tap, so every
     * path other than confirm just closes the dialog.
     */
    private void confirmDelete(final String recordId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setCancelable(true);
        builder.setMessage("确认删除？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        deleteWhiteList( recordId );
                    }
                })
                .setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void filterWhiteList(String keyword) {
        synchronized (this) {
            // With an empty allList nothing happens and the screen keeps what it showed. An empty
            // keyword restores every row.
            if (allList != null && allList.size() > 0) {
                List<WhiteListBean> filterList = new ArrayList<>();
                if (!TextUtils.isEmpty(keyword)) {
                    for (WhiteListBean item : allList) {
                        // This is a case-sensitive substring match on the trimmed keyword, so " 12
                        // " matches "A123". The emptiness check runs before trimming, so "  "
                        // passes it, trims to "", and matches every id.
                        if (item.getPatientId().contains(keyword.trim())) {
                            filterList.add(item);
                        }
                    }
                } else {
                    filterList.addAll(allList);
                }
                showList(filterList);
            }
        }
    }


    /**
     * A non-empty result replaces displayedList and refreshes the adapter. A null or empty result
     * only shows the message, leaving displayedList and the adapter as they were, so a filter that
     * matches nothing leaves the previous rows in place.
     */
    private void showList(List<WhiteListBean> result) {
        if (result != null) {
            if (result.size() == 0) {
                view.onMessage("无示例白名单记录");
            } else {
                view.onContentLoaded();
                displayedList.clear();
                displayedList.addAll(result);
                adapter.notifyDataSetChanged();
            }
        } else {
            view.onMessage("无示例白名单记录");
        }
    }

}
