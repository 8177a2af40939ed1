/*
 * Lists the medical-record documents of the cached inpatient. One class serves the draft, formal
 * and all views, chosen by the "state" argument. loadOrFetch uses MedicalRecordInstrumentCache
 * when it holds data, otherwise it requests the list through PatientRequests. ListCallback caches
 * the result, and showInstruments then picks the subset for the state from that cache. openRecord
 * passes the chosen document's fields to the detail page. FORMAL instances subscribe to EventBus
 * and reload when that page posts message 273; release unsubscribes and sets released so late
 * callbacks are ignored.
 */
package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.ysz.patient.adapter.MedicalRecordInstrumentAdapter;
import com.drarodor.ysz.patient.bean.MedicalRecordInstrument;
import com.drarodor.ysz.patient.bean.MedicalRecordInstrumentsArgs;
import com.drarodor.ysz.patient.cache.MedicalRecordInstrumentCache;
import com.drarodor.ysz.patient.constant.DocumentState;
import com.drarodor.ysz.patient.presenter2.InstrumentView;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.RecyclerAdapterView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 病历单据列表
 * 草稿、审核、归档都是显示的是同一个界面
 */
public class RecordListPresenter implements InstrumentView {

    /**
     * Defaults to FORMAL when the key is missing, but stays null when there is no arguments Bundle
     * at all; then no filtering and no EventBus registration take place.
     */
    private String state; // 病历状态(draft:草稿、formal:已签名)
    /**
     * Set by release and checked by ListCallback before it touches the view.
     */
    private boolean released;


    protected RecyclerAdapterView view;
    private Context context;

    /**
     * This is the adapter's backing list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<MedicalRecordInstrument> instruments;
    protected MedicalRecordInstrumentAdapter adapter;

    public RecordListPresenter(Context context, RecyclerAdapterView view) {
        this.view = view;
        this.context = context;

        instruments = new ArrayList<>();
        adapter = new MedicalRecordInstrumentAdapter(instruments, this);
        this.view.setAdapter(adapter);
        readArguments();
        // Registration happens only for FORMAL, and release checks the same condition so that
        // unregister always pairs with register.
        if (DocumentState.FORMAL.getCode().equals(state)) {
            EventBus.getDefault().register(this);
        }
    }

    private void readArguments() {
        Bundle arguments = view.getArguments();
        if (arguments != null) {
            state = arguments.getString("state", DocumentState.FORMAL.getCode());
        }
    }

    @Override
    public void loadInstruments() {
        view.showLoadingIndicator();
        MedicalRecordInstrumentsArgs args = new MedicalRecordInstrumentsArgs();
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        // Assumes the cache holds a patient, because its fields are read without a null check.
        args.setPatientId(patient.getPatientId());
        args.setVisitNo(patient.getVisitNo());
        args.setVisitType("IP");
        // The request carries the current time as the visit time.
        args.setVisitTime(DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        ListCallback callback = new ListCallback(this);
        PatientRequests.getInstance().getMedicalRecordInstruments(args, callback);
    }

    /**
     * 通过缓存加载病历文书数据，如果为空，从接口获取
     */
    @Override
    public void loadOrFetch() {
        // The cache is shared across instances, so a non-empty cache filled by any list skips the
        // network request.
        List<MedicalRecordInstrument> instruments = MedicalRecordInstrumentCache.getInstance().getInstruments();
        if (instruments == null || instruments.size() == 0) {
            loadInstruments();
        } else {
            showInstruments(instruments);
        }
    }

    /**
     * 列表界面，获取数据成功后，筛选对应的数据展示。
     * @param instruments 病历文书列表
     */
    public void showInstruments(List<MedicalRecordInstrument> instruments) {
        if (instruments == null || instruments.size() == 0) {
            view.showResult(true, "暂无病历文书");
            return;
        }

        // 获取当前状态下，需要在当前界面进行展示的数据。
        if (DocumentState.DRAFT.getCode().equals(state)) {
            // The DRAFT and FORMAL branches read the cache rather than the argument, so the cache
            // must be filled first, as ListCallback does before calling this.
            instruments = MedicalRecordInstrumentCache.getInstance().getUnformalInstruments();
        } else if (DocumentState.FORMAL.getCode().equals(state)) {
            instruments = MedicalRecordInstrumentCache.getInstance().getFilteredInstruments();
        } else if (DocumentState.ALL.getCode().equals(state)) {
            // 显示全部数据
        }

        this.instruments.clear();
        this.instruments.addAll(instruments);
        // An empty subset shows the empty state with no message text.
        if (this.instruments == null || this.instruments.size() == 0) {
            adapter.notifyDataSetChanged();
            view.showResult(true, "");
        } else {
            adapter.notifyDataSetChanged();
            view.showResult(false, "");
        }
    }

