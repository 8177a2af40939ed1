/*
 * Searches a diagnosis dictionary as the user types and sends the picked entry out on the event
 * bus. Each text change restarts an 800 ms timer whose runnable reads the current field text and
 * calls searchDiagnosis. The keyboard search action calls it at once, but only for a non-empty
 * key. searchDiagnosis cancels the earlier request and sends the key with the department code
 * taken from the current registration. The result is copied into diagnosisList, the list the
 * adapter was built on, and picking a row posts an event carrying that entry and closes the page.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.adapter.DiagnosisAdapter;
import com.drarodor.ysz.nethospital.bean.DiagnosisDictBean;
import com.drarodor.ysz.nethospital.bean.DiagnosisDictSubject;
import com.drarodor.ysz.nethospital.bean.RegistBean;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.models.GetDiagnosisArgs;
import com.drarodor.ysz.nethospital.registration.RegistBeanManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 诊断搜索页面
 */
@Route("nethos://DiagnosisSearchActivity")
public class DiagnosisSearchActivity extends BaseActivity {

    protected TextView cancelText;
    protected EditText searchEdit;
    protected View noContentView;
    protected RecyclerView recyclerView;
    protected DiagnosisAdapter adapter;
    /**
     * Backing list shared with the adapter; showDiagnosisList clears and refills this same
     * instance, so the adapter sees the change after notifyDataSetChanged.
     */
    protected List<DiagnosisDictBean> diagnosisList;

