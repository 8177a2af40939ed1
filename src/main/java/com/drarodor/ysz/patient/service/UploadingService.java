/*
 * Uploads a queued list of external files for the current patient as a background Android
 * IntentService, with a progress notification first and a completion notification last. onCreate
 * reads the upload list and the patient from shared caches, and onHandleIntent starts the upload.
 * uploadFiles turns each entry into a repository upload Observable and merges them into one
 * stream. A single observer counts successes and failures, marks each uploaded file in the local
 * DAO, and posts one summary EventBus message once every entry is accounted for.
 */
package com.drarodor.ysz.patient.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.exceptions.CompositeException;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.NotificationHelper;
import com.drarodor.framework.common.tools.common.StatUtil;
import com.drarodor.ysz.patient.bean.ExternalBean;
import com.drarodor.ysz.patient.bean.UploadingArgs;
import com.drarodor.ysz.patient.cache.CurrentPatient;
import com.drarodor.ysz.patient.cache.UploadingCache;
import com.drarodor.ysz.patient.externalfile.ExternalFileDao;
import com.drarodor.ysz.patient.remote.MedicalRecordRepository;
import com.drarodor.ysz.patient.ui.app.ExternalDataActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传外部资料
 * <p>
 * 参数 {@link UploadingArgs}
 *
 * @see UploadingCache
 * @see MedicalRecordRepository
 */
public class UploadingService extends IntentService {
    /**
     * Read once in onCreate from UploadingCache, so every intent this instance handles uploads
     * this same list.
     */
    private List<UploadingArgs> uploadingArgsList;
    private HospitalizedPatient patient;
    /**
     * Random id from 0 to 99999, picked in onCreate. Both notifications use it, and it is also the
     * completion PendingIntent's request code.
     */
    private int notificationId;
    private Observable subscription;