    @Override
    public void openRecord(MedicalRecordInstrument instrument) {
        // 跳转到病历详情页面
        if (instrument == null) return;
        // Keys must match those read by RecordDetailPresenter.readIntentExtras.
        Bundle bundle = new Bundle();
        //传参
        bundle.putString("docSet", instrument.getDocSetId());
        bundle.putString("medicalRecordTitle", instrument.getDocTitle());
        bundle.putString("date", instrument.getRecordTime());
        bundle.putString("docId", instrument.getDocId());
        String visitNo = instrument.getVisitNo();
        // Falls back to the cached patient's visit number when the document has none.
        bundle.putString("visitNo", TextUtils.isEmpty(visitNo) ?
                HospitalizedPatientCache.getInstance().getPatient().getVisitNo() : visitNo);
        // The adapter's flag becomes the detail page's canReview condition.
        bundle.putBoolean("canReview", adapter.getShowFlag());
        bundle.putString("hosCode", instrument.getHoscode());
        bundle.putString("status", instrument.getState());
        bundle.putString("checkFlag", instrument.getNscheckflag());
        bundle.putString("ifApply", instrument.getIfApply());
        RouterHelper.startWithBundleSlideIn("hospitalizedpatient://MedicalRecordDetailActivity", context, bundle);
    }

    @Override
    public void release() {
        // After this, pending ListCallback responses are ignored.
        released = true;
        // 构造时订阅了已签名状态的消息
        if (DocumentState.FORMAL.getCode().equals(state)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so loadInstruments can update the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordCheckSucess(MsgEvent event) {
        // Message 273 is the one RecordDetailPresenter posts after a successful approve or undo.
        if (event == null) return;
        //根据不同的具体消息码处理实现业务逻辑
        if (273 == event.getMsgType()) {
            // 病历审核详情页，审核成功后，通知列表界面刷新页面。
            loadInstruments();
        }
    }

    public static class ListCallback implements ResultListener {
        private WeakReference<InstrumentView> viewRef;

        public ListCallback(InstrumentView view) {
            viewRef = new WeakReference<InstrumentView>(view);
        }

        @Override
        public void onSuccess(JSONObject response, int errorCode) {
            RecordListPresenter presenter = (RecordListPresenter) viewRef.get();
            // Responses arriving after release or after collection are dropped.
            if (presenter == null || presenter.released) return;
            presenter.view.hideLoadingIndicator();

            boolean success = JsonUtils2.isSuccess(response);
            if (success) {
                // 获取病历文书的document集合
                JSONArray data = JsonUtils2.getJSONArray("data", response);
                // An empty data array shows the no-documents message and does not change the
                // cache.
                if (data == null || data.size() == 0) {
                    presenter.view.showResult(true, "暂无病历文书");
                    presenter.view.hideLoadingIndicator();
                    return;
                }

                // 将document集合，转换为bean对象的List，显示到页面上
                ArrayList<MedicalRecordInstrument> instruments = JsonUtils2.parseList(data.toJSONString(), MedicalRecordInstrument.class);
                if (instruments != null && instruments.size() != 0) {
                    // 缓存结果
                    MedicalRecordInstrumentCache.getInstance().setInstruments(instruments);
                    // 设置list的数据源。展示数据
                    presenter.showInstruments(instruments);
                }
            } else {
                // On a server-side failure, the response's message is shown as the result text.
                String message = JsonUtils2.getString("message", response);
                presenter.view.showResult(true, message);
                presenter.view.hideLoadingIndicator();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            RecordListPresenter presenter = (RecordListPresenter) viewRef.get();
            if (presenter == null || presenter.released) return;
            // A network failure hides the list and shows the request-failed text.
            presenter.view.hideLoadingIndicator();

            presenter.view.hideLoadingIndicator();
            // 隐藏当前列表的内容
            presenter.view.showResult(true, "请求失败");
        }
    }
}