    protected Handler handler = new Handler();
    /**
     * The text is read when the runnable fires, not when it is posted, so a debounced search
     * always uses the latest field content, including an empty one.
     */
    protected Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchDiagnosis(searchEdit.getText().toString().trim());
        }
    };


    private Observable request;
    private GetDiagnosisArgs diagnosisArgs;
    private Disposable disposable;


    @Override
    protected void initIntent() {
        setContentView(NetHospitalResources.Layout2.activity_diagnosis_search);
        setTitleLayoutVisible(false);
        setStatusBarEnabled(true);
        showFloatingButton();
    }

    @Override
    protected void initListener() {
        // Runs before any search can fire; if there is no registration bean, diagnosisArgs stays
        // null and every non-empty search returns without a request.
        initDiagnosisArgs();


        diagnosisList = new ArrayList<>();
        adapter = new DiagnosisAdapter(this, diagnosisList);
        DiagnosisPickListener clickListener = new DiagnosisPickListener(this);
        adapter.setListener(clickListener);

        // Needs the recyclerView found by initView, or this call fails on null.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        cancelText = (TextView) findViewById(NetHospitalResources.Id.cancel_text);
        searchEdit = (EditText) findViewById(NetHospitalResources.Id.search_edit);
        recyclerView = (RecyclerView) findViewById(NetHospitalResources.Id.search_recyclerview);
        noContentView = findViewById(NetHospitalResources.Id.no_content_layout);
    }

    @Override
    protected void initData() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });


        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key is consumed even when the trimmed text is empty, in which case
                // nothing runs; other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        searchDiagnosis(keyword);
                    }
                    return true;
                }
                return false;
            }
        });


        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit drops the pending run and reposts it, so a search fires only after
                // 800 ms without edits. Example: typing a, then b 300 ms later, cancels the first
                // run and searches once for ab, 800 ms after the b.
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }
                handler.postDelayed(searchRunnable, 800);

            }
        });
    }


    private void initDiagnosisArgs() {
        RegistBean registBean = RegistBeanManager.getInstance().getRegistBean();
        if (registBean != null) {
            diagnosisArgs = new GetDiagnosisArgs();
            diagnosisArgs.setDeptCode(registBean.getHosDeptId());

        }

    }


    /**
     * 有请求到数据了后隐藏默认页面
     *
     * @param searchKey 关键字
     */
    protected void searchDiagnosis(String searchKey) {
        // A newer key, or an empty one, drops the answer still pending for the earlier key.
        if (disposable != null) {
            disposable.dispose();
        }
        if (!TextUtils.isEmpty(searchKey)) {
            if (diagnosisArgs == null) {
                return;
            }
            // The same args object is reused, so each search overwrites the key of the one before.
            diagnosisArgs.setInputCode(searchKey);
            // doOnSubscribe stores the subscription handle as soon as the request starts, which
            // lets the next search and onDestroy cancel it.
            request = RegistApiClient.getInstance().getDiagnosisDetail(diagnosisArgs)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable d) {
                            disposable = d;
                        }
                    });
            request.subscribe(new ErrorObserver<DiagnosisDictSubject>() {
                // A null subject or a null dictionary list shows the placeholder; a non-null list,
                // even an empty one, goes to showDiagnosisList with isClean false, which shows the
                // placeholder for zero entries.
                public void onDiagnosisResult(DiagnosisDictSubject diagnosisDictSubject) {
                    super.onNext(diagnosisDictSubject);
                    if (diagnosisDictSubject != null) {
                        List<DiagnosisDictBean> diagnosisList = diagnosisDictSubject.getDiagnosisDictList();
                        if (diagnosisList != null) {
                            setEmptyVisible(false);
                            showDiagnosisList(diagnosisList, false);
                        } else {
                            setEmptyVisible(true);
                        }
                    } else {
                        setEmptyVisible(true);
                    }

                }

                @Override
                public void onNext(DiagnosisDictSubject diagnosisDictSubject) {
                    onDiagnosisResult(diagnosisDictSubject);
                }

                @Override
                public void onError(Throwable e) {
                    // Only ErrorObserver handles the error; the list and the visible views stay as
                    // they were.
                    super.onError(e);

                }

            });
        } else {
            // An empty key empties the list with isClean true, so a cleared field shows a blank
            // list instead of the no-content view.
            showDiagnosisList(new ArrayList<DiagnosisDictBean>(), true);
        }
    }

    /**
     * A null list changes nothing. Otherwise the entries replace the shared list and the list view
     * is shown, and for zero entries isClean picks the view. Example: a server answer with 0
     * entries passes isClean false and shows noContentView, while clearing the field passes true
     * and keeps it hidden.
     */
    protected void showDiagnosisList(List<DiagnosisDictBean> diagnosisList, boolean isClean) {
        if (diagnosisList != null) {
            setEmptyVisible(false);
            this.diagnosisList.clear();
            this.diagnosisList.addAll(diagnosisList);
            adapter.notifyDataSetChanged();
            if (diagnosisList.size() == 0) {
                if (isClean) {
                    setEmptyVisible(false);
                } else {
                    setEmptyVisible(true);
                }
            }
        }

    }


    /**
     * 无内容占位图
     */
    protected void setEmptyVisible(boolean showNoContent) {
        // Exactly one of the placeholder and the list is visible after each call.
        if (showNoContent) {
            noContentView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noContentView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a debounced search that is still waiting, so it cannot run after the page is
        // gone, and cancels a request in flight.
        handler.removeCallbacks(searchRunnable);
        if (disposable != null) {
            disposable.dispose();
        }

    }

    /**
     * Row click handler: posts a 2085 event whose bean is the clicked entry, then finishes the
     * activity taken from the reference at construction.
     */
    private static class DiagnosisPickListener implements DiagnosisAdapter.DiagnosisClickListener {
        private WeakReference<DiagnosisSearchActivity> activityRef;
        private DiagnosisSearchActivity activity;

        public DiagnosisPickListener(DiagnosisSearchActivity context) {
            activityRef = new WeakReference<>(context);
            activity = activityRef.get();
        }

        @Override
        public void onItemClick(DiagnosisDictBean diagnosis) {
            // 2085：诊断选择事件
            MsgEvent<DiagnosisDictBean> event = new MsgEvent<>(2085);
            event.setMsgBean(diagnosis);
            EventBusUtil.post(event);
            activity.finish();
        }
    }
}
