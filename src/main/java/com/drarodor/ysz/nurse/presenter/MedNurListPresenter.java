/*
 * Loads the nursing records of the patient held in HospitalizedPatientCache and shows them in a
 * list with sticky date headers. The constructor builds queryArgs from the cached patient,
 * covering admission time to now. loadMedNurList sends them, flattenSubjects merges the per-date
 * groups into one list with each record tagged by its group's date, and showList puts that into
 * the shared medNurs list. A range picked in the date dialog comes back as an EventBus event,
 * which rewrites the query's start and end and reloads. Clicking a record opens a details dialog,
 * and release cancels the pending subscription and unregisters from EventBus.
 */
package com.drarodor.ysz.nurse.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.widget.SwipeBackDialogFragment;
import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.adapter.MedNurListAdapter;
import com.drarodor.ysz.nurse.api.NurseApiClient;
import com.drarodor.ysz.nurse.bean.MedNurBean;
import com.drarodor.ysz.nurse.bean.MedNurSubject;
import com.drarodor.ysz.nurse.contract.MedNurListContract;
import com.drarodor.ysz.nurse.models.GetMedNurListArgs;
import com.drarodor.ysz.nurse.ui.view.FragmentHostView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedNurListPresenter implements MedNurListContract {

    private Context context;
    private FragmentHostView view;

    private MedNurListAdapter adapter;
    /**
     * The one list behind the rows: the adapter and GroupDateProvider both receive this object, so
     * showList clears and refills it in place instead of assigning a new list.
     */
    private List<MedNurBean> medNurs;

    /**
     * Most recent request and, on the next field, the Disposable captured when it was subscribed;
     * release disposes that handle.
     */
    private Observable request;
    private Disposable requestDisposable;
    /**
     * Stays null when no patient was cached at construction, in which case loading and date
     * selection both do nothing.
     */
    private GetMedNurListArgs queryArgs;
    private DialogFragment dateDialog;

    public MedNurListPresenter(Context context, FragmentHostView view) {
        this.context = context;
        this.view = view;

        this.medNurs = new ArrayList<>();
        this.adapter = new MedNurListAdapter(context, medNurs);
        this.adapter.setListener(new WeakMedNurListener(context, this));

        // queryArgs is built only here, so a patient cached after construction is not picked up by
        // this presenter.
        fillQueryArgs();
        EventBusUtil.register(this);
    }

    /**
     * 从缓存读取住院患者并构建查询参数
     */
    private void fillQueryArgs() {
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        if (patient == null)
            return;

        queryArgs = new GetMedNurListArgs();
        queryArgs.setDeptCode(patient.getDeptCode());
        queryArgs.setBabyNo("" + patient.getBabyNo());
        queryArgs.setPatientId(patient.getPatientId());
        queryArgs.setVisitNo(patient.getVisitNo());
        // The default range runs from the admission time to the current time, both as yyyy-MM-dd
        // HH:mm:ss; onDateSelected later overwrites both ends.
        queryArgs.setStartTime(patient.getAdmissionDatetimeStr("yyyy-MM-dd HH:mm:ss"));
        queryArgs.setEndTime(DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Disposing through requestDisposable stops delivery to the ErrorObserver of the last load,
     * and unregistering stops further date events.
     */
    @Override
    public void release() {
        // The pending request's subscription is disposed and the request forgotten, so release is
        // safe to call twice.
        if (request != null) {
            if (requestDisposable != null) {
                requestDisposable.dispose();
                requestDisposable = null;
            }
            request = null;
        }
        EventBusUtil.unregister(this);
    }

    @Override
    public void refresh() {
        loadMedNurList();
    }

    @Override
    public void loadData() {
        loadMedNurList();
    }

    /**
     * Does nothing without query arguments or a view; otherwise it shows the loading state, which
     * both onNext and onError end with onComplete and onRequestDone.
     */
    public void loadMedNurList() {
        if (queryArgs == null || view == null)
            return;

        view.onLoading();
        request = NurseApiClient.getInstance().getMedNurList(queryArgs);
        // doOnSubscribe hands over the Disposable when subscription starts, so release can cancel
        // a request that has not answered yet.
        request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                requestDisposable = d;
            }
        }).subscribe(new ErrorObserver<List<MedNurSubject>>() {
            @Override
            public void onNext(List<MedNurSubject> medNurSubjects) {
                super.onNext(medNurSubjects);
                if (view == null)
                    return;

                view.onRequestDone();
                view.onComplete();

                List<MedNurBean> medNurs = flattenSubjects(medNurSubjects);
                showList(medNurs);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) return;
                if (view != null) {
                    String message = (e != null && !TextUtils.isEmpty(e.getMessage())) ? e.getMessage() : "请求失败";
                    view.onMessage(message);
                    view.onComplete();
                    view.onRequestDone();
                }
            }
        });
    }

    /**
     * Example: groups (date A: r1, r2), (date B: no records), (date C: r3) give r1 and r2 tagged
     * A, then r3 tagged C; null groups and null records are skipped. The group date is written
     * into each bean, and the result is never null.
     */
    private List<MedNurBean> flattenSubjects(List<MedNurSubject> subjects) {
        List<MedNurBean> list = new ArrayList<>();

        if (subjects == null || subjects.size() == 0)
            return list;

        for (MedNurSubject subject : subjects) {
            if (subject == null) continue;

            String groupDate = subject.getGroupDate();
            List<MedNurBean> medNurs = subject.getMedNurList();

            if (medNurs == null || medNurs.size() == 0)
                continue;

            for (MedNurBean medNur : medNurs) {
                if (medNur == null) continue;
                medNur.setGroupDate(groupDate);
                list.add(medNur);
            }
        }
        return list;
    }

    /**
     * A non-empty result replaces the rows. An empty result clears the rows and shows a message,
     * and null is reported as a failure.
     */
    private void showList(List<MedNurBean> medNurs) {
        if (view == null || adapter == null)
            return;

        if (medNurs != null) {
            if (medNurs.size() == 0) {
                // Clearing here keeps rows from an earlier date range from staying on screen when
                // the new range has none.
                this.medNurs.clear();
                adapter.notifyDataSetChanged();
                view.onMessage("暂无护理记录数据");
            } else {
                this.medNurs.clear();
                this.medNurs.addAll(medNurs);
                adapter.notifyDataSetChanged();
            }
        } else {
            view.onMessage("请求失败");
        }
    }

    @Override
    public void setupList(RecyclerView rvMedNurList) {
        // Each call adds another sticky decoration, so call this once per RecyclerView; the
        // decoration asks GroupDateProvider for the group date at each row position in medNurs.
        rvMedNurList.setLayoutManager(new LinearLayoutManager(context));
        rvMedNurList.addItemDecoration(StickyDecoration.Builder.init(new GroupDateProvider(medNurs))
                .setGroupBackground(context.getResources().getColor(R.color.common_ui_bg_color))
                .setTextSideMargin(DensityUtil.dp2px(context, 10.0F))
                .setGroupTextColor(context.getResources().getColor(R.color.common_default_text_black))
                .setGroupTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_14))
                .setDivideColor(context.getResources().getColor(R.color.common_ui_bg_color))
                .setDivideHeight(DensityUtil.dp2px(context, 10.0F))
                .setGroupHeight(DensityUtil.dp2px(context, 33.0F))
                .build());
        rvMedNurList.setAdapter(adapter);
    }

    @Override
    public void showDetails(MedNurBean medNur) {
        // Records whose getBingQingJiChuZhi text is empty open nothing; otherwise that text is
        // passed to the routed dialog under the key details.
        if (medNur == null || TextUtils.isEmpty(medNur.getBingQingJiChuZhi()))
            return;

        Bundle args = new Bundle();
        args.putString("details", medNur.getBingQingJiChuZhi());
        SwipeBackDialogFragment dialog = (SwipeBackDialogFragment) RouterHelper.getFragmentWithBundle("nursebedcard://BingqingDetailsDialogFragment", args, context);
        dialog.show(view.getFragmentManager(), "detailsFragment");
    }

    @Override
    public void showDateDialog() {
        if (view == null) return;
        // The dialog is looked up through the router only on the first call, with the admission
        // time in its URL; later calls show the same instance again, so that admission time is
        // kept.
        if (dateDialog == null) {
            HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
            if (patient == null) return;
            String admissionDate = patient.getAdmissionDatetime() + "";
            dateDialog = (DialogFragment) RouterHelper.getSupportFragment("common://CommonDateSelectVerticalDialog?admissionTime=" + admissionDate, context);
            dateDialog.show(view.getSupportManager(), "dateSelect");
        } else {
            dateDialog.show(view.getSupportManager(), "dateSelect");
        }
    }
    /**
     * Handles the range chosen in the date dialog: both dates are converted from yyyy年MM月dd日 to
     * yyyy-MM-dd, widened to whole days and sent with the rest of queryArgs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateSelected(MsgEvent<SelectedDateBean> event) {
        // Only MsgEvent.selectDate (20) is handled, and other MsgEvent posts are ignored.
        if (event == null || MsgEvent.selectDate != event.getMsgType()) {
            return;
        }
        SelectedDateBean selectedDate = event.getMsgBean();
        if (selectedDate == null || queryArgs == null) return;

        String startDate = selectedDate.getStartDate();
        String endDate = selectedDate.getEndDate();

        startDate = DateUtil.reformatDate(startDate, "yyyy年MM月dd日", "yyyy-MM-dd");
        endDate = DateUtil.reformatDate(endDate, "yyyy年MM月dd日", "yyyy-MM-dd");

        // Start at 00:00:00 and end at 23:59:59 so both chosen days are covered in full.
        queryArgs.setStartTime(startDate + " 00:00:00");
        queryArgs.setEndTime(endDate + " 23:59:59");

        loadMedNurList();
    }



    /**
     * Supplies header text by reading the group date of the bean at a position in the shared list,
     * so positions must fall inside medNurs; a null list yields an empty name.
     */
    private static class GroupDateProvider implements GroupListener {
        private List<MedNurBean> beans;

        public GroupDateProvider(List<MedNurBean> beans) {
            this.beans = beans;
        }

        @Override
        public String getGroupName(int position) {
            if (beans != null)
                return beans.get(position).getGroupDate();
            return "";
        }
    }

    /**
     * Resolves the presenter once in the constructor and forwards each item click to showDetails.
     */
    public class WeakMedNurListener implements MedNurListAdapter.OnItemClickListener {
        private WeakReference<MedNurListContract> presenterRef;
        private MedNurListContract presenter;

        public WeakMedNurListener(Context context, MedNurListContract presenter) {
            this.presenterRef = new WeakReference<MedNurListContract>(presenter);
            this.presenter = presenterRef.get();
        }
        @Override
        public void onItemClick(MedNurBean medNurBean) {
            if (presenter != null)
                presenter.showDetails(medNurBean);
        }
    }
}
