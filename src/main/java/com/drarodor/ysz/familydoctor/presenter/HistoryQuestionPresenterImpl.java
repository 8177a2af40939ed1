/*
 * Fetches the questionnaire history for one ID card through SignRepository, shows it in a
 * RecyclerView and opens the edit route when a row is tapped. The constructor builds questionList
 * and hands that same list object to the adapter, so every later refresh changes it in place
 * rather than replacing it. The caller binds a RecyclerView and then calls loadHistory.
 * loadHistory brackets the request with the view's loading callbacks and stores the subscription
 * so release can dispose it. Taps go through a static listener that reads rows from the shared
 * list and extras from the view's intent.
 */
package com.drarodor.ysz.familydoctor.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.familydoctor.adapter.HistoryQuestionAdapter;
import com.drarodor.ysz.familydoctor.api.SignRepository;
import com.drarodor.ysz.familydoctor.bean.GetQuestionHistoryListArgs;
import com.drarodor.ysz.familydoctor.bean.HistoryVisitQuestionBean;
import com.drarodor.ysz.familydoctor.ui.contract.IntentView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HistoryQuestionPresenterImpl implements HistoryQuestionPresenter {
    /**
     * Set by loadHistory; release disposes the stored subscription only while this is non-null.
     */
    private Observable request;
    private Disposable disposable;
    private Context context;
    private IntentView view;
    private List<HistoryVisitQuestionBean> questionList;
    private HistoryQuestionAdapter adapter;

    public HistoryQuestionPresenterImpl(IntentView view, Context context) {
        this.view = view;
        this.context = context;
        questionList = new ArrayList<>();
        adapter = new HistoryQuestionAdapter(questionList, context);
        // The listener is a static class holding only a weak reference, so the adapter does not
        // keep this presenter strongly reachable.
        adapter.setOnItemClickListener(new HistoryItemClickListener(this));

    }

    @Override
    public void release() {
        if (request != null) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            request = null;
        }
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }


    public void loadHistory(String idCard) {
        view.onLoading();
        GetQuestionHistoryListArgs listArgs = new GetQuestionHistoryListArgs();
        listArgs.setIdCard(idCard);
        request = SignRepository.getInstance().getQuestionHistoryList(listArgs);
        request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                // Captured on subscribe so release can cancel a request that is still in flight.
                disposable = d;
            }
        }).subscribe(new ErrorObserver<List<HistoryVisitQuestionBean>>() {
            @Override
            public void onNext(List<HistoryVisitQuestionBean> data) {
                super.onNext(data);
                // In both callbacks onComplete runs before any rows or messages are shown, and
                // onRequestDone runs last.
                view.onComplete();
                showHistory(data);
                view.onRequestDone();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.onComplete();
                // An IllegalStateException's message, or a null or empty message, is replaced by
                // the fixed failure text; any other throwable's message is shown as is.
                if (throwable != null
                        && !(throwable instanceof IllegalStateException)
                        && !TextUtils.isEmpty(throwable.getMessage())) {
                    view.onMessage(throwable.getMessage());
                } else {
                    view.onMessage("加载失败");
                }
                view.onRequestDone();
            }
        });
    }


    /**
     * A null response shows the failure text and leaves the current rows and content state
     * untouched.
     */
    private void showHistory(List<HistoryVisitQuestionBean> list) {
        if (list == null) {
            view.onMessage("加载失败");
            return;
        }
        refreshList(list);
    }

    private void refreshList(List<HistoryVisitQuestionBean> list) {
        if (list != null) {
            // Cleared and refilled rather than reassigned, because the adapter holds this same
            // list; reassigning the field would leave the adapter showing stale rows.
            questionList.clear();
            questionList.addAll(list);
            adapter.notifyDataSetChanged();
            // An empty result, such as zero records for the ID card, shows a message instead of
            // calling onContentLoaded.
            if (questionList.size() == 0) {
                view.onMessage("该用户没有问卷记录");
            }else {
                view.onContentLoaded();
            }
        } else {
            view.onMessage("加载失败");
        }
    }

    private static class HistoryItemClickListener implements HistoryQuestionAdapter.OnHistoryQuestionClickListener {
        private WeakReference<HistoryQuestionPresenterImpl> presenterRef;

        public HistoryItemClickListener(HistoryQuestionPresenterImpl presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onItemClick(int position) {
            // Position indexes questionList, which is the adapter's own backing list.
            HistoryVisitQuestionBean bean = presenterRef.get().questionList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("questionnaireId", bean.getQuestionnaireId());
            bundle.putString("questionnaireTitle", bean.getQuestionnaireTitle());
            bundle.putString("url", bean.getUrl());
            bundle.putString("fromWhere", "historyQuestion");
            // signId and patName are not in the row; they are forwarded from the extras of the
            // intent that opened the hosting view.
            bundle.putString("signId", presenterRef.get().view.getIntent().getStringExtra("signId"));
            bundle.putString("patName", presenterRef.get().view.getIntent().getStringExtra("patName"));
            RouterHelper.startWithBundleSlideIn("familydoctor://QuestionEditActivity",
                    presenterRef.get().context, bundle);
        }

    }

}
