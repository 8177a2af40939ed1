/*
 * Shows a patient's ward memos in a list and handles adding, editing and deleting them. setupList
 * must run first, because it creates the memos list and adapter that showMemos and deleteMemo rely
 * on; before that, results are dropped and deletes return early. Memos are fetched through
 * PatientRequests with a WardMemoCallback that holds only a weak reference, so late responses are
 * ignored once the presenter is collected. Deletion goes through MedicalRecordRepository and
 * updates the adapter item by item.
 */
package com.drarodor.ysz.patient.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import io.reactivex.Observable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.AudioRecordChecker;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.device.PermissionChecker;
import com.drarodor.ysz.patient.adapter.WardMemoAdapter;
import com.drarodor.ysz.patient.bean.DelMemoArgs;
import com.drarodor.ysz.patient.bean.DelMemoSubject;
import com.drarodor.ysz.patient.bean.GetWardMemoArgs;
import com.drarodor.ysz.patient.bean.WardMemo;
import com.drarodor.ysz.patient.presenter2.PatientSelectView;
import com.drarodor.ysz.patient.remote.MedicalRecordRepository;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.app.AddWardMemoFragment;
import com.drarodor.ysz.patient.ui.view.FragmentManagerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WardMemoPresenter implements PatientSelectView {

    private Context context;
    private FragmentManagerView view;

    private AudioManager audioManager;
    private MediaPlayer player;
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private Observable deleteDisposable;
    private WardMemoAdapter memoAdapter;
    private List<WardMemo> memos;

    public WardMemoPresenter(FragmentManagerView view, Context context) {
        this.view = view;
        this.context = context;
        //初始化音频管理器
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        focusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                //什么都不用做
            }
        };
    }

    /**
     * The flag goes to setEmptyVisible. Callers pass true when there is nothing to show
     * (empty, unparsable or failed response) and false when memos are listed.
     */
    public void showEmpty(boolean empty) {
        view.setEmptyVisible(empty);
    }

    /**
     * With force set, this always fetches. Otherwise it fetches only when no memos are held, so an
     * empty server result is fetched again on the next non-forced load.
     */
    @Override
    public void loadMemos(boolean force) {
        if (force) {
            requestMemos();
        } else {
            if (memos == null || memos.size() == 0) {
                requestMemos();
            }
        }
    }

    private void requestMemos() {
        view.showLoadingIndicator();
        GetWardMemoArgs args = new GetWardMemoArgs();
        // The patient comes from HospitalizedPatientCache and the doctor id from
        // CommonBusiConstant, both read at request time.
        args.setPatientId(HospitalizedPatientCache.getInstance().getPatient().getPatientId());
        args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        // The callback holds only a weak reference, so it does not by itself keep this presenter
        // alive while a request is pending.
        WardMemoCallback callback = new WardMemoCallback(this);
        PatientRequests.getInstance().getWardMemo(args, callback);
    }

    @Override
    public void setupList(RecyclerView list) {
        // Creates a new list on every call, so calling it again discards any memos already shown.
        memos = new ArrayList<>();
        memoAdapter = new WardMemoAdapter(memos, context);
        memoAdapter.setOnItemClickListener(new MemoClickListener(this));
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(memoAdapter);
    }

    public void showMemos(List<WardMemo> data) {
        // Does nothing until setupList has created the adapter. Contents are replaced in place
        // because the adapter holds this same list. An empty list shows the empty state and any
        // other list hides it.
        if (memoAdapter != null && data != null) {
            memos.clear();
            memos.addAll(data);
            memoAdapter.notifyDataSetChanged();
            if (data.size() == 0) {
                showEmpty(true);
            } else {
                showEmpty(false);
            }
        }
    }

    @Override
    public void stopPlayer() {
        // Stops and releases the player if there is one, then nulls it, so repeated calls do
        // nothing more.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public void openAddMemo(String type) {
        // Type "1" opens the add dialog immediately. Any other type needs audio-record permission,
        // which requires the context to be an Activity; without the permission a Toast is shown
        // instead.
        if ("1".equals(type)) {
            //传参
            Bundle arguments = new Bundle();
            arguments.putString("type", type);
            AddWardMemoFragment fragment = (AddWardMemoFragment) RouterHelper.getFragmentWithBundle("hospitalizedpatient://AddWardMemoFragment",
                    arguments, context);
            fragment.show(view.provideFragmentManager(), "HospitalDialogFragment");
        } else {
            //需要手机具备录制权限
            if (hasRecordPermission((Activity) context)) {
                //传参
                Bundle arguments = new Bundle();
                arguments.putString("type", type);
                AddWardMemoFragment fragment = (AddWardMemoFragment) RouterHelper.getFragmentWithBundle("hospitalizedpatient://AddWardMemoFragment",
                        arguments, context);
                fragment.show(view.provideFragmentManager(), "HospitalDialogFragment");
            } else {
                Toast.makeText(context, "语音录制需要开启响应权限，请前往权限控制打开。", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void deleteMemo(int position) {
        if (memos == null) {
            return;
        }
        view.showLoadingIndicator();
        //删除
        WardMemo memo = memos.get(position);
        DelMemoArgs args = new DelMemoArgs();
        args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setDocName(CommonBusiConstant.getInstance().getDoctorName());
        args.setId(memo.getId());
        //执行删除操作
        deleteDisposable = MedicalRecordRepository.getInstance().delMemo(args);
        deleteDisposable.subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object result) {
                handleDeleteResult((DelMemoSubject) result);
            }

            public void handleDeleteResult(DelMemoSubject result) {
                super.onNext(result);
                if (view == null) {
                    return;
                }
                view.hideLoadingIndicator();
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                // Removing the item and then notifying the shifted range keeps positions correct.
                // For example, with five memos, deleting position 1 leaves four and rebinds
                // positions 1 to 3.
                memos.remove(position);
                memoAdapter.notifyItemRemoved(position);
                memoAdapter.notifyItemRangeChanged(position, memos.size() - position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.hideLoadingIndicator();
                // Shows the exception's message, or a fallback text when no exception is given.
                String errorInfo;
                if (e != null) {
                    errorInfo = e.getMessage();
                } else {
                    errorInfo = "删除失败";
                }
                Toast.makeText(context, errorInfo, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 录制语音之前检查权限
     * <br/>
     * 6.0之前不需要设置
     */
    private boolean hasRecordPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PermissionChecker.hasPermission(activity, Manifest.permission.RECORD_AUDIO);
        }
        //低版本直接判断是否可用
        return AudioRecordChecker.isAudioRecordAvailable();
    }

    ///////////////////////////编辑ward memo/////////////////////////////////////
    private void openEditMemo(WardMemo memo) {
        // A null memo is ignored; otherwise the memo is passed serialized under wardMemo to the
        // add-memo screen.
        if (memo == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putSerializable("wardMemo", memo);
        RouterHelper.startWithBundle("hospitalizedpatient://AddMemoActivity", data, context);
    }

    /**
     * 静态内部类的点击事件，使用的是弱引用
     */
    private static class MemoClickListener implements OnItemClickListener<WardMemo> {

        private WeakReference<WardMemoPresenter> presenterRef;
        private WardMemoPresenter presenter;

        public MemoClickListener(WardMemoPresenter presenter) {
            this.presenterRef = new WeakReference<WardMemoPresenter>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(WardMemo memo) {
            // A click goes to openEditMemo on the presenter captured when the listener was built.
            presenter.openEditMemo(memo);
        }

    }

    /**
     * Handles the memo list response. Loading and refreshing are stopped on success and failure
     * alike. A non-ok response, an empty data array or an empty parsed list sets the empty state,
     * and only a non-empty list reaches showMemos.
     */
    static class WardMemoCallback implements ResultListener {

        private WeakReference<WardMemoPresenter> presenterRef;

        public WardMemoCallback(WardMemoPresenter presenter) {
            this.presenterRef = new WeakReference<WardMemoPresenter>(presenter);
        }

        @Override
        public void onSuccess(JSONObject result, int code) {
            // If the presenter has been collected, the method returns without touching the view.
            WardMemoPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            presenter.view.hideLoadingIndicator();
            presenter.view.stopRefreshing();
            if (JsonUtils2.isSuccess(result)) {
                JSONArray dataArray = JsonUtils2.getJSONArray("data", result);
                if (dataArray == null || dataArray.size() == 0) {
                    presenter.showEmpty(true);
                    return;
                }
                // The array is turned back into a JSON string so JsonUtils2 can map it to WardMemo
                // objects.
                List<WardMemo> data = JsonUtils2.parseList(dataArray.toJSONString(), WardMemo.class);
                if (data == null || data.size() == 0) {
                    presenter.showEmpty(true);
                } else {
                    presenter.showMemos(data);
                }
            } else {
                presenter.showEmpty(true);
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            // Any transport failure is shown as an empty list, with loading and refreshing
            // stopped.
            WardMemoPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            presenter.view.hideLoadingIndicator();
            presenter.view.stopRefreshing();
            presenter.showEmpty(true);
        }
    }

}
