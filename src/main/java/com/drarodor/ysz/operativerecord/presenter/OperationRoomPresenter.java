/*
 * Loads operating-room and status options, shows them as tag lists in the condition filter view,
 * and broadcasts reset and confirm over the default EventBus. The constructor binds a room adapter
 * to one list that later loads refill in place; loadConditions fetches the options, keeps the
 * whole bean, and fills the room and status tags from it. The room beans copied into that list and
 * the status list are the same objects held by the bean, so checked flags cleared in
 * clearSelection also change what confirmSelection posts. release cancels the fetch captured when
 * it was subscribed.
 */
package com.drarodor.ysz.operativerecord.presenter;

import io.reactivex.schedulers.Schedulers;
import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.operativerecord.adapter.OperationStatusTagAdapter;
import com.drarodor.ysz.operativerecord.adapter.RoomTagAdapter;
import com.drarodor.ysz.operativerecord.bean.ChooseConditionDataBean;
import com.drarodor.ysz.operativerecord.bean.OperationRoomBean;
import com.drarodor.ysz.operativerecord.bean.OperationStatusBean;
import com.drarodor.ysz.operativerecord.event.OperationRecordEvent;
import com.drarodor.ysz.operativerecord.models.GetOperationRoomArgs;
import com.drarodor.ysz.operativerecord.data.OperationRecordRepository;
import com.drarodor.ysz.operativerecord.ui.view.ConditionFilterView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class OperationRoomPresenter implements OperationRoomContract {
    private Observable request;
    /**
     * Captured in doOnSubscribe so release can cancel the running fetch.
     */
    private Disposable disposable;
    private ConditionFilterView view;
    private RoomTagAdapter roomAdapter;
    private Context context;
    private List<OperationRoomBean> roomList;
    private List<OperationStatusBean> statusList;
    private OperationStatusTagAdapter statusAdapter;
    /**
     * Last loaded bean, posted as is by confirmSelection; null until a load succeeds.
     */
    private ChooseConditionDataBean conditionData;

    /**
     * The constructor already calls view.getRoomFlowLayout() through initRoomList, so the view
     * must be able to supply its flow layout at this point.
     */
    public OperationRoomPresenter(ConditionFilterView view, Context context) {
        this.view = view;
        this.context = context;
        this.initRoomList();
    }

    @Override
    public void release() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (request != null) {
            request.unsubscribeOn(Schedulers.io());
            request = null;
        }
    }

    @Override
    public void loadConditions() {
        //请求手术间/状态
        GetOperationRoomArgs args = new GetOperationRoomArgs();
        // The preference key is "selectedAppId" followed by the stored "herenId" value.
        args.setAppId(PrefsHelper.getString("selectedAppId" + PrefsHelper.getString("herenId")));

        request = OperationRecordRepository.getInstance().getOperationRoom(args);
        // Both the success and the error path call onComplete, ending this loading state.
        view.onLoading();
        request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                disposable = d;
            }
        }).subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {
                ChooseConditionDataBean bean = (ChooseConditionDataBean) o;
                handleConditions(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.onComplete();
            }

            private void handleConditions(ChooseConditionDataBean bean) {
                // The base observer's onNext runs first; a null bean only ends loading and keeps
                // the previous options.
                super.onNext(bean);
                view.onComplete();
                if (bean != null) {
                    conditionData = bean;
                    // This local shadows the field; showRooms copies its elements into the field
                    // list the adapter holds.
                    List<OperationRoomBean> roomList = bean.getRoomList();
                    showRooms(roomList);
                    statusList = bean.getAckIndicatorList();
                    showStatuses(statusList);
                }
            }
        });
    }

    @Override
    public void resetSelection() {
        clearSelection();
        OperationRecordEvent event = new OperationRecordEvent();
        // Message type 97 carries no bean, unlike type 98 in confirmSelection, which carries the
        // loaded data.
        event.setMsgType(97);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    private void clearSelection() {
        if (roomList != null && roomList.size() != 0) {
            for (OperationRoomBean o : roomList) {
                o.setChecked(false);
            }
            if (roomAdapter != null) {
                roomAdapter.notifyDataChanged();
            }
        }
        // Status tags are rebuilt with a new adapter rather than notified; with a null list that
        // hides the status filter.
        if (statusList != null) {
            for (OperationStatusBean o : statusList) {
                o.setChecked(false);
            }
        }
        //重新绘制状态标签
        showStatuses(statusList);
    }

    @Override
    public void confirmSelection() {
        MsgEvent event = new MsgEvent<ChooseConditionDataBean>();
        event.setMsgType(98);
        // conditionData can be null if confirm comes before any successful load.
        event.setMsgBean(conditionData);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    private void showRooms(List<OperationRoomBean> roomList) {
        // An empty or null room list hides the room filter; nothing here makes it visible again.
        if (roomList != null && roomList.size() != 0) {
            // Refilled in place because the adapter set up in initRoomList keeps this list
            // instance.
            this.roomList.clear();
            this.roomList.addAll(roomList);
            if (roomAdapter != null) {
                roomAdapter.notifyDataChanged();
            }
        } else {
            //隐藏筛选窗口
            view.setRoomFilterVisible(false);
        }
    }

    private void initRoomList() {
        roomList = new ArrayList<>();
        TagFlowLayout roomFlowLayout = view.getRoomFlowLayout();
        // At most one room can be checked at a time.
        roomFlowLayout.setMaxSelectCount(1);
        roomAdapter = new RoomTagAdapter(roomList, context, this);
        roomFlowLayout.setAdapter(roomAdapter);
    }

    private void showStatuses(List<OperationStatusBean> statusList) {
        if (statusList != null && statusList.size() != 0) {
            view.setStatusFilterVisible(true);
            TagFlowLayout statusFlowLayout = view.getStatusFlowLayout();
            // Old tag views are removed before a fresh adapter is set, since every call builds a
            // new one.
            statusFlowLayout.removeAllViews();
            // The limit equals the number of statuses, so any combination can be selected, e.g. 4
            // statuses allow 4 checks.
            statusFlowLayout.setMaxSelectCount(statusList.size());
            statusAdapter = new OperationStatusTagAdapter(statusList, context);
            statusFlowLayout.setAdapter(statusAdapter);
        } else {
            view.setStatusFilterVisible(false);
        }
    }

    @Override
    public void onRoomSelectionChanged() {

    }
}