    public UploadingService() {
        super("UploadingService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The list and the patient are taken from their singletons here, before onHandleIntent
        // runs on the worker thread.
        uploadingArgsList = UploadingCache.getInstance().getUploadingArgsList();
        patient = CurrentPatient.getInstance().getPatient();
        notificationId = (int) (Math.random() * 100000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The progress notification is shown before uploading starts, and the completion
        // notification later reuses the same id.
        showProgressNotification("正在上传" + getPatient().getName() + "的外部资料");
        uploadFiles(uploadingArgsList);
    }

    /**
     * Reads CurrentPatient again when the cached field is null, so notification text is still
     * built if the patient was set after onCreate.
     */
    private HospitalizedPatient getPatient() {
        if (patient == null) {
            patient = CurrentPatient.getInstance().getPatient();
        }
        return patient;
    }

    private void uploadFiles(List<UploadingArgs> uploadingArgs) {
        // flatMap with delayErrors set to true. A failed upload does not cancel the others, and
        // failures are held back until every inner upload has finished, then delivered once as
        // onError.
        subscription = Observable.fromIterable(uploadingArgs)
                .flatMap(new Function<UploadingArgs, Observable<ExternalBean>>() {
                    @Override
                    public Observable<ExternalBean> apply(UploadingArgs uploadingArgs) throws Exception {
                        return uploadFile(uploadingArgs);
                    }
                }, true);
        subscription.subscribe(new ErrorObserver() {
                           // The counters live inside this observer, so they start at zero for
                           // each uploadFiles call.
                           volatile int successCount = 0;
                           volatile int failedCount = 0;
                           volatile int allCount = 0;


                           @Override
                           public void onNext(Object o) {
                               onBeanUploaded((ExternalBean) o);
                           }

                           // Counts the success, records it in ExternalFileDao, and finishes the
                           // batch when this was the last outstanding entry.
                           public void onBeanUploaded(ExternalBean result) {
                               super.onNext(result);
                               StatUtil.onEvent("android_external_file_upload", "上传外部资料");
                               successCount++;
                               LogUtils.logDebug("共 " + uploadingArgs.size() + " 个文件\n"
                                       + "已上传" + successCount + "个");
                               ExternalFileDao.getInstance().markUploaded(result);
                               // Example: with 4 entries and all succeeding, the fourth onNext
                               // makes 4 + 0 == 4 and fires the summary. With an empty list,
                               // neither onNext nor onError runs, so no summary is produced.
                               if (successCount + failedCount == uploadingArgs.size()) {
                                   LogUtils.logDebug("上传成功，共" + uploadingArgs.size() + "个文件。\n成功"
                                           + successCount + "个，失败" + failedCount + "个");
                                   MsgEvent<String> eventObj = new MsgEvent<>();
                                   // The same message type is posted whether or not some uploads
                                   // failed. Receivers read the counts from the JSON payload.
                                   eventObj.setMsgType(MsgEvent.upload_sucess);
                                   JSONObject jo = new JSONObject();
                                   jo.put("sucessedCount", successCount);
                                   jo.put("failedCount", failedCount);
                                   allCount = successCount + failedCount;
                                   jo.put("allCount", allCount);
                                   eventObj.setMsg(jo.toJSONString());
                                   showCompletionNotification("共" + allCount + "个文件，成功" + successCount + "个，失败" + failedCount + "个。");
                                   EventBus.getDefault().post(eventObj);
                               }
                           }

                           @Override
                           public void onError(Throwable e) {
                               // Delayed errors arrive together. Several failures come as a
                               // CompositeException and are all counted, while a single failure
                               // arrives as itself and counts as 1. Example: 5 entries with 3
                               // successes and 2 failures give 3 onNext calls, then one
                               // CompositeException of size 2, so 3 + 2 == 5 and the summary fires
                               // here.
                               failedCount += e instanceof CompositeException
                                       ? ((CompositeException) e).getExceptions().size() : 1;
                               if (successCount + failedCount == uploadingArgs.size()) {
                                   allCount = successCount + failedCount;
                                   MsgEvent<String> eventObj = new MsgEvent<>();
                                   eventObj.setMsgType(MsgEvent.upload_sucess);
                                   JSONObject jo = new JSONObject();
                                   jo.put("sucessedCount", successCount);
                                   jo.put("failedCount", failedCount);
                                   jo.put("allCount", allCount);
                                   eventObj.setMsg(jo.toJSONString());
                                   showCompletionNotification("共" + allCount + "个文件，成功" + successCount + "个，失败" + failedCount + "个。");
                                   EventBus.getDefault().post(eventObj);
                               }
                               // Runs after the summary, so the base observer's error handling
                               // cannot prevent the notification or the event.
                               super.onError(e);
                           }
                       }
                );
    }

    private void showProgressNotification(String contentText) {
        NotificationHelper helper = new NotificationHelper(this);

        helper.clearSound().clearVibrate().setWhen(System.currentTimeMillis()).setTitle("外部资料上传中")
                .setContentText(contentText)
                .setSubText("正在上传" + getPatient().getName() + "的外部资料")
                .show(notificationId);
    }


    /**
     * Tapping opens ExternalDataActivity with the patient serialized under "currentPatient".
     * FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent that has the same
     * request code.
     */
    private void showCompletionNotification(String contentText) {
        NotificationHelper helper = new NotificationHelper(this);
        Intent intent = new Intent(this, ExternalDataActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("currentPatient", getPatient());

        intent.putExtras(args);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        helper.setAllDefaults().setWhen(System.currentTimeMillis()).setTitle(getPatient().getName() + "的资料上传完成")
                .setContentText(contentText)
                .setSubText(getPatient().getName() + "的资料上传完成")
                .setContentIntent(pendingIntent)
                .show(notificationId);
    }

    /**
     * Each entry becomes an independent Observable from the repository, and flatMap above merges
     * these.
     */
    private Observable<ExternalBean> uploadFile(UploadingArgs uploadingArgs) {
        return MedicalRecordRepository.getInstance().uploadFile(uploadingArgs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
