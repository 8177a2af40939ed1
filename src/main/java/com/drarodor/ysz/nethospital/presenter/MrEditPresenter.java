/*
 * Drives the medical-record editing screen. It loads a record's details, turns them into list rows
 * through MedicalRecordEditor, lets the doctor change rows through picker screens, and then saves,
 * deletes or sends the record to the patient over IM. Picked values come back as EventBus
 * MsgEvents handled in onMsgTouch, which patches the row with the matching key. The RegistBean
 * from RegistBeanManager supplies the save times, the visit number and the IM addressing. The
 * constructor registers with EventBusUtil and release() unregisters. setupList must run before
 * rows arrive, because showItems and updateItem use the adapter directly.
 */
package com.drarodor.ysz.nethospital.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.widget.DialogHelper;
import com.drarodor.ysz.neteast.customMessage.CustomAttachmentType;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.adapter.MrDetailsAdapter;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.bean.AllergyMsgBean;
import com.drarodor.ysz.nethospital.bean.DiagnosisDictBean;
import com.drarodor.ysz.nethospital.bean.MBMsgBean;
import com.drarodor.ysz.nethospital.bean.MRDetailSubject;
import com.drarodor.ysz.nethospital.bean.MRItemBean;
import com.drarodor.ysz.nethospital.bean.MrDetailsItemBean;
import com.drarodor.ysz.nethospital.bean.RegistBean;
import com.drarodor.ysz.nethospital.bean.SendMsgSubject;
import com.drarodor.ysz.nethospital.contract.ClinicCategoryView;
import com.drarodor.ysz.nethospital.models.DelClinicMrArgs;
import com.drarodor.ysz.nethospital.models.DelMrSubject;
import com.drarodor.ysz.nethospital.models.GetMRDetailsArgs;
import com.drarodor.ysz.nethospital.models.ImBodyArgs;
import com.drarodor.ysz.nethospital.models.ImBodyDataArgs;
import com.drarodor.ysz.nethospital.models.PostMrArgs;
import com.drarodor.ysz.nethospital.models.SendImMsgArgs;
import com.drarodor.ysz.nethospital.registration.MedicalRecordEditor;
import com.drarodor.ysz.nethospital.registration.RegistBeanManager;
import com.drarodor.ysz.nethospital.ui.contract.MessageActivityView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MrEditPresenter implements MrDetailsAdapter.MrDetailsListener,ClinicCategoryView {
    private Context context;
    private MessageActivityView view;
    private List<MrDetailsItemBean> detailItems;
    private MrDetailsAdapter adapter;
    /**
     * The last Observable built for each kind of request, kept so that release() can reach every
     * non-null one.
     */
    private Observable detailSubscription,saveSubscription,deleteSubscription
    ,pendingSubscription,sendMsgSubscription;
    /**
     * Only loadDetail adds its Disposable here, through track(). Clearing it in release()
     * therefore cancels the detail load.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Built by bindDetail from the last bound subject. It acts as the adapter's value listener and
     * produces the subject that saveRecord posts, so it stays null until a first bind.
     */
    private MedicalRecordEditor mrDetailModel;
    private RegistBean registBean;
    private PostMrArgs saveArgs;
    private MRItemBean mrItem;
    /**
     * Set by loadRecord from the item's saved status. The delete dialog uses it to choose between
     * only calling finishEdit and deleting on the server.
     */
    private String editMode = "add";

    public MrEditPresenter(MessageActivityView view, Context context){
        this.view = view;
        this.context = context;
        detailItems = new ArrayList<>();
        initTitle();
        EventBusUtil.register(this);


    }

    private void initTitle() {
        view.showTitle("新增病历");
    }

    @Override
    public void loadRecord() {
        // The record arrives as a serialized MRItemBean extra. A status matching neither label
        // keeps the current mode. With a null intent nothing is bound and the mode stays "add".
        Intent intent = view.getIntent();
        if(intent!= null){
            mrItem = (MRItemBean)intent.getSerializableExtra("MRItemBean");
            if(mrItem != null){
                if("已保存".equals(mrItem.getMrEditStatus())){
                    editMode = "edit";
                }else if("未保存".equals(mrItem.getMrEditStatus())){
                    editMode = "add";
                }
                // The rows are built later, when the detail response arrives in loadDetail.
                loadDetail(mrItem);
            }else{
                editMode = "add";
                // With no item the editor is built from a null subject, so the rows come only from
                // what createItems produces for null.
                bindDetail(null);
            }
        }

        // saveArgs is only built when a RegistBean exists. saveRecord() relies on this,
        // because a non-null saveArgs implies registBean is non-null.
        registBean = RegistBeanManager.getInstance().getRegistBean();
        if(registBean != null){
            saveArgs = new PostMrArgs();
            // Start date and arrival time both take the registration's visiting time, formatted as
            // one string.
            String visitingTime = registBean.getVisitingTimeFormat("yyyy-MM-dd HH:mm:ss");
            saveArgs.setStartDate(visitingTime);
            saveArgs.setArrivedTime(visitingTime);
        }
    }



    /**
     * Sends an IM message about the current registration. This needs loadRecord() to have run with
     * a RegistBean present, since registBean is dereferenced directly here.
     */
    @Override
    public void sendToPatient() {
        SendImMsgArgs sendImMsgArgs = new SendImMsgArgs();
        sendImMsgArgs.setFrom(PlatDocCache.getInstance().getDoctor().getAccid());
        // The patient's IM account is the recipient. The ext JSON wraps the registration id, so an
        // id of 42 gives {"registerId":"42"}.
        sendImMsgArgs.setTo(registBean.getAccid());
        sendImMsgArgs.setExt("{\"registerId\":\""+registBean.getRegisterId()+"\"}");
        // ope is the registration type minus one and toType is the type itself, so type 2 gives
        // ope 1 and toType 2.
        sendImMsgArgs.setOpe(registBean.getType()-1);
        sendImMsgArgs.setToType(registBean.getType());
        sendImMsgArgs.setFromType(1);
        sendImMsgArgs.setType(100);

        // The body repeats the registration id and marks the attachment as
        // CustomAttachmentType.MR. Its data holds the hospital, branch, visit and patient
        // identifiers, with an empty encounter number.
        ImBodyArgs<ImBodyDataArgs> body = new ImBodyArgs<>();
        body.setRegisterId(registBean.getRegisterId());
        body.setType(CustomAttachmentType.MR);
        ImBodyDataArgs data = new ImBodyDataArgs();
        data.setBranchHosp(CommonBusiConstant.getInstance().getBranchHosid());
        data.setHosId(CommonBusiConstant.getHosId());
        data.setHosVisitNo(registBean.getHosRegisterId());
        data.setPatientId(registBean.getHosPatientId());
        data.setPhoneNum(registBean.getPhone());
        data.setPatName(registBean.getPatName());
        data.setEncounterNo("");
        body.setData(data);
        sendImMsgArgs.setBody(body);

        showLoading();
        sendMsgSubscription = RegistApiClient.getInstance().sendImMessage(sendImMsgArgs);
        // Unlike loadDetail, this subscription is not added to disposables. Success and failure
        // each close the spinner before the toast.
        sendMsgSubscription.subscribe(new ErrorObserver<SendMsgSubject>(){
            @Override
            public void onNext(SendMsgSubject sendMsgSubject) {
                super.onNext(sendMsgSubject);
                hideLoading();
                //提示发送成功
                Toast.makeText(context, "发送成功", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
                //提示发送失败
                Toast.makeText(context, "发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }




    @Override
    public void release() {
        if(saveSubscription != null){
            saveSubscription.unsubscribeOn(Schedulers.io());
        }

        if(detailSubscription != null){
            detailSubscription.unsubscribeOn(Schedulers.io());
        }

        if(deleteSubscription != null){
            deleteSubscription.unsubscribeOn(Schedulers.io());
        }

        if(pendingSubscription!= null){
            pendingSubscription.unsubscribeOn(Schedulers.io());
        }

        if(sendMsgSubscription != null){
            sendMsgSubscription.unsubscribeOn(Schedulers.io());
        }

        // Cancels the tracked detail load and then stops event delivery, after which onMsgTouch no
        // longer fires for this presenter.
        disposables.clear();
        EventBusUtil.unregister(this);
    }

    @Override
    public void setupList(RecyclerView detailList) {
        detailList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter shares the detailItems instance, so the in-place clear/addAll followed by
        // notifyDataSetChanged redraws it. Row clicks reach this presenter through
        // MrEditWeakListener.
        adapter = new MrDetailsAdapter(context,detailItems);
        detailList.setAdapter(adapter);
        adapter.setHolderListener(new MrEditWeakListener(this));

    }

    /**
     * Passed to doOnSubscribe, so each Disposable created for a subscription lands in the shared
     * CompositeDisposable.
     */
    private Consumer<Disposable> track(){
        return new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposables.add(d);
            }
        };
    }

    private void showLoading(){
        if(view != null){
            view.onLoading();
        }
    }

    private void hideLoading(){
        if(view != null){
            view.onComplete();
        }
    }

    /**
     * Null or empty text is dropped, so an error whose message is null shows nothing at all.
     */
    private void showMessage(String message){
        if(view != null && !TextUtils.isEmpty(message)){
            view.onMessage(message);
        }
    }

    public void loadDetail(MRItemBean item){
        if(item == null){
            return ;
        }
        GetMRDetailsArgs args = new GetMRDetailsArgs();
        showLoading();
        // Details are fetched by the item's encounter number. The spinner closes on both paths
        // before any result is handled.
        args.setEncounterNo(item.getEncounterNo());
        detailSubscription  = RegistApiClient.getInstance().getMrDetails(args);
        detailSubscription.doOnSubscribe(track()).subscribe(new ErrorObserver<MRDetailSubject>(){
            @Override
            public void onNext(MRDetailSubject mrDetailSubject) {
                super.onNext(mrDetailSubject);
                hideLoading();
                // A null body is treated as a failure. A present body binds only while the view
                // still exists, signalling content loaded before the rows are rebuilt.
                if(mrDetailSubject != null){
                    if(view != null){
                        view.onContentLoaded();
                        bindDetail(mrDetailSubject);
                    }

                }else{
                    showMessage("请求失败");
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
                String message = "请求失败";
                // A throwable with a null message replaces the fallback text with null, and
                // showMessage then skips it.
                if(e != null){
                    message = e.getMessage();
                }
                showMessage(message);
            }
        });
    }

    /**
     * Does nothing when there is no edited detail or no saveArgs, i.e. before loadRecord() or
     * without a RegistBean. The visit number is stamped on just before posting.
     */
    @Override
    public void saveRecord() {
        // The subject is regenerated from the editor, so it carries the row values the doctor has
        // changed.
        MRDetailSubject subject = getCurrentDetail();
        if(subject == null || saveArgs ==  null){
            return ;
        }
        subject.setVisitNo(registBean.getHosRegisterId());
        // saveArgs is reused across saves. Each save replaces the payload but keeps the times set
        // in loadRecord.
        saveArgs.setOutpMrVO(subject);
        showLoading();
        saveSubscription  = RegistApiClient.getInstance().postMr(saveArgs);
        saveSubscription.subscribe(new ErrorObserver<MRDetailSubject>(){
            @Override
            public void onNext(MRDetailSubject subject) {
                super.onNext(subject);
                hideLoading();
                // A null body only closes the spinner. finishEdit runs only when the server
                // returns a subject.
                if(subject != null){
                    Toast.makeText(context,"院内保存成功",Toast.LENGTH_SHORT).show();
                    finishEdit();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }
        });
    }

    public void finishEdit(){
    }

    @Override
    public void confirmDelete() {
        showDeleteConfirm();
    }

    private void showDeleteConfirm() {

        // The buttons are ordered cancel first and confirm second, so the second listener performs
        // the action. In add mode only finishEdit runs, with no request; in edit mode the record
        // is deleted by encounter number.
        DialogHelper.showChoiceDialog(context, "是否确认删除此病历", "取消",
                "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if("add".equals(editMode)){
                            finishEdit();
                        }else if("edit".equals(editMode)){
                            deleteClinicRecord();

                        }
                    }
                });
    }

    public void deleteClinicRecord(){
        // Needs the MRItemBean stored by loadRecord for its encounter number. Without it, no
        // request is made.
        if(mrItem == null){
            return ;
        }
        DelClinicMrArgs args = new DelClinicMrArgs();
        args.setEncounterNo(mrItem.getEncounterNo());
        showLoading();
        deleteSubscription  = RegistApiClient.getInstance().deleteClinicMr(args);
        deleteSubscription.subscribe(new ErrorObserver<DelMrSubject>(){
            @Override
            public void onNext(DelMrSubject delMrSubject) {
                super.onNext(delMrSubject);
                hideLoading();
                // Any non-null response counts as deleted, and the view is then told that loading
                // finished.
                if(delMrSubject != null){
                    Toast.makeText(context,"删除成功",Toast.LENGTH_SHORT).show();
                    view.onLoadFinished();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
                Toast.makeText(context,"删除失败",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Returns null until bindDetail has created an editor, which makes saveRecord return early.
     */
    private MRDetailSubject getCurrentDetail() {
        if(mrDetailModel != null){
            return mrDetailModel.toSubject();
        }
        return null;
    }

    private void showItems(List<MrDetailsItemBean> list) {
        if(view == null){
            return ;
        }

        // A null list shows the failure text. An empty list shows a message and leaves the
        // previous rows in place. Otherwise detailItems is replaced in place, because the adapter
        // holds that same list.
        if(list != null){
            if(list.size()==0){
                view.onMessage("无病历详情数据");
            }else{
                detailItems.clear();
                detailItems.addAll(list);
                adapter.notifyDataSetChanged();
                view.onContentLoaded();
            }

        }else{
            view.onMessage("请求失败");
        }
    }

    private void bindDetail(MRDetailSubject subject){

        // Each bind replaces the editor, so saveRecord reads only from the newest one. The editor
        // becomes the adapter's value listener only if setupList has already created the adapter.
        mrDetailModel = new MedicalRecordEditor(subject);
        if(adapter != null){
            adapter.setValueListener(mrDetailModel);
        }
        List<MrDetailsItemBean> list = mrDetailModel.createItems(subject);
        showItems(list);

    }



    /**
     * Delivered on the main thread, so rows and fragments can be changed directly. Each event type
     * casts its bean to a different class, and a bean of another class throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgTouch(MsgEvent event){
        if(event == null){
            return ;
        }
        // A whole detail pushed from another screen replaces the record. The outpatient date of
        // accident is forced to "0" before binding.
        if(event.getMsgType() == 2084){
            MRDetailSubject mrDetailSubject =(MRDetailSubject)event.getMsgBean();

            if(mrDetailSubject != null){
                if(mrDetailSubject.getOutpMr() != null){
                    mrDetailSubject.getOutpMr().setDateOfAccident("0");
                }
                bindDetail(mrDetailSubject);
            }

        }else if(event.getMsgType() == 2085){
            DiagnosisDictBean dictBean = (DiagnosisDictBean)event.getMsgBean();

            if(dictBean != null){
                Toast.makeText(context,dictBean.getDiagnosisName(),Toast.LENGTH_SHORT).show();
                // The picked diagnosis name is shown as a toast and written into the row keyed by
                // the diagnosis label.
                updateItem(pickedItem("诊断", dictBean.getDiagnosisName()));
            }

        }else if(event.getMsgType() == 2086){
            MBMsgBean mbBean = (MBMsgBean)event.getMsgBean();
            if(mbBean != null){
                // The chronic type is optional and only updates its row when present. The
                // diagnosis bean is read without a check, so this event is expected to carry one.
                DiagnosisDictBean dictBean = mbBean.getDiagnosisDictBean();
                if(mbBean.getMbTypeBean() != null){
                    updateItem(pickedItem("慢病病种", mbBean.getMbTypeBean().getChronicTypeName()));
                }
                Toast.makeText(context,dictBean.getDiagnosisName(),Toast.LENGTH_SHORT).show();
                updateItem(pickedItem("慢病诊断", dictBean.getDiagnosisName()));
            }

        }else if(event.getMsgType() == 2089){
            // the allergy picked: a drug on the drug page, else the allergen or its type
            AllergyMsgBean allergy = (AllergyMsgBean)event.getMsgBean();
            if(allergy != null){
                updateItem(pickedItem("过敏史", allergy.getDrugAllergyBean() != null
                        ? allergy.getDrugAllergyBean().getDrugName() : allergy.getBaseDictBean().getCodeName()));
            }

        }else if(event.getMsgType() == 2070){
            //选择日期后写入发病日期
            hideDatePicker();
            SelectedDateBean selectedDate = (SelectedDateBean)event.getMsgBean();
            if(selectedDate != null){
                String timeStr = selectedDate.getDanxuanDate();
                MrDetailsItemBean itemBean = new MrDetailsItemBean();
                itemBean.setItemKey("发病日期");
                itemBean.setItemValue(timeStr);
                updateItem(itemBean);
            }
        }else if(event.getMsgType() == 2069){
            // Closes the picker without changing any row.
            hideDatePicker();
        }

    }

    /**
     * A row value picked on another screen, written into the record through updateItem.
     */
    private MrDetailsItemBean pickedItem(String key, String value) {
        MrDetailsItemBean itemBean = new MrDetailsItemBean();
        itemBean.setItemKey(key);
        itemBean.setItemValue(value);
        return itemBean;
    }

    private void updateItem(MrDetailsItemBean itemBean) {
        // Every row whose key matches gets the new value, so duplicate keys are all updated. With
        // no rows nothing changes, but the adapter is still notified, which needs setupList to
        // have run.
        if(detailItems  == null || detailItems.size() ==0){

        }else{
            for(MrDetailsItemBean item :detailItems){
                if(item.getItemKey().equals(itemBean.getItemKey())){
                    item.setItemValue(itemBean.getItemValue());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDiagnosisClick(MrDetailsItemBean itemBean) {
        // Picker screens are opened by route. Their results come back as MsgEvents to onMsgTouch
        // rather than as return values.
        RouterHelper.startWithSlideIn("nethos://DiagnosisSearchActivity",context);
    }

    @Override
    public void onOnsetDateClick(MrDetailsItemBean itemBean) {
        openDatePicker();
    }

    @Override
    public void onVisitTypeClick(MrDetailsItemBean itemBean) {
    }

    @Override
    public void onPregnancyClick(MrDetailsItemBean itemBean) {

    }

    @Override
    public void onLactationClick(MrDetailsItemBean itemBean) {

    }

    @Override
    public void onAllergyHistoryClick(MrDetailsItemBean itemBean) {
        RouterHelper.startWithSlideIn("nethos://AllergySearchActivity",context);
    }




    @Override
    public void onChronicDiseaseTypeClick(MrDetailsItemBean itemBean) {
        // Both chronic rows open the same search screen, and its type 2086 event can fill both
        // rows at once.
        RouterHelper.startWithSlideIn("nethos://MBSearchActivity",context);
    }

    @Override
    public void onChronicDiagnosisClick(MrDetailsItemBean itemBean) {
        RouterHelper.startWithSlideIn("nethos://MBSearchActivity",context);
    }

    Fragment timePickFragment ;
    public void openDatePicker(){

        // The picker fragment is built once and reused. Its start, end and current dates are all
        // today. The selectable range runs from 1 January ten years back to 31 December of this
        // year, so in year Y it spans Y-10 to the end of Y.
        if(timePickFragment == null){
            Bundle b = new Bundle();
            String startTime = DateUtil.getCurrentTime("yyyy-MM-dd");
            String endTime = startTime;

            b.putString("startDate", startTime);
            b.putString("endDate", endTime);
            String today = DateUtil.getCurrentTime("yyyy");

            b.putString("limitStartDate", DateUtil.minusYears(today, "yyyy", 10) + "-01-01 00:00:00");
            b.putString("limitEndDate", today + "-12-31 00:00:00");
            b.putString("limitCurrentDate", startTime);

            b.putString("mode", "danxuan");

            timePickFragment = RouterHelper.getSupportFragmentWithBundle("common://CommonTimePickFragment", b, context);
        }

        // Goes through the toggle in showFragment, so calling this while the picker is visible
        // hides it.
        showFragment(timePickFragment);
    }


    /**
     * Toggles visibility: the first call adds the fragment into the date pick container, later
     * calls show it when hidden and hide it when visible. Both openDatePicker and hideDatePicker
     * rely on this toggle.
     */
    private void showFragment(Fragment fragmentIn) {

        if (fragmentIn == null) {
            LogUtils.logError("fragment为空，显示失败");
            return;
        }
        // Uses the view's support fragment manager, and the single transaction is committed at the
        // end.
        FragmentTransaction ft = view.getSupportFragmentManager().beginTransaction();

        if (!fragmentIn.isAdded()) {
            ft.add(NetHospitalResources.Id.date_pick_fragment, fragmentIn,
                    fragmentIn.getClass().getSimpleName());
        } else {
            if (fragmentIn.isHidden()) {
                ft.show(fragmentIn);
            } else {
                if (!fragmentIn.isHidden()) {
                    hideFragment(fragmentIn,ft);
                }
            }
        }
        ft.commit();
    }


    public void hideDatePicker(){
        showFragment(timePickFragment);
    }

    private FragmentTransaction hideFragment(Fragment fragment, FragmentTransaction ft) {

        if (fragment != null) {
            ft.hide(fragment);
        }

        return ft;
    }


    /**
     * Forwards each adapter row click to the presenter's handler of the same name. The presenter
     * taken from the WeakReference at construction is also kept as a direct field, and every call
     * goes through that field.
     */
    private static class MrEditWeakListener implements MrDetailsAdapter.MrDetailsListener{

        private WeakReference<MrEditPresenter> presenterRef;
        private MrEditPresenter presenter;

        public MrEditWeakListener(MrEditPresenter presenter){
            presenterRef = new WeakReference<MrEditPresenter>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onDiagnosisClick(MrDetailsItemBean itemBean) {
            presenter.onDiagnosisClick(itemBean);
        }

        @Override
        public void onOnsetDateClick(MrDetailsItemBean itemBean) {
            presenter.onOnsetDateClick(itemBean);
        }

        @Override
        public void onVisitTypeClick(MrDetailsItemBean itemBean) {
            presenter.onVisitTypeClick(itemBean);
        }

        @Override
        public void onPregnancyClick(MrDetailsItemBean itemBean) {
            presenter.onPregnancyClick(itemBean);
        }

        @Override
        public void onLactationClick(MrDetailsItemBean itemBean) {
            presenter.onLactationClick(itemBean);
        }

        @Override
        public void onAllergyHistoryClick(MrDetailsItemBean itemBean) {
            presenter.onAllergyHistoryClick(itemBean);
        }

        @Override
        public void onChronicDiseaseTypeClick(MrDetailsItemBean itemBean) {
            presenter.onChronicDiseaseTypeClick(itemBean);
        }

        @Override
        public void onChronicDiagnosisClick(MrDetailsItemBean itemBean) {
            presenter.onChronicDiagnosisClick(itemBean);
        }
    }




}
