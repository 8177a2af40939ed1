/*
 * Loads the questionnaires for the patient whose SignDetailBean arrives in the opening intent, and
 * shows them as a grouped list. The constructor reads that bean once, and without it loadQuestions
 * and openHistory return immediately. showQuestions flattens a response into one list, with a
 * parentView row for each questionnaire type followed by subView rows for its questionnaires. That
 * list is then copied into the list the adapter shares. Tapping a row routes to the questionnaire
 * editor with the row's ids and the patient's details, and openHistory routes to the history list
 * for the same patient.
 */
package com.drarodor.ysz.familydoctor.presenter;

import android.content.Context;
import android.content.Intent;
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
import com.drarodor.ysz.familydoctor.adapter.VisitQuestionAdapter;
import com.drarodor.ysz.familydoctor.api.SignRepository;
import com.drarodor.ysz.familydoctor.bean.GetQuestionListArgs;
import com.drarodor.ysz.familydoctor.bean.QuestionSubject;
import com.drarodor.ysz.familydoctor.bean.SignDetailBean;
import com.drarodor.ysz.familydoctor.bean.VisitQuestionBean;
import com.drarodor.ysz.familydoctor.ui.contract.IntentView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VisitQuestionPresenterImpl implements VisitQuestionPresenter {
    private Context context;
    private IntentView view;
    /**
     * Never reassigned after readIntent, so a null here stays null for the presenter's whole life.
     */
    private SignDetailBean signDetail;
    private List<VisitQuestionBean> questionList;
    private Observable request;
    private Disposable disposable;
    private VisitQuestionAdapter adapter;

    public VisitQuestionPresenterImpl(IntentView view, Context context) {
        this.view = view;
        this.context = context;
        questionList = new ArrayList<>();
        adapter = new VisitQuestionAdapter(questionList, context);
        // The listener holds a weak reference so the adapter does not keep the presenter strongly
        // reachable.
        adapter.setOnQuestionClickListener(new VisitItemClickListener(this));

        // Runs after the adapter is set up, and needs view.getIntent() to be available while the
        // presenter is still being constructed.
        readIntent();
    }

    private void readIntent() {
        Intent intent = view.getIntent();
        signDetail = intent.getParcelableExtra("signDetailBean");
    }

    @Override
    public void release() {
        // Disposes the captured subscription first so no further callbacks reach the view.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (request != null) {
            request.unsubscribeOn(Schedulers.io());
            request = null;
        }
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }


    public void loadQuestions() {
        // Returns before onLoading, so with no sign detail the view never enters the loading
        // state.
        if (signDetail == null) {
            return;
        }
        view.onLoading();
        GetQuestionListArgs listArgs = new GetQuestionListArgs();
        listArgs.setIdCard(signDetail.getIdCard());
        listArgs.setPatientId("");
        // Each call replaces request, and the subscribe hook overwrites disposable, so only the
        // latest subscription is kept for release.
        request = SignRepository.getInstance().getQuestionList(listArgs);
        request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<QuestionSubject>() {
            @Override
            public void onNext(QuestionSubject data) {
                super.onNext(data);
                view.onComplete();
                showQuestions(data);
                view.onRequestDone();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.onComplete();
                // Any non-empty message is shown, including an IllegalStateException's; a null or
                // empty message falls back to the fixed failure text.
                if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                    view.onMessage(throwable.getMessage());
                } else {
                    view.onMessage("加载失败");
                }
                view.onRequestDone();
            }
        });
    }

    /**
     * Passes the patient's ID card to the history route, and the sign the pages return to.
     */
    public void openHistory() {
        if (signDetail == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("idCard", signDetail.getIdCard());
        bundle.putString("signId", signDetail.getSignId());
        bundle.putString("patName", signDetail.getPatName());
        RouterHelper.startWithBundleSlideIn("familydoctor://VisitQuestionHistoryListActivity", context, bundle);
    }

    private void showQuestions(QuestionSubject subject) {
        if (subject == null) {
            view.onMessage("加载失败");
            return;
        }
        List<QuestionSubject.QuestionnaireTypeListBean> data = subject.getQuestionnaireTypeList();
        // Example: type A with two questionnaires and type B with none give four rows: the A
        // header, A's two rows, then the B header. A null type list gives zero rows.
        List<VisitQuestionBean> list = new ArrayList<>();
        if (data != null) {
            for (QuestionSubject.QuestionnaireTypeListBean type : data) {
                VisitQuestionBean title = new VisitQuestionBean();
                title.setQuestionnaireTypeCode(type.getQuestionnaireTypeCode());
                title.setQuestionnaireTypeName(type.getQuestionnaireTypeName());
                title.setViewType(VisitQuestionBean.parentView);
                // Every row, header or not, carries the response's questionUrl as its base URL,
                // which the click handler forwards.
                title.setBaseUrl(subject.getQuestionUrl());
                list.add(title);
                List<QuestionSubject.QuestionnaireTypeListBean.QuestionnaireListBean> questionnaires = type.getQuestionnaireList();
                if (questionnaires != null) {
                    for (QuestionSubject.QuestionnaireTypeListBean.QuestionnaireListBean questionnaire : questionnaires) {
                        VisitQuestionBean question = new VisitQuestionBean();
                        // Child rows repeat their type's code and name, so each row carries its
                        // group's identity.
                        question.setQuestionnaireTypeCode(type.getQuestionnaireTypeCode());
                        question.setQuestionnaireTypeName(type.getQuestionnaireTypeName());
                        question.setQuestionnaireId(questionnaire.getQuestionnaireId());
                        question.setQuestionnaireTitle(questionnaire.getQuestionnaireTitle());
                        question.setSortNo(questionnaire.getSortNo());
                        question.setIfRegister(questionnaire.getIfRegister());
                        question.setViewType(VisitQuestionBean.subView);
                        question.setBaseUrl(subject.getQuestionUrl());
                        list.add(question);
                    }
                }
            }
        }
        refreshList(list);
    }

    private void refreshList(List<VisitQuestionBean> list) {
        // Cleared and refilled in place because the adapter holds this same list; showQuestions
        // never passes null, so an empty list is what yields the empty message.
        if (list != null && adapter != null) {
            questionList.clear();
            questionList.addAll(list);
            adapter.notifyDataSetChanged();
            if (questionList.size() == 0) {
                view.onMessage("暂无随访表");
            } else {
                view.onContentLoaded();
            }
        } else {
            view.onMessage("加载失败");
        }
    }

    private static class VisitItemClickListener implements VisitQuestionAdapter.OnQuestionClickListener {
        private WeakReference<VisitQuestionPresenterImpl> presenterRef;

        public VisitItemClickListener(VisitQuestionPresenterImpl presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onQuestionClick(int position) {
            // Rows exist only after loadQuestions has run, and it returns early without
            // signDetail, so signDetail is set whenever a row can be tapped.
            VisitQuestionBean bean = presenterRef.get().questionList.get(position);
            SignDetailBean signDetail = presenterRef.get().signDetail;
            Bundle bundle = new Bundle();
            bundle.putString("questionnaireId", bean.getQuestionnaireId());
            bundle.putString("questionnaireTitle", bean.getQuestionnaireTitle());
            bundle.putString("baseUrl", bean.getBaseUrl());
            bundle.putString("idCard", signDetail.getIdCard());
            bundle.putString("patName", signDetail.getPatName());
            // Sex and age come from the sign detail, not the row; age uses the bean's formatted
            // value.
            bundle.putString("sex", signDetail.getSex());
            bundle.putString("age", signDetail.getAgeFormat());
            // the detail page the questionnaire returns to when it is submitted
            bundle.putString("signId", signDetail.getSignId());
            RouterHelper.startWithBundleSlideIn("familydoctor://QuestionEditActivity", presenterRef.get().context, bundle);

        }
    }
}
