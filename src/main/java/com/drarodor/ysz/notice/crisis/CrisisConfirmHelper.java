/*
 * Shows a notice in a recording dialog and, once the user finishes, sends a confirmation to the
 * server, either as a text reply or with the recorded voice file as Base64. An empty voice path
 * goes straight to sendConfirm, while a recording goes through loadVoiceAndConfirm, which reads
 * the file on a worker thread and hands the result back through the static handler. The pending
 * fields carry that request across the thread hop, so they hold one voice confirmation at a time
 * and a new one replaces them.
 */
package com.drarodor.ysz.notice.crisis;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.notice.bean.CrisisConfirmArgs;
import com.drarodor.ysz.notice.bean.CrisisNotice;
import com.drarodor.ysz.notice.service.CrisisConfirmService;
import com.drarodor.ysz.notice.ui.dialog.EmergencyRecordDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

/**
 * 用于危急值确认的类
 */

public class CrisisConfirmHelper {

    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * loaded this class. A message with what 0 means the file was read and pendingContent is set,
     * and what 1 means reading failed.
     */
    private static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if ( msg.what == 0 )
               sendConfirm(pendingPath ,pendingMsgId , pendingContent , pendingCallback , pendingDialog);
            else if ( msg.what == 1)
                pendingCallback.onFailed("文件处理IOException");
            // Cleared after either outcome so the dialog and callback are no longer reachable from
            // static fields once the request is handed on.
            pendingPath = null ;
            pendingMsgId = null ;
            pendingContent = null ;
            pendingCallback = null ;
            pendingDialog = null ;
        }
    };

    private static ConfirmCallback pendingCallback ;
    private static String pendingPath ;
    private static String pendingMsgId ;
    private static String pendingContent;
    private static EmergencyRecordDialog pendingDialog  ;

    public static void showConfirmDialog(Context context , final CrisisNotice notice , final ConfirmCallback callback){
        Activity activity =  BaseApplication.getInstance().getForegroundActivity();
        // The dialog needs a live activity window, so nothing is shown when there is no foreground
        // activity or it is finishing.
        if ( activity == null || activity.isFinishing() )
            return ;
        final EmergencyRecordDialog dialog ;
        if ( notice.isNeedConfirm()){
            dialog = new EmergencyRecordDialog(activity,false);
        }else{
            dialog = new EmergencyRecordDialog(activity, true);
        }
        dialog.setTitleText(notice.getMsgTitle());
        dialog.setContentText(notice.getMsgContent());

        // An already confirmed notice shows its stored recording, and finishing the dialog then
        // only dismisses it without sending again.
        if ( notice.isConfirmed() )
            dialog.showRecordedFile(notice.getVoicePath());
        dialog.show();
        dialog.setCallback(new EmergencyRecordDialog.RecordCallback() {
            @Override
            public void onRecordFinished(final String voicePath) {
                if ( ! notice.isConfirmed() ){
                    callback.onSubmitting();
                    // An empty path means nothing was recorded, so a text confirmation is sent
                    // with empty content.
                    if ( TextUtils.isEmpty(voicePath)){
                        sendConfirm("",notice.getMsgId(),"",callback,dialog);

                    }else {
                        loadVoiceAndConfirm(voicePath, notice.getMsgId(), callback , dialog);
                    }
                }else {
                    dialog.dismiss();
                }
            }
        });
    }

    private static void loadVoiceAndConfirm(final String voicePath , final String msgId ,  final ConfirmCallback callback , final EmergencyRecordDialog dialog){
        // Stored before the thread starts, because the handler reads them back when the worker
        // posts its message.
        pendingPath = voicePath ;
        pendingMsgId = msgId;
        pendingCallback = callback ;
        pendingDialog = dialog ;
        new Thread(){
            @Override
            public void run() {
                try {
                    File file = new File(voicePath);
                    FileInputStream fis = new FileInputStream(file);
                    // available() is taken as the file size to size the buffer, which one read
                    // then fills.
                    int available = fis.available();
                    byte[]  bytes = new byte[available];
                    fis.read(bytes);
                    fis.close();
                    // Base64.DEFAULT breaks the output into lines, so the string sent contains
                    // newline characters.
                    pendingContent = Base64.encodeToString(bytes,Base64.DEFAULT);
                    handler.sendEmptyMessage(0);
                }catch ( IOException e){
                    ThrowableExtension.printStackTrace(e);
                    handler.sendEmptyMessage(1);
                }
            }
        }.start();


    }


    private static void sendConfirm(final String voicePath , final String msgId , final String content , final ConfirmCallback callback , final EmergencyRecordDialog dialog){
        CrisisConfirmArgs args = new CrisisConfirmArgs();
        args.setMsgId(msgId);
        // Non-empty content selects type code "2" with the voice data as content. Otherwise type
        // code "1" is used with a fixed text reply, so a confirm made without recording takes the
        // second branch.
        if ( ! TextUtils.isEmpty(content)){
            args.setConfirmTypeCode("2");
            args.setConfirmTypeName("语音");
            Log.d("CrisisBack","contentLength = "+content.length()+"   content.byte.length = "+content.getBytes().length);
            args.setConfirmContent(content);
        }else {
            args.setConfirmTypeCode("1");
            args.setConfirmTypeName("文字");
            args.setConfirmContent("已确定");
        }
        args.setConfirmStatus("1");
        // The confirmation time is in device local time to the second. The replier id and name
        // come from saved preferences and default to empty strings.
        args.setConfirmDatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        args.setReplierID(PrefsHelper.getStringWithDefault("herenId",""));
        args.setReplierName(PrefsHelper.getStringWithDefault("name",""));
        CrisisConfirmService.getInstance().confirmCrisis(args, new ResultListener() {
            @Override
            public void onSuccess(JSONObject response, int requestType) {
                // A code of 0 counts as success, and the dialog is closed after the callback. A
                // reply with a non-empty message closes the dialog and passes that message to
                // onFailed.
                if ( response != null && response.containsKey("code") && response.getInteger("code")== 0){
                    Toast.makeText(BaseApplication.getAppContext(),"确认成功",Toast.LENGTH_SHORT).show();
                    callback.onSucceeded(voicePath);
                    dialog.dismiss();
                }else if ( response != null && response.containsKey("message") && !TextUtils.isEmpty(response.getString("message"))){
                    dialog.dismiss();
                    callback.onFailed(response.getString("message"));
                }
            }

            @Override
            public void onFailure(Call call , Exception e) {
                callback.onFailed("确认失败");
            }
        });

    }

    /**
     * onSubmitting is called before the file is read or the request is sent. onSucceeded receives
     * the voice path, which is empty for a text confirmation.
     */
    public static abstract class ConfirmCallback{

        public abstract  void onSubmitting();
        public abstract  void onSucceeded(String voicePath);
        public abstract  void onFailed(String errorInfo);
    }

}
