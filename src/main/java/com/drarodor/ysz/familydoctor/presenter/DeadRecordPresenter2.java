/*
 * Loads the signed-in doctor's death records in one unpaged request through SignRepository and
 * shows them in a RecyclerView, reporting loading, empty and error states to a DeadRecordView.
 * loadDeadRecords keeps the request's Disposable through doOnSubscribe so that release can dispose
 * it. Each successful response replaces the whole list.
 */
package com.drarodor.ysz.familydoctor.presenter;

import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.familydoctor.adapter.DeadRecordAdapter;
import com.drarodor.ysz.familydoctor.api.SignRepository;
import com.drarodor.ysz.familydoctor.bean.DeadRecordBean;
import com.drarodor.ysz.familydoctor.bean.SearchDeadRecordArgs;
import com.drarodor.ysz.familydoctor.ui.contract.DeadRecordView;

import java.util.ArrayList;
import java.util.List;

public class DeadRecordPresenter2 implements DeadRecordContract {

    private DeadRecordAdapter adapter;
    private Context context;
    private DeadRecordView view;
    private Observable subscription;
    private Disposable disposable;
    /**
     * Backing list shared with the adapter, cleared and refilled in place on each response.
     */
    private List<DeadRecordBean> deadRecords;

    public DeadRecordPresenter2(DeadRecordView view, Context context) {
        this.view = view;
        this.context = context;
        deadRecords = new ArrayList<>();
        adapter = new DeadRecordAdapter(deadRecords, context);
    }

    @Override
    public void release() {
        if (subscription != null) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            subscription = null;
        }
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the name filter empty and takes the doctor id from preferences under "herenId".
     */
    public void loadDeadRecords() {
        view.onLoading();
        SearchDeadRecordArgs args = new SearchDeadRecordArgs();
        args.setHerenId(PrefsHelper.getString("herenId"));
        args.setName("");
        subscription = SignRepository.getInstance().searchDeadRecord(args);
        // Captures the Disposable before the observer sees the subscription, so release can cancel
        // this request.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<List<DeadRecordBean>>() {
            @Override
            public void onNext(List<DeadRecordBean> deadRecordBeen) {
                super.onNext(deadRecordBeen);
                view.onRequestDone();
                view.onComplete();
                showDeadRecords(deadRecordBeen);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRequestDone();
                view.onComplete();
                // A null error only ends the loading state and shows no message.
                if (e == null) return;
                view.onMessage(TextUtils.isEmpty(e.getMessage()) ? "加载失败" : e.getMessage());
            }
        });
    }

    /**
     * Null data or a missing adapter shows a load failure. Otherwise the list is replaced, and an
     * empty result shows the no-records message.
     */
    private void showDeadRecords(List<DeadRecordBean> data) {
        if (data == null || adapter == null) {
            view.onMessage("加载失败");
            return;
        }

        deadRecords.clear();
        deadRecords.addAll(data);
        adapter.notifyDataSetChanged();

        if (deadRecords.size() == 0) {
            view.onMessage("暂无死亡记录");
        } else {
            view.onContentLoaded();
        }
    }
}
