/*
 * Loads the details of one ObsRecordBean and shows them as a flat list of question rows in a
 * RecyclerView. The constructor creates the shared questions list and its adapter, then reads the
 * record from the view's intent into the request arguments. requestDetails calls the API, and
 * refresh and loadNextPage both use it. Each response is flattened by buildQuestions and passed to
 * showQuestions, which replaces the list contents in place. setupList attaches the adapter to the
 * list view, and release disposes the subscription captured for the current request.
 */
package com.drarodor.ysz.nurse.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.ysz.nurse.adapter.ObsQuestionAdapter;
import com.drarodor.ysz.nurse.api.NurseApiClient;
import com.drarodor.ysz.nurse.bean.ObsRecordBean;
import com.drarodor.ysz.nurse.bean.ObsRecordDetailsBean;
import com.drarodor.ysz.nurse.bean.QuestionBean;
import com.drarodor.ysz.nurse.contract.PatientListContract;
import com.drarodor.ysz.nurse.models.GetObsRecordDetailsArgs;
import com.drarodor.ysz.nurse.ui.view.TitleIntentView;

import java.util.ArrayList;
import java.util.List;

public class ObsRecordPresenter implements PatientListContract {
    private TitleIntentView view;
    private Context context;
    private ObsQuestionAdapter questionAdapter;
    /**
     * This is the same list the adapter was given. It is only ever cleared and refilled, never
     * reassigned, so the adapter keeps seeing it.
     */
    private List<QuestionBean> questions;
    private Observable request;
    /**
     * Set by doOnSubscribe when a request starts. release disposes it to end that subscription.
     */
    private Disposable disposable;
    private GetObsRecordDetailsArgs requestArgs;
    /**
     * Source of the screen title, the request fields and the first two display rows. It stays null
     * when the intent lacks the extra.
     */
    private ObsRecordBean record;

    public ObsRecordPresenter(Context context, TitleIntentView view) {
        this.context = context;
        this.view = view;
        questions = new ArrayList<>();
        questionAdapter = new ObsQuestionAdapter(context, questions);
        readIntentRecord();
    }

    private void readIntentRecord() {
        Intent intent = view.getIntent();

        // The arguments object exists even when no record arrives. In that case requestDetails
        // still runs, with the fields left unset.
        requestArgs = new GetObsRecordDetailsArgs();

        if (intent != null) {
            // The cast throws if the extra stored under this key has a different Serializable
            // type.
            record = (ObsRecordBean) intent.getSerializableExtra("ObsRecordBean");
        }
        if (record == null) {
            return;
        }
        view.showTitle(record.getDocTitle());
        requestArgs.setPatientId(record.getPatientId());
        requestArgs.setVisitNo(record.getVisitNo());
        requestArgs.setDocId(record.getDocId());
        requestArgs.setDocType(record.getDocType());
    }

    @Override
    public void release() {
        if (request != null) {
            request.unsubscribeOn(Schedulers.io());
            request = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void refresh() {
        requestDetails();
    }

    @Override
    public void loadNextPage() {
        // The details have no paging, so the next page reloads the whole record, the same as
        // refresh.
        requestDetails();
    }

    public void requestDetails() {
        if (requestArgs == null || view == null) {
            return;
        }
        view.onLoading();
        request = NurseApiClient.getInstance().getObsRecordDetails(requestArgs);
        // doOnSubscribe captures the Disposable as the subscription starts, so release can dispose
        // a call that is still in flight.
        request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<ObsRecordDetailsBean>() {
            @Override
            public void onNext(ObsRecordDetailsBean o) {
                super.onNext(o);
                if (view == null) {
                    return;
                }
                // The loading state ends before the rows are built, so an empty result still
                // clears the loading indicators.
                view.onRequestDone();
                view.onComplete();
                List<QuestionBean> gettedQuestions = buildQuestions(o);
                showQuestions(gettedQuestions);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                if (view != null) {
                    // Falls back to a fixed failure message when the throwable is null or carries
                    // no message text.
                    String message = e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "请求失败";
                    view.onMessage(message);
                    view.onComplete();
                    view.onRequestDone();
                }
            }
        });
    }

    /**
     * Flattens the response into display rows. The first two rows are the record time and the
     * creator, both taken from the intent record rather than from the response. Then each group
     * adds a row holding only its name, when the name is not empty, followed by that group's
     * questions. For example, a named group with 3 questions followed by an unnamed group with no
     * questions gives 2 + 1 + 3 = 6 rows. A null response or an empty group list returns an empty
     * list.
     */
    private List<QuestionBean> buildQuestions(ObsRecordDetailsBean obsRecordDetails) {
        List<QuestionBean> questions = new ArrayList<>();
        if (obsRecordDetails == null) {
            return questions;
        }
        List<ObsRecordDetailsBean.GroupBean> groupList = obsRecordDetails.getGroupList();
        if (groupList == null || groupList.size() == 0) {
            return questions;
        }
        // 记录时间
        QuestionBean questionTime = new QuestionBean();
        questionTime.setQuestion("记录时间");
        questionTime.setValue(record.getRecordTimeFormat());
        questions.add(questionTime);
        // 创建人
        QuestionBean questionCreator = new QuestionBean();
        questionCreator.setQuestion("创建人");
        questionCreator.setValue(record.getCreatorName());
        questions.add(questionCreator);

        for (ObsRecordDetailsBean.GroupBean group : groupList) {
            if (!TextUtils.isEmpty(group.getGroupName())) {
                QuestionBean groupNameQuestion = new QuestionBean();
                // This row sets a value but no question, so it acts as a group heading.
                groupNameQuestion.setValue(group.getGroupName());
                questions.add(groupNameQuestion);
            }
            List<QuestionBean> groupQuestions = group.getQuestionsList();
            if (groupQuestions == null || groupQuestions.size() == 0) {
                continue;
            }
            questions.addAll(groupQuestions);
        }
        return questions;
    }

    /**
     * An empty list shows a no-data message and leaves the earlier rows on screen. A non-empty
     * list replaces the shared list's contents and notifies the adapter. A null list is reported
     * as a failure.
     */
    private void showQuestions(List<QuestionBean> questions) {
        if (view == null || questionAdapter == null) {
            return;
        }
        if (questions != null) {
            if (questions.size() == 0) {
                view.onMessage("暂无数据");
            } else {
                this.questions.clear();
                this.questions.addAll(questions);
                questionAdapter.notifyDataSetChanged();
            }
        } else {
            view.onMessage("请求失败");
        }
    }

    @Override
    public void setupList(RecyclerView listView) {
        // The adapter comes from the constructor, so the list can be attached before or after a
        // request finishes.
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(questionAdapter);
    }
}
