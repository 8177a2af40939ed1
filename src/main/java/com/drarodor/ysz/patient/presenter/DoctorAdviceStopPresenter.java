/*
 * Drives a hospital patient's doctor-advice list and lets a doctor with prescribing rights stop or
 * continue advices, one at a time or in batches. Advices come from DoctorAdviceCache or, when the
 * cache is empty, from the server. They are grouped by day, flattened into header and advice rows
 * in displayedItems (the adapter's backing list), and narrowed into stoppableItems, stopItems or
 * continueItems depending on the mode that EventBus messages switch on. Checking rows fills
 * checkedAdvices and posts summary events. A confirmed stop goes through a time picker and a
 * fingerprint check, then to MedicalRecordRepository.multiStop, whose success updates the advices
 * locally and redraws the list.
 */
package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.StatUtil;
import com.drarodor.framework.common.tools.device.FingerprintHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.DateTimePickerDialog;
import com.drarodor.framework.common.widget.DialogHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.DoctorAdviceAdapter;
import com.drarodor.ysz.patient.bean.DoctorAdvice;
import com.drarodor.ysz.patient.bean.DoctorAdviceNew;
import com.drarodor.ysz.patient.bean.DoctorAdvicesOfDay;
import com.drarodor.ysz.patient.bean.GetDoctorAdviceArgs;
import com.drarodor.ysz.patient.bean.MultiStopArgs;
import com.drarodor.ysz.patient.bean.MultiStopSubject;
import com.drarodor.ysz.patient.cache.DoctorAdviceCache;
import com.drarodor.ysz.patient.constant.BitFlags;
import com.drarodor.ysz.patient.presenter2.DoctorAdviceView;
import com.drarodor.ysz.patient.remote.MedicalRecordRepository;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.ContainerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class DoctorAdviceStopPresenter implements DoctorAdviceView {
    private ContainerView view;
    private Context context;
    private ArrayList<DoctorAdvicesOfDay> advicesOfDay;
    /**
     * Unfiltered rows from the last rebuild; the stop and continue modes start from here and later
     * return to it.
     */
    private List<DoctorAdviceNew> allItems;//全部条目
    /**
     * Backing list shared with the adapter, so it is only ever cleared and refilled in place,
     * never reassigned.
     */
    private List<DoctorAdviceNew> displayedItems;
    /**
     * Header rows plus advices whose canStop() is true, with empty day headers removed; it is
     * rebuilt by rebuildList.
     */
    private List<DoctorAdviceNew> stoppableItems;// 可停嘱的List
    private List<DoctorAdviceNew> stopItems;//停嘱模式下的列表
    private List<DoctorAdviceNew> continueItems;//续用模式下的列表
    private ArrayList<DoctorAdvice> checkedAdvices;//选中的医嘱
    private ArrayList<DoctorAdvice> stoppedAdvices;//记录刚停嘱完成的list
    /**
     * Either "stop" or "continue"; it chooses which of stopItems or continueItems the selection
     * methods work on.
     */
    private String stopType = "stop";
    private int adviceType;
    private DoctorAdviceAdapter adapter;
    private DateTimePickerDialog stopTimeDialog;
    private Date stopStartDate, defaultDate;
    private String emptyHint;
    private DoctorAdvice currentAdvice;
    /**
     * Group members found for the single advice being stopped; the single-stop success path
     * updates these.
     */
    private ArrayList<DoctorAdvice> groupAdvices;
    private String emergencyType;
    private boolean dataChanged = false;// 停嘱或续用成功后置为true
    private HospitalizedPatient patient;
    private Observable stopSubscription;
    // 按开始时间倒序
    private Comparator<DoctorAdvice> startTimeComparator = new Comparator<DoctorAdvice>() {
        @Override
        public int compare(DoctorAdvice lhs, DoctorAdvice rhs) {
            String lhsTime = lhs.getStartDateTime();
            String rhsTime = rhs.getStartDateTime();
            if (!TextUtils.isEmpty(lhsTime) && !TextUtils.isEmpty(rhsTime)) {
                if (lhsTime.compareTo(rhsTime) > 0) {
                    return -1;
                }
                if (lhsTime.compareTo(rhsTime) < 0) {
                    return 1;
                }
            }
            return 0;
        }
    };

    public DoctorAdviceStopPresenter(ContainerView view, Context context) {
        super();
        this.view = view;
        this.context = context;
        this.advicesOfDay = new ArrayList<DoctorAdvicesOfDay>();
        this.allItems = new ArrayList<DoctorAdviceNew>();
        this.displayedItems = new ArrayList<DoctorAdviceNew>();
        this.stoppableItems = new ArrayList<DoctorAdviceNew>();
        this.stopItems = new ArrayList<DoctorAdviceNew>();
        this.continueItems = new ArrayList<DoctorAdviceNew>();
        this.checkedAdvices = new ArrayList<DoctorAdvice>();
        this.stoppedAdvices = new ArrayList<DoctorAdvice>();
        // The adapter receives displayedItems itself, which is why later code mutates that list
        // rather than replacing it.
        this.adapter = new DoctorAdviceAdapter(this.displayedItems, this.context, this);
    }

    /**
     * Lazily reads the patient from HospitalizedPatientCache once and keeps it for later calls.
     */
    private HospitalizedPatient getPatient() {
        if (patient == null) {
            patient = HospitalizedPatientCache.getInstance().getPatient();
        }
        return patient;
    }

    /**
     * Switches between the message text and the list; empty=true hides the list and shows hint.
     */
    public void showEmpty(boolean empty, String hint) {
        view.setMessage(empty, hint);
        view.setListVisible(!empty);
    }

    @Override
    public void loadData() {
        // The advice type comes from the view's state bundle; every later type check (243, 69,
        // 249, 246) compares against this stored value.
        Bundle bundle = this.view.getStateBundle();
        this.adviceType = bundle.getInt("doctorAdviceType");
        if (this.adviceType == 249) {
            this.emptyHint = this.context.getResources().getString(PatientResources.string.patient_no_all_advice);
        } else if (this.adviceType == 69) {
            this.emptyHint = this.context.getResources().getString(PatientResources.string.patient_no_valid_advice);
        } else if (this.adviceType == 243) {
            this.emptyHint = this.context.getResources().getString(PatientResources.string.patient_no_long_advice);
        } else if (this.adviceType == 246) {
            this.emptyHint = this.context.getResources().getString(PatientResources.string.patient_no_temporary_advice);
        } else {
            this.emptyHint = "";
        }
        // The empty hint must be set before loading, because the async load paths show it when no
        // advices result.
        this.loadCachedAdvices();
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onAdviceStopClick(DoctorAdvice advice) {
        // Without the prescribing preference only a dialog is shown and no state changes.
        if (this.hasPrescribePermission()) {
            this.currentAdvice = advice;
            // Advices that need continuing go through an extra confirm dialog first, which then
            // calls stopGroup with true.
            if (this.currentAdvice.ifNeedContinue()) {
                this.showIssuedConfirm(advice);
                return;
            }
            this.stopGroup(advice, false);
        } else {
            DialogHelper.showSimpleDialog(this.context, "您没有处方权，不能进行该操作", null);
        }
    }

    /**
     * b only changes the dialog wording; both the direct path and the batch confirm open the
     * picker in single (non-batch) mode.
     */
    private void stopGroup(DoctorAdvice advice, boolean b) {
        this.groupAdvices = this.findGroupAdvices(advice);
        // A group of one (just the advice itself) skips the confirm dialog and goes straight to
        // the time picker.
        if (this.groupAdvices != null && this.groupAdvices.size() > 1) {
            this.showBatchConfirm(b);
            return;
        }
        this.showStopTimePicker(false);
    }

    private boolean hasPrescribePermission() {
        // The key is built from "prescCapability" and the doctor's HIS id; a missing value
        // defaults to "0", and only "1" grants permission.
        return "1".equals(PrefsHelper.getStringWithDefault("prescCapability" + CommonBusiConstant.getInstance().getDoctorHisId(), "0"));
    }

    private void showBatchConfirm(boolean b) {
        String string = "";
        if (b) {
            string = "当前医嘱为成组医嘱，是否批量续用？";
        } else {
            string = "当前医嘱为成组医嘱，是否批量停止？";
        }
        new android.app.AlertDialog.Builder(this.context).setTitle("确认").setMessage(string).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DoctorAdviceStopPresenter.this.showStopTimePicker(false);
            }
        }).create().show();
    }

    private void showIssuedConfirm(final DoctorAdvice advice) {
        new android.app.AlertDialog.Builder(this.context).setTitle("确认").setMessage("当前医嘱已发药，续用还是废弃?\n废弃请前往PC端操作！").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("续用", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DoctorAdviceStopPresenter.this.stopGroup(advice, true);
            }
        }).create().show();
    }

    /**
     * Scans the whole cached advice list, not only the displayed rows, for stoppable advices
     * sharing the group number; the clicked advice is included when it is itself stoppable. The
     * advice's group number must be non-null since equals is called on it.
     */
    private ArrayList<DoctorAdvice> findGroupAdvices(DoctorAdvice advice) {
        List<DoctorAdvice> advices = DoctorAdviceCache.getInstance().getAdvices();
        ArrayList<DoctorAdvice> groups = new ArrayList<DoctorAdvice>();
        String groupNo = advice.getGroupNo();
        Iterator<DoctorAdvice> iterator = advices.iterator();
        while (iterator.hasNext()) {
            DoctorAdvice member = iterator.next();
            if (groupNo.equals(member.getGroupNo()) && member.canStop()) {
                groups.add(member);
            }
        }
        return groups;
    }

    /**
     * Copies the clicked advice's checked flag to every stoppable member of its group in the
     * current mode list, so checking one row checks the whole group. An unknown stopType leaves
     * items empty and the result empty.
     */
    private ArrayList<DoctorAdvice> collectSelectedAdvices(DoctorAdvice advice) {
        ArrayList<DoctorAdvice> advices = new ArrayList<DoctorAdvice>();
        String s = advice.getGroupNo();
        List<DoctorAdviceNew> items = new ArrayList<DoctorAdviceNew>();
        if ("stop".equals(this.stopType)) {
            items = this.stopItems;
        } else if ("continue".equals(this.stopType)) {
            items = this.continueItems;
        }
        Iterator<DoctorAdviceNew> itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            DoctorAdviceNew item = itemIterator.next();
            DoctorAdvice data = item.getDoctorAdvice();
            if (data != null && s.equals(data.getGroupNo()) && data.canStop()) {
                data.setChecked2Stop(advice.isChecked2Stop());
                advices.add(data);
            }
        }
        return advices;
    }


    @Override
    public boolean canStopAdvice() {
        // Reads the permission flag from the cached hospitalized patient.
        return this.getPatient().isCanStopDocAdvice();
    }

    @Override
    public void onStopEvent(MsgEvent event) {
        // Only types 243, 69 and 249 respond; for other types the event is ignored.
        if (243 == this.adviceType || 69 == this.adviceType || 249 == this.adviceType) {
            // Message 17 enters stop mode with freshly filtered rows; message 18 leaves it and
            // restores the full list.
            if (17 == event.getMsgType()) {
                this.stopType = "stop";
                List<DoctorAdviceNew> newItems = this.filterAdvices(true, false);
                // Cleared on entering a mode so it only reflects stops done during that mode
                // session.
                this.dataChanged = false;
                this.refreshAdapter(newItems);
            } else if (18 == event.getMsgType()) {
                this.resetSelection();
            }
        }
    }

    @Override
    public void onContinueEvent(MsgEvent event) {
        if (243 == this.adviceType || 69 == this.adviceType || 249 == this.adviceType) {
            // stopType is set before the message type check, so a message 18 here also leaves the
            // mode at "continue".
            this.stopType = "continue";
            if (274 == event.getMsgType()) {
                List<DoctorAdviceNew> newItems = this.filterAdvices(true, true);
                this.dataChanged = false;
                this.refreshAdapter(newItems);
            } else if (18 == event.getMsgType()) {
                this.resetSelection();
            }
        }
    }

    /**
     * The order matters: the full list is restored first, then the advices stopped in this session
     * are regrouped through the cache, and only after that are the session lists and check flags
     * cleared.
     */
    private void resetSelection() {
        this.refreshStopList();
        this.applyAdvices(this.stoppedAdvices);
        this.stoppedAdvices.clear();
        this.clearCheckedFlags();
        this.checkedAdvices.clear();
    }

    /**
     * Clears the flag on each advice object as well as dropping it from the list, so rows do not
     * stay ticked on the next entry into a mode.
     */
    private void clearCheckedFlags() {
        if (this.checkedAdvices == null || this.checkedAdvices.size() == 0) {
            return;
        }
        for (DoctorAdvice checkedAdvice : this.checkedAdvices) {
            checkedAdvice.setChecked2Stop(false);
        }
    }

    private void refreshStopList() {
        // filterAdvices(false, ...) returns allItems with the mode flag stripped.
        this.refreshAdapter(this.filterAdvices(false, false));
    }

    @Override
    public void onItemChecked(DoctorAdvice advice) {
        // Group propagation happens first so markChecked can sync checkedAdvices with every
        // member's new flag.
        ArrayList<DoctorAdvice> selected = this.collectSelectedAdvices(advice);
        if ("stop".equals(this.stopType)) {
            this.refreshAdapter(this.stopItems);
        } else if ("continue".equals(this.stopType)) {
            this.refreshAdapter(this.continueItems);
        } else {
            this.refreshAdapter(this.stoppableItems);
        }
        this.markChecked(selected);
        this.postAdviceNotice(this.buildNoticeJson());
        this.postSelectAllEvent();
    }

    /**
     * Header rows carry no DoctorAdvice, so this counts advice rows only; for example 2 headers
     * and 5 advices give 5.
     */
    private int countAdvices(List<DoctorAdviceNew> items) {
        int c = 0;
        if (items == null || items.size() == 0) {
            return 0;
        }
        Iterator<DoctorAdviceNew> iterator = items.iterator();
        while (iterator.hasNext()) {
            DoctorAdviceNew item = iterator.next();
            if (item.getDoctorAdvice() != null) {
                ++c;
            }
        }
        return c;
    }

    /**
     * Posts message 22 with "allChoose" when the checked count equals the number of advice rows in
     * the current mode, otherwise "noAllChoose". With 5 advice rows and 5 checked it reports
     * allChoose; with 0 rows and 0 checked it also reports allChoose.
     */
    private void postSelectAllEvent() {
        int selected = this.checkedAdvices.size();
        MsgEvent event = new MsgEvent();
        event.setMsgType(22);
        // The repeating-advice count from the cache is only the fallback when stopType is neither
        // mode.
        int total = DoctorAdviceCache.getInstance().getRepeatingAdvices().size();
        if ("stop".equals(this.stopType)) {
            total = this.countAdvices(this.stopItems);
        } else if ("continue".equals(this.stopType)) {
            total = this.countAdvices(this.continueItems);
        }
        if (total == selected) {
            event.setMsg("allChoose");
            EventBus.getDefault().post(event);
        } else {
            event.setMsg("noAllChoose");
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onSelectAllEvent(MsgEvent event) {
        if (event == null) {
            return;
        }
        if (243 == this.adviceType || 69 == this.adviceType || 249 == this.adviceType) {
            // Message 21 carries "true" or "false" as its text; any other text is ignored.
            if (21 == event.getMsgType()) {
                String msg = event.getMsg();
                if ("true".equals(msg)) {
                    LogUtils.logDebug("医嘱全选====================");
                    this.selectAll(true);
                    this.postAdviceNotice(this.buildNoticeJson());
                } else if ("false".equals(msg)) {
                    LogUtils.logDebug("医嘱取消全选====================");
                    this.selectAll(false);
                    this.postAdviceNotice(this.buildNoticeJson());
                }
            }
        }
    }

    @Override
    public void onBatchStop() {
        if (243 == this.adviceType || 69 == this.adviceType || 249 == this.adviceType) {
            this.confirmBatchStop();
        }
    }

    @Override
    public void release() {
        if (stopSubscription != null) {
            // The reference is dropped afterwards so a later release call does nothing.
            stopSubscription.unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
            stopSubscription = null;
        }
    }

    private void confirmBatchStop() {
        // An empty selection never reaches the picker; a short toast is shown instead.
        if (this.checkedAdvices != null && this.checkedAdvices.size() != 0) {
            new android.app.AlertDialog.Builder(this.context).setTitle("确认").setMessage("确认批量停止").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DoctorAdviceStopPresenter.this.showStopTimePicker(true);
                }
            }).create().show();
            return;
        }
        Toast.makeText(this.context, "未勾选医嘱", Toast.LENGTH_SHORT).show();
    }

    /**
     * Works on a copy of the current mode list so refreshAdapter can clear displayedItems without
     * losing the rows. Only stoppable advices are flagged, and each one is synced into
     * checkedAdvices through toggleChecked. An empty mode list ends in the empty-state message.
     */
    private void selectAll(boolean selectAll) {
        List<DoctorAdviceNew> allItems = new ArrayList<DoctorAdviceNew>();
        if ("stop".equals(this.stopType)) {
            if (this.stopItems != null && this.stopItems.size() != 0) {
                allItems.addAll(this.stopItems);
            }
        } else if ("continue".equals(this.stopType)) {
            if (this.continueItems != null && this.continueItems.size() != 0) {
                allItems.addAll(this.continueItems);
            }
        } else if (this.stoppableItems != null && this.stoppableItems.size() != 0) {
            allItems.addAll(this.stoppableItems);
        }
        if (allItems != null && allItems.size() != 0) {
            for (DoctorAdviceNew item : allItems) {
                DoctorAdvice advice = item.getDoctorAdvice();
                if (advice != null && advice.canStop()) {
                    advice.setChecked2Stop(selectAll);
                    this.toggleChecked(advice);
                }
            }
        }
        this.refreshAdapter(allItems);
    }

    /**
     * Message 19 carries the JSON built by buildNoticeJson for the summary display.
     */
    private void postAdviceNotice(String notice) {
        MsgEvent event = new MsgEvent();
        event.setMsgType(19);
        event.setMsg(notice);
        EventBus.getDefault().post(event);
    }

    private void markChecked(List<DoctorAdvice> adviceList) {
        if (adviceList != null && adviceList.size() != 0) {
            Iterator<DoctorAdvice> iterator = adviceList.iterator();
            while (iterator.hasNext()) {
                DoctorAdvice advice = iterator.next();
                this.toggleChecked(advice);
            }
        }
    }

    /**
     * Keeps checkedAdvices matching the advice's checked flag without adding duplicates;
     * membership relies on DoctorAdvice equality.
     */
    private void toggleChecked(DoctorAdvice advice) {
        if (advice == null) {
            return;
        }
        if (advice.isChecked2Stop()) {
            if (!this.checkedAdvices.contains(advice)) {
                this.checkedAdvices.add(advice);
            }
        } else if (this.checkedAdvices.contains(advice)) {
            this.checkedAdvices.remove(advice);
        }
    }

    /**
     * Builds a JSON summary of the selection: adviceNum is the size of checkedAdvices, and
     * adviceNotice counts checked advices per order class. For checked classes A, A, B the notice
     * is "A*2、B*1", with the class order following HashSet iteration.
     */
    private String buildNoticeJson() {
        if (this.checkedAdvices == null) {
            return "";
        }
        int size = this.checkedAdvices.size();
        List<String> cls = new ArrayList<String>();
        String notice = "";
        Set<String> clsSet = new HashSet<String>();
        Iterator<DoctorAdvice> iterator = this.checkedAdvices.iterator();
        while (iterator.hasNext()) {
            DoctorAdvice advice = iterator.next();
            if (advice.isChecked2Stop()) {
                cls.add(advice.getOrderClassFormat());
                clsSet.add(advice.getOrderClassFormat());
            }
        }
        // Each match is removed from cls as it is counted, so later classes scan a shorter list.
        for (String st : clsSet) {
            int i = 0;
            Iterator<String> clsIterator = cls.iterator();
            while (clsIterator.hasNext()) {
                if (clsIterator.next().equals(st)) {
                    ++i;
                    clsIterator.remove();
                }
            }
            notice = notice + st + "*" + i + "、";
        }
        if (!TextUtils.isEmpty(notice)) {
            // Drops the trailing separator added after the last class.
            notice = notice.substring(0, notice.length() - 1);
        }
        JSONObject noticeJson = new JSONObject();
        noticeJson.put("adviceNum", size);
        noticeJson.put("adviceNotice", notice);
        return noticeJson.toJSONString();
    }

    /**
     * With reset=true it rebuilds stopItems or continueItems from stoppableItems: header rows are
     * always kept, and advice rows are kept only if ifCanStop (stop) or ifNeedContinue (continue).
     * With reset=false it returns allItems with the FLAG_16 bit removed. An empty stoppableItems
     * returns an empty list in both modes.
     */
    private List<DoctorAdviceNew> filterAdvices(boolean reset, boolean isContinue) {
        boolean hasHighlight = false;
        List<DoctorAdviceNew> newItems = new ArrayList<DoctorAdviceNew>();
        if (this.stoppableItems == null || this.stoppableItems.size() == 0) {
            return newItems;
        }
        if (reset) {
            this.stopItems.clear();
            this.continueItems.clear();
            Iterator<DoctorAdviceNew> iterator = this.stoppableItems.iterator();
            while (iterator.hasNext()) {
                DoctorAdviceNew item = iterator.next();
                final DoctorAdvice advice = item.getDoctorAdvice();
                // FLAG_16 is added to every stoppable row, including ones skipped below, and the
                // reset=false branch strips it again.
                item.setDoctorViewType(item.getDoctorViewType() + BitFlags.FLAG_16);
                if (isContinue) {
                    if (advice == null) {
                        this.continueItems.add(item);
                        newItems.add(item);
                        continue;
                    } else if (advice.ifNeedContinue()) {
                        this.continueItems.add(item);
                        newItems.add(item);
                    } else {
                        continue;
                    }
                    // Records that at least one real advice qualified; headers alone do not set
                    // it.
                    hasHighlight = true;
                    continue;
                }
                if (advice == null) {
                    this.stopItems.add(item);
                    newItems.add(item);
                    continue;
                } else if (advice.ifCanStop()) {
                    this.stopItems.add(item);
                    newItems.add(item);
                } else {
                    continue;
                }
                hasHighlight = true;
            }
            // If no advice qualified only header rows remain, so everything is cleared and
            // refreshAdapter shows the empty message instead of bare headers.
            if (!hasHighlight) {
                this.stopItems.clear();
                this.continueItems.clear();
                newItems.clear();
            }
        } else {
            Iterator<DoctorAdviceNew> iterator = this.allItems.iterator();
            while (iterator.hasNext()) {
                DoctorAdviceNew item = iterator.next();
                // Only subtracts when the bit is set, so rows that never entered a mode keep their
                // type unchanged.
                if ((item.getDoctorViewType() & BitFlags.FLAG_16) == BitFlags.FLAG_16) {
                    item.setDoctorViewType(item.getDoctorViewType() - BitFlags.FLAG_16);
                }
                newItems.add(item);
            }
        }
        return newItems;
    }

    /**
     * Removes a header row that is directly followed by another header, that is a day whose
     * advices were all filtered out. For [H1, H2, A, H3], H1 is removed to give [H2, A, H3]; a
     * trailing header is left for the caller to drop.
     */
    private void removeDuplicateHeaders(List<DoctorAdviceNew> newList) {
        Iterator<DoctorAdviceNew> iterator = newList.iterator();
        while (iterator.hasNext()) {
            DoctorAdviceNew data = iterator.next();
            // The position is found with indexOf, so it relies on row equality; for the last row
            // get throws and the catch below skips it.
            int index = newList.indexOf(data) + 1;
            try {
                DoctorAdviceNew next = newList.get(index);
                if ((data.getDoctorViewType() & BitFlags.FLAG_2) == BitFlags.FLAG_2 && (next.getDoctorViewType() & BitFlags.FLAG_2) == BitFlags.FLAG_2) {
                    iterator.remove();
                    continue;
                }
                continue;
            } catch (Exception e) {
                // 最后一项没有下一项
            }
        }
    }

    /**
     * A null list changes nothing; an empty list shows the empty message and leaves displayedItems
     * as it was. Otherwise the rows are copied into the shared list and the adapter is told to
     * redraw. Callers must not pass displayedItems itself, because it is cleared before the copy.
     */
    private void refreshAdapter(List<DoctorAdviceNew> items) {
        if (items == null) {
            return;
        }
        if (items.size() == 0) {
            this.showEmpty(true, "无可停止医嘱");
            return;
        }
        this.showEmpty(false, "");
        this.displayedItems.clear();
        this.displayedItems.addAll(items);
        this.adapter.notifyDataSetChanged();
    }

    private void showStopTimePicker(final boolean isBatch) {
        // The picker allows times from now until 23:59 today, so a stop cannot be dated in the
        // past or on a later day.
        String min = DateUtil.getCurrentTime(DateFormatConstant.standardTimeFormatStr_ss);
        String max = DateUtil.getCurrentTime(DateFormatConstant.standardDateFormatStr) + " 23:59:00";
        this.stopTimeDialog = new DateTimePickerDialog(this.context, new DateTimePickerDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(String time) {
                DoctorAdviceStopPresenter.this.requestStop(time, isBatch);
            }
        }, min, max, false);
        this.stopTimeDialog.setCyclic(false);
        this.stopTimeDialog.setTitleText(this.context.getResources().getString(PatientResources.string.patient_advice_stop_time));
        this.stopTimeDialog.setConfirmText(this.context.getResources().getString(PatientResources.string.patient_advice_save));
        // The dialog must be built before showTimePicker, which uses it directly.
        this.showTimePicker();
    }

    private void loadCachedAdvices() {
        List<DoctorAdvice> advices = DoctorAdviceCache.getInstance().getAdvices();
        // The server is asked only when the cache has no advices; otherwise the cached list is
        // reused, and nothing happens if rows are already displayed.
        if (advices == null || advices.size() == 0) {
            this.fetchAdvicesFromServer();
            return;
        }
        if (this.displayedItems == null || this.displayedItems.size() == 0) {
            this.loadAdvicesAsync(advices);
        }
    }

    /**
     * Lets the cache regroup the given advices for this advice type, then rebuilds every row list;
     * a null grouping leaves the screen unchanged.
     */
    private void applyAdvices(ArrayList<DoctorAdvice> advices) {
        ArrayList<DoctorAdvicesOfDay> groups = DoctorAdviceCache.getInstance().refreshGroups(advices, this.adviceType);
        if (groups != null) {
            this.advicesOfDay.clear();
            this.advicesOfDay.addAll(groups);
            this.rebuildList();
            this.notifyAdapterChanged();
        }
    }

    /**
     * Always shows the list; loadAdvicesAsync corrects this afterwards with its own empty check.
     */
    private void notifyAdapterChanged() {
        this.postAdviceExistEvent();
        this.showEmpty(false, "");
        this.adapter.notifyDataSetChanged();
    }

    private void postAdviceExistEvent() {
        // Message 20 tells listeners whether rows exist ("true" or "false"); type 246 never posts
        // it.
        if (this.adviceType != 246) {
            MsgEvent event = new MsgEvent();
            event.setMsgType(20);
            if (this.displayedItems == null || this.displayedItems.size() == 0) {
                event.setMsg("false");
            } else {
                event.setMsg("true");
            }
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Parses the "data" field into DoctorAdvice objects off the main thread, then on the main
     * thread either shows the empty hint (null result) or hands the list to loadAdvicesAsync.
     */
    private void parseAndLoad(JSONObject response) {
        new AsyncTask<JSONObject, Void, ArrayList<DoctorAdvice>>() {

            @Override
            protected ArrayList<DoctorAdvice> doInBackground(JSONObject... params) {
                return parseAdvices(params);
            }

            @Override
            protected void onPostExecute(ArrayList<DoctorAdvice> adviceList) {
                handleResult(adviceList);
            }

            protected void handleResult(ArrayList<DoctorAdvice> adviceList) {
                if (adviceList == null) {
                    DoctorAdviceStopPresenter.this.showEmpty(true, emptyHint);
                } else {
                    DoctorAdviceStopPresenter.this.loadAdvicesAsync(adviceList);
                }
            }

            protected ArrayList<DoctorAdvice> parseAdvices(JSONObject... params) {
                return JsonUtils2.parseList(JsonUtils2.getString("data", params[0]), DoctorAdvice.class);
            }

        }.execute(response);
    }

    /**
     * Stores the advices and regroups them in the background, then rebuilds rows and updates the
     * views on the main thread once finished.
     */
    private void loadAdvicesAsync(List<DoctorAdvice> advices) {
        this.view.showLoadingIndicator();
        new AsyncTask<List<DoctorAdvice>, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(List<DoctorAdvice>... params) {
                return saveInBackground(params);
            }

            @Override
            protected void onPostExecute(Boolean result) {
                handleSaved(result);
            }

            protected void handleSaved(Boolean hasAdvice) {
                if (hasAdvice) {
                    DoctorAdviceStopPresenter.this.rebuildList();
                }
                DoctorAdviceStopPresenter.this.view.hideLoading();
                DoctorAdviceStopPresenter.this.notifyAdapterChanged();
                // Empty is shown when grouping failed or when rebuilding produced no rows, using
                // the hint chosen in loadData.
                DoctorAdviceStopPresenter.this.showEmpty(!hasAdvice || DoctorAdviceStopPresenter.this.displayedItems.size() == 0, DoctorAdviceStopPresenter.this.emptyHint);
            }

            protected Boolean saveInBackground(List<DoctorAdvice>... params) {
                return saveAndReload(params[0]);
            }
        }.execute(advices);
    }

    /**
     * Stores a CopyOnWriteArrayList copy in the cache, then fills advicesOfDay with the cache's
     * day groups for this advice type. It returns false when the cache gives no groups, leaving
     * advicesOfDay untouched.
     */
    private boolean saveAndReload(List<DoctorAdvice> advices) {
        CopyOnWriteArrayList<DoctorAdvice> snapshot = new CopyOnWriteArrayList<DoctorAdvice>();
        snapshot.addAll(advices);
        DoctorAdviceCache.getInstance().setAdvices(snapshot);
        ArrayList<DoctorAdvicesOfDay> groups =
                DoctorAdviceCache.getInstance().getGroupsByType(this.adviceType);
        if (groups != null) {
            this.advicesOfDay.clear();
            this.advicesOfDay.addAll(groups);
            return true;
        }
        return false;
    }

    /**
     * displayedItems and allItems receive the same rows, and stoppableItems is derived from them,
     * so all three stay consistent after each rebuild.
     */
    private void rebuildList() {
        ArrayList<DoctorAdviceNew> newItems = buildItems(this.advicesOfDay);
        this.displayedItems.clear();
        this.displayedItems.addAll(newItems);
        this.allItems.clear();
        this.allItems.addAll(newItems);
        this.stoppableItems = this.filterStoppable(newItems);
    }

    /**
     * Keeps header rows and advices whose canStop() is true, then removes headers left without
     * advices and drops a trailing header. A null source returns null.
     */
    private List<DoctorAdviceNew> filterStoppable(List<DoctorAdviceNew> source) {
        if (source == null) {
            return null;
        }
        List<DoctorAdviceNew> filtered = new ArrayList<DoctorAdviceNew>();
        Iterator<DoctorAdviceNew> iterator = source.iterator();
        while (iterator.hasNext()) {
            DoctorAdviceNew item = iterator.next();
            DoctorAdvice advice = item.getDoctorAdvice();
            if (advice == null) {
                filtered.add(item);
            } else if (advice != null && advice.canStop()) {
                filtered.add(item);
            }
        }
        this.removeDuplicateHeaders(filtered);
        int lastIndex = filtered.size();
        if (lastIndex > 0) {
            final DoctorAdviceNew lastItem = filtered.get(lastIndex - 1);
            if (lastItem == null || lastItem.getDoctorAdvice() == null) {
                filtered.remove(lastItem);
            }
        }
        return filtered;
    }

    /**
     * Flattens day groups into rows: each day yields a header with FLAG_2, then its advices. For a
     * day of three advices the rows are header, FLAG_4 (first), FLAG_4, FLAG_8 (last); a single
     * advice gets FLAG_8 with single, first and last all true. A day without advices yields only
     * its header.
     */
    static ArrayList<DoctorAdviceNew> buildItems(ArrayList<DoctorAdvicesOfDay> groupAdvices) {
        ArrayList<DoctorAdviceNew> items = new ArrayList<DoctorAdviceNew>();
        if (groupAdvices == null || groupAdvices.size() == 0) {
            return items;
        }
        Iterator<DoctorAdvicesOfDay> iterator = groupAdvices.iterator();
        while (iterator.hasNext()) {
            DoctorAdvicesOfDay adviceOfDay = iterator.next();
            ArrayList<DoctorAdvice> advices = adviceOfDay.getAdvices();
            DoctorAdviceNew groupHeader = new DoctorAdviceNew();
            groupHeader.setDate(adviceOfDay.getDate());
            groupHeader.setDocName(adviceOfDay.getDoctorName());
            groupHeader.setDoctorViewType(BitFlags.FLAG_2);
            items.add(groupHeader);
            if (advices == null || advices.size() == 0) {
                continue;
            }
            int size = advices.size();
            for (int i = 0; i < size; ++i) {
                DoctorAdvice advice = advices.get(i);
                DoctorAdviceNew adviceItem = new DoctorAdviceNew();
                adviceItem.setDate(adviceOfDay.getDate());
                adviceItem.setDocName(adviceOfDay.getDoctorName());
                adviceItem.setDoctorAdvice(advice);
                if (i == size - 1) {
                    adviceItem.setDoctorViewType(BitFlags.FLAG_8);
                } else {
                    adviceItem.setDoctorViewType(BitFlags.FLAG_4);
                }
                if (size == 1) {
                    adviceItem.setSingle(true);
                } else {
                    adviceItem.setSingle(false);
                }
                if (i == size - 1) {
                    adviceItem.setLastItem(true);
                } else {
                    adviceItem.setLastItem(false);
                }
                if (i == 0) {
                    adviceItem.setFirstItem(true);
                } else {
                    adviceItem.setFirstItem(false);
                }
                items.add(adviceItem);
            }
        }
        return items;
    }

    /**
     * Builds the advice query from the cached patient; the patient must be present, since its
     * fields are read without a null check.
     */
    private void fetchAdvicesFromServer() {
        GetDoctorAdviceArgs params = new GetDoctorAdviceArgs();
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();

        // Attending type 2 sends visit type "5"; otherwise visit types 2, 8 and 16 send "1", "3"
        // and "4", and any other value sends "2".
        if (2 == patient.getAttendingType()) {
            params.setVisitType("5");
        } else {
            int vt = patient.getVisitType();
            if (vt == 2) {
                params.setVisitType("1");
            } else if (vt == 8) {
                params.setVisitType("3");
            } else if (vt == 16) {
                params.setVisitType("4");
            } else {
                params.setVisitType("2");
            }
        }

        // A baby is queried by the mother's patient id plus the baby number.
        if (patient.isBaby()) {
            params.setBabyNo(patient.getBabyNo());
            params.setPatientId(patient.getMotherId());
        } else {
            params.setPatientId(patient.getPatientId());
        }

        if (patient.getAttendingType() == 2) {
            params.setDeptCode(patient.getDeptCode());
        }

        this.view.showLoadingIndicator();
        params.setVisitNo(patient.getVisitNo());

        params.setPerformStatus(this.resolvePerformStatus());
        // The callback holds the presenter weakly, so a pending request does not keep it alive.
        AdviceQueryCallback callback = new AdviceQueryCallback(this);
        PatientRequests.getInstance().getDoctorAdvice(params, callback);
    }

    /**
     * Routes the advice query result back to the presenter; if the presenter has already been
     * collected, the result is dropped.
     */
    static class AdviceQueryCallback implements ResultListener {
        private WeakReference<DoctorAdviceStopPresenter> presenterRef;

        public AdviceQueryCallback(DoctorAdviceStopPresenter presenter) {
            super();
            this.presenterRef = new WeakReference<DoctorAdviceStopPresenter>(presenter);
        }

        @Override
        public void onSuccess(JSONObject response, int id) {
            StatUtil.onEvent("look_doc_advice", "查看医嘱");
            DoctorAdviceStopPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            // A response that is not successful sets the empty hint to a load-failure text, which
            // later empty states in this presenter also show.
            if (JsonUtils2.isSuccess(response)) {
                presenter.parseAndLoad(response);
            } else {
                presenter.view.hideLoading();
                presenter.emptyHint = "加载失败";
                presenter.showEmpty(true, presenter.emptyHint);
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            DoctorAdviceStopPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            presenter.view.hideLoading();
            presenter.showEmpty(true, presenter.emptyHint);
        }
    }

    /**
     * Shows the dialog first, then preselects stopStartDate when set, or else the current time.
     */
    public void showTimePicker() {
        this.stopTimeDialog.show();
        if (stopStartDate != null) {
            this.stopTimeDialog.setSelectedDate(this.stopStartDate);
        } else {
            this.defaultDate = new Date();
            this.stopTimeDialog.setSelectedDate(defaultDate);
        }
    }

    /**
     * The stop proceeds after a successful fingerprint check or when fingerprint is unavailable;
     * failed, error and locked outcomes do nothing, so the chosen time is dropped.
     */
    private void requestStop(final String stopTime, final boolean isBatch) {
        FingerprintHelper.getInstance().authenticate(new FingerprintHelper.FingerprintCallback() {
            @Override
            public void onSuccess() {
                DoctorAdviceStopPresenter.this.submitStop(stopTime, isBatch);
            }

            @Override
            public void onFailed(boolean isBanned) {
            }

            @Override
            public void onError(int failCount) {
            }

            @Override
            public void onLocked() {
            }

            @Override
            public void onUnavailable() {
                DoctorAdviceStopPresenter.this.submitStop(stopTime, isBatch);
            }
        }, this.context, this.view.getRootView());
    }

    /**
     * In single mode checkedAdvices is replaced by currentAdvice alone, so the request carries
     * only its order id and group number even when the whole group was confirmed; the group
     * members are updated locally on success through groupAdvices.
     */
    private void submitStop(String stopTime, boolean isBatch) {
        if (isBatch) {
            this.doStop(stopTime, isBatch);
        } else {
            this.checkedAdvices.clear();
            this.checkedAdvices.add(this.currentAdvice);
            this.doStop(stopTime, isBatch);
        }
    }

    /**
     * Comma-joins the order ids of checked advices, for example ids 11 and 12 give "11,12"; an
     * empty selection gives an empty string.
     */
    private String joinOrderIds() {
        String ids = "";
        if (checkedAdvices == null || this.checkedAdvices.size() == 0) {
            return ids;
        }
        Iterator<DoctorAdvice> iterator = this.checkedAdvices.iterator();
        while (iterator.hasNext()) {
            ids += iterator.next().getOrderId() + ",";
        }
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    /**
     * Same joining as joinOrderIds but with group numbers, in the same order, so positions line up
     * between the two strings.
     */
    private String joinGroupNos() {
        String gns = "";
        if (checkedAdvices == null || this.checkedAdvices.size() == 0) {
            return gns;
        }
        Iterator<DoctorAdvice> iterator = checkedAdvices.iterator();
        while (iterator.hasNext()) {
            gns += iterator.next().getGroupNo() + ",";
        }
        if (!TextUtils.isEmpty(gns)) {
            gns = gns.substring(0, gns.length() - 1);
        }
        return gns;
    }

    /**
     * Only the first checked advice decides: ifCanStop gives "stop", otherwise "continue". An
     * empty selection defaults to "stop".
     */
    private String resolveStopAction() {
        String action = "stop";
        if (this.checkedAdvices == null || this.checkedAdvices.size() == 0) {
            return action;
        }
        if (this.checkedAdvices.get(0).ifCanStop()) {
            action = "stop";
        } else {
            action = "continue";
        }
        return action;
    }

    private void doStop(final String stopTime, final boolean isBatch) {
        // An empty selection sends no request and does not show the loading indicator.
        if (checkedAdvices == null || checkedAdvices.size() == 0) {
            return;
        }
        view.showLoadingIndicator();

        MultiStopArgs args = new MultiStopArgs();
        args.setOrderId(joinOrderIds());
        args.setDoctorName(PrefsHelper.getString("name"));
        // The department code preference is keyed by "deptCode" plus the stored hospital id.
        args.setDeptCode(PrefsHelper.getString("deptCode" + PrefsHelper.getString("hospitalId")));
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setStopTime(stopTime);
        args.setGroupNo(joinGroupNos());

        final String action = resolveStopAction();
        if ("stop".equals(action)) {
            // The continued flag is empty for a stop and "1" for a continue.
            args.setCountinuedFlag("");
        } else if ("continue".equals(action)) {
            args.setCountinuedFlag("1");
        }
        // The observable is kept so release can act on it.
        stopSubscription = MedicalRecordRepository.getInstance().multiStop(args);
        stopSubscription.subscribe(new ErrorObserver<MultiStopSubject>() {
            @Override
            public void onNext(MultiStopSubject response) {
                handleResult(response);
            }

            public void handleResult(MultiStopSubject response) {
                super.onNext(response);
                if ("stop".equals(action)) {
                    Toast.makeText(context, "申请停嘱成功，等待审核", Toast.LENGTH_SHORT).show();
                } else if ("continue".equals(action)) {
                    Toast.makeText(context, "停嘱成功", Toast.LENGTH_SHORT).show();
                }
                // Batch results update every checked advice; single results update the group found
                // earlier, which is only filled on the single-stop path.
                if (isBatch == true) {
                    Iterator<DoctorAdvice> iterator = checkedAdvices.iterator();
                    while (iterator.hasNext()) {
                        DoctorAdvice advice = iterator.next();
                        if ("stop".equals(action)) {
                            advice.setHasRelatedStopOrder(true);
                            advice.setChecked2Stop(false);
                        } else if ("continue".equals(action)) {
                            advice.setPerformStatus("3");
                            // In batch continue the stop time is set to the current epoch
                            // milliseconds as text; single continue only changes the perform
                            // status.
                            advice.setStopDateTime(System.currentTimeMillis() + "");
                        }
                    }
                } else {
                    Iterator<DoctorAdvice> iterator = groupAdvices.iterator();
                    while (iterator.hasNext()) {
                        DoctorAdvice advice = iterator.next();
                        if ("stop".equals(action)) {
                            advice.setHasRelatedStopOrder(true);
                            advice.setChecked2Stop(false);
                        } else if ("continue".equals(action)) {
                            advice.setPerformStatus("3");
                        }
                    }
                }
                // The stopped advices are kept until resetSelection, which regroups them through
                // the cache when the mode ends.
                stoppedAdvices.clear();
                stoppedAdvices.addAll(checkedAdvices);
                dataChanged = true;
                view.hideLoading();
                // A copy is needed because refreshAdapter clears displayedItems before copying
                // from its argument.
                List<DoctorAdviceNew> tempList = new ArrayList<DoctorAdviceNew>();
                tempList.addAll(displayedItems);
                refreshAdapter(tempList);
                checkedAdvices.clear();
                // Posted after clearing, so the summary reports zero selected advices.
                postAdviceNotice(buildNoticeJson());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The generic failure toast is shown only when the error has no message; the
                // loading indicator is hidden either way.
                if (e == null || TextUtils.isEmpty(e.getMessage())) {
                    Toast.makeText(context, "申请停嘱失败", Toast.LENGTH_SHORT).show();
                }
                view.hideLoading();
            }
        });
    }

    /**
     * Returns the quoted, comma-separated perform-status list sent with the query. "green" in the
     * bundle's emergencyType adds '1', attending type 2 adds '4', and a null view gives the
     * default list.
     */
    private String resolvePerformStatus() {
        if (view == null) {
            return "'2','3','7'";
        }
        Bundle args = this.view.getStateBundle();
        this.emergencyType = args.getString("emergencyType");
        if ("green".equals(this.emergencyType)) {
            return "'1','2','3','7'";
        }
        HospitalizedPatient patient = this.getPatient();
        if (patient.getAttendingType() == 2) {
            return "'2','3','4','7'";
        }
        return "'2','3','7'";
    }
}
