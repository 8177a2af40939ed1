/*
 * Lists the current patient's temporary medical record documents for the current doctor, opens one
 * for editing when it is clicked, and deletes one after a confirmation dialog. loadInstruments
 * sends a callback-based request; InstrumentsCallback parses the reply and passes it to
 * showInstruments. deleteInstrument uses an RxJava Observable and, on success, rebuilds the list
 * without the removed entry. The instruments list is created once and refilled in place because
 * the adapter holds that same instance. selectedPosition, set in confirmDelete, carries the
 * confirmed row index to the point after the delete response where the row is removed.
 */
package com.drarodor.ysz.patient.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.adapter.OnItemClickListener;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.TemporaryRecordAdapter;
import com.drarodor.ysz.patient.bean.DeleteSubject;
import com.drarodor.ysz.patient.bean.DeleteTemporaryMedicalRecordArgs;
import com.drarodor.ysz.patient.bean.TemporaryMedicalRecordInstrument;
import com.drarodor.ysz.patient.bean.TemporaryMedicalRecordInstrumentsArgs;
import com.drarodor.ysz.patient.presenter2.TrendMarker;
import com.drarodor.ysz.patient.remote.MedicalRecordRepository;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.EmptyView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TemporaryInstrumentPresenter implements TrendMarker {

    private EmptyView view;
    private TemporaryRecordAdapter adapter;
    private List<TemporaryMedicalRecordInstrument> instruments;
    private Context context;
    /**
     * Row index confirmed in the delete dialog, read in onNext to drop that entry; a direct
     * deleteInstrument call that skips confirmDelete leaves it at its previous value, 0 at first.
     */
    private int selectedPosition;

    private Observable deleteRequest;

    /**
     * Subscription captured in onSubscribe of the latest delete request.
     */
    private Disposable disposable;

    public TemporaryInstrumentPresenter(Context context, EmptyView view) {
        this.view = view;
        this.context = context;
        instruments = new ArrayList<>();
        // The adapter receives the same list instance and this presenter, and clicks reach
        // editInstrument through a listener that holds the presenter weakly.
        adapter = new TemporaryRecordAdapter(instruments, this);
        adapter.setListener(new InstrumentClickListener(this));

    }

    /**
     * Passes the clicked record as a Parcelable under "tempInstrument" to the add-record route;
     * position must be a valid index into the current list.
     */
    private void editInstrument(int position){
        if(instruments != null){
            TemporaryMedicalRecordInstrument ins=instruments.get(position);
            Bundle bundle = new Bundle();
            bundle.putParcelable("tempInstrument",ins);
            RouterHelper.startWithBundle("hospitalizedpatient://AddMedicalRecordActivity", context, bundle);
        }
    }

    /**
     * Patient id and visit number come from the cached patient, which is dereferenced without a
     * null check, so a patient must be cached before this is called.
     */
    public void loadInstruments(boolean needLoadingAnim) {
        if (needLoadingAnim) {
            view.onLoading();
        }
        TemporaryMedicalRecordInstrumentsArgs args = new TemporaryMedicalRecordInstrumentsArgs();
        args.setPatientId(HospitalizedPatientCache.getInstance().getPatient().getPatientId());
        args.setVisitNo(HospitalizedPatientCache.getInstance().getPatient().getVisitNo());
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        InstrumentsCallback callback = new InstrumentsCallback(this);
        PatientRequests.getInstance().getTemporaryMedicalRecordInstruments(args, callback);
    }

    /**
     * Null or empty input only shows the no-data message and leaves the current rows as they are;
     * other input switches to content and refills the shared list.
     */
    public void showInstruments(ArrayList<TemporaryMedicalRecordInstrument> list) {
        if (list == null || list.size() == 0) {
            view.onMessage("暂无数据");
        } else {
            view.onContentLoaded();
            instruments.clear();
            instruments.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the positive button stores the position and starts the delete; the negative button just
     * dismisses the dialog.
     */
    public void confirmDelete(final int position){
        new AlertDialog.Builder(context)
                .setTitle("确认")
                .setMessage("确认删除该文书？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        selectedPosition=position;
                        deleteInstrument(position);
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }

    public void deleteInstrument(int position) {
        view.onLoading();
        DeleteTemporaryMedicalRecordArgs args = new DeleteTemporaryMedicalRecordArgs();
        // The memo ID is read at call time, so position must index the list as it is when the
        // dialog is confirmed.
        args.setMemoID(instruments.get(position).getMemoID());
        deleteRequest = MedicalRecordRepository.getInstance().deleteTemporaryMedicalRecord(args);
        deleteRequest.subscribe(new ErrorObserver<DeleteSubject>() {
            @Override
            public void onNext(DeleteSubject subject) {
                super.onNext(subject);
                // The loading state ends on both paths, and onError calls it before the base class
                // handles the error.
                view.onComplete();
                if (instruments != null) {
                    // Rebuild the list without the deleted entry
                    List<TemporaryMedicalRecordInstrument> temp = new ArrayList<>();
                    temp.addAll(instruments);
                    // Removes by index on a copy; for example, three rows with selectedPosition 1
                    // leave rows 0 and 2, which refreshList then copies back into the shared list.
                    temp.remove(selectedPosition);
                    refreshList(temp);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable = d;
            }

            @Override
            public void onError(final Throwable throwable) {
                view.onComplete();
                super.onError(throwable);
            }
        });
    }

    /**
     * Empty input clears the shared list and switches to the empty view. Otherwise the shared list
     * is refilled in place so the adapter sees it.
     */
    private void refreshList(List<TemporaryMedicalRecordInstrument> temp) {
        // Null input returns without changing the list or the view.
        if (temp == null) {
            return;
        }
        if (temp == null || temp.size() == 0) {
            instruments.clear();
            adapter.notifyDataSetChanged();
            view.onMessage("暂无数据");
        } else {
            instruments.clear();
            instruments.addAll(temp);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the right menu gets an item: a delete icon 60dp wide and full row height. leftMenu and
     * viewType are not used.
     */
    public void createDeleteMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(context);
        deleteItem.setWidth(DensityUtil.dp2px(context, 60.0F));
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        deleteItem.setBackgroundColor(context.getResources().getColor(PatientResources.ColorRes.common_ui_bg_color));
        deleteItem.setImage(PatientResources.Drawable2.external_delete_icon);
        rightMenu.addMenuItem(deleteItem);
    }

    public void setupList(RecyclerView view) {
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);
    }

    /**
     * Holds the presenter weakly so a pending request does not keep it alive; both callbacks cast
     * it to TemporaryInstrumentPresenter, so only that class may be passed.
     */
    static class InstrumentsCallback implements ResultListener {
        private WeakReference<TrendMarker> presenterRef;
        private TemporaryInstrumentPresenter presenter;

        public InstrumentsCallback(TrendMarker presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccess(JSONObject jsonObject, int code) {
            TemporaryInstrumentPresenter presenter = (TemporaryInstrumentPresenter) presenterRef.get();
            if (presenter == null) {
                return;
            }
            // Indicators are stopped before the response is read. A failed status, a missing or
            // empty array, and an empty parsed list all end in the same no-data message.
            presenter.view.stopRefreshing();
            presenter.view.onComplete();
            if (JsonUtils2.isSuccess(jsonObject)) {
                JSONArray jsonArray = JsonUtils2.getJSONArray("data", jsonObject);
                if (jsonArray == null || jsonArray.size() == 0) {
                    presenter.view.onMessage("暂无数据");
                    presenter.view.onComplete();
                } else {
                    ArrayList<TemporaryMedicalRecordInstrument> instruments =
                            JsonUtils2.parseList(jsonArray.toJSONString(), TemporaryMedicalRecordInstrument.class);
                    if (instruments == null || instruments.size() == 0) {
                        presenter.view.onMessage("暂无数据");
                        presenter.view.onComplete();
                    } else {
                        presenter.showInstruments(instruments);
                    }
                }
            } else {
                presenter.view.onMessage("暂无数据");
                presenter.view.onComplete();
            }

        }

        @Override
        public void onFailure(Call call, Exception e) {
            // A network failure shows the same no-data message as an empty result, and the rows
            // already shown are kept.
            TemporaryInstrumentPresenter presenter = (TemporaryInstrumentPresenter) presenterRef.get();
            if (presenter == null) {
                return;
            }
            presenter.view.onComplete();
            presenter.view.onMessage("暂无数据");
        }
    }

    /**
     * Forwards the clicked position to editInstrument through a weak reference to the presenter.
     */
    private class InstrumentClickListener implements OnItemClickListener{
        private WeakReference<TemporaryInstrumentPresenter> presenterRef;

        public InstrumentClickListener(TemporaryInstrumentPresenter presenter){
            presenterRef=new WeakReference<>(presenter);
        }

        @Override
        public void onItemClick(int position) {
            presenterRef.get().editInstrument(position);
        }
    }
}
