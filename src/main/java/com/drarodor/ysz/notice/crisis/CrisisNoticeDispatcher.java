/*
 * Routes a pushed notice by its type code. Crisis notices for the logged-in user are cached and
 * set to open HistoryCrisisActivity, and antibiotic notices are set to open
 * AntibioticListActivity. Known types also open a transparent dialog activity over the foreground
 * screen when the app is in front. Each notice that passes the receiver check gets a system
 * notification whose tap starts the activity the notice names. ForegroundTracker supplies the
 * foreground state, and CrisisNoticeCache uses countUnconfirmed for its posted count.
 */
package com.drarodor.ysz.notice.crisis;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.NotificationHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.notice.bean.CrisisNotice;
import com.drarodor.ysz.notice.bean.TuisongMessageType;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 危急值消息派发器
 */

public class CrisisNoticeDispatcher {

    private static String pushChannel = "jpush";

    // Starts from the clock, so a new process does not reuse the codes of notifications still shown.
    private static final AtomicInteger requestCodeCounter = new AtomicInteger((int) System.currentTimeMillis());

    public static CrisisNoticeDispatcher instance = new CrisisNoticeDispatcher() ;

    private CrisisNoticeDispatcher(){

    }

    public static CrisisNoticeDispatcher getInstance(){
        return instance ;
    }

    public void dispatch(CrisisNotice notice){
        boolean isForeground = ForegroundTracker.getInstance().isInForeground();
        // Only this type checks the receiver and is cached. A notice for another user is dropped
        // with no dialog and no notification.
        if ( TuisongMessageType.weijizhi.equals(notice.getMsgTypeCode()) ){
            /** 危急值**/
           if ( !isForCurrentUser(notice) ){
               return ;
           }
            CrisisNoticeCache.getInstance().save(notice);
            notice.setConfirmActivityUrl("notice://HistoryCrisisActivity");
            if ( isForeground ){
                // The dialog activity gets the notice as a serializable extra under "crisisNotice"
                // and is started from the current foreground activity.
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice",notice);
                RouterHelper.startWithBundleSlideIn("notice://TransprentDialogActivity" , BaseApplication.getInstance().getForegroundActivity(),bundle);
            }
            showNotification(notice);

        }else if ( TuisongMessageType.antibioticSultation.equals(notice.getMsgTypeCode())){
            /** 抗菌药 **/
            notice.setConfirmActivityUrl("antibioticConsultation://AntibioticListActivity");
            if ( isForeground ){
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice",notice);
                RouterHelper.startWithBundleSlideIn("notice://TransprentDialogActivity" , BaseApplication.getInstance().getForegroundActivity(),bundle);

            }
            showNotification(notice);

        }else if ( TuisongMessageType.binglizhikong.equals(notice.getMsgTypeCode())){
            // This type and the ones below keep whatever activity URL the notice already carries,
            // since none is set here.
            if ( isForeground ){
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice",notice);
                RouterHelper.startWithBundleSlideIn("notice://TransprentDialogActivity" , BaseApplication.getInstance().getForegroundActivity(),bundle);

            }
            showNotification(notice);

        }else if ( TuisongMessageType.shoushupaiban.equals(notice.getMsgTypeCode())){
            if ( isForeground ){
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice",notice);
                RouterHelper.startWithBundleSlideIn("notice://TransprentDialogActivity" , BaseApplication.getInstance().getForegroundActivity(),bundle);

            }
            showNotification(notice);

        }else if ( TuisongMessageType.notifyLabel.equals(notice.getMsgTypeCode())){
            if ( isForeground ) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("crisisNotice", notice);
                RouterHelper.startWithBundleSlideIn("notice://TransprentDialogActivity", BaseApplication.getInstance().getForegroundActivity(), bundle);

            }
            showNotification(notice);
        }else {

            // Unknown types get only the notification, even with the app in front.
            showNotification(notice);
        }
    }

    private boolean isForCurrentUser(CrisisNotice notice){
        if ( notice == null )
            return false ;
        String receiverId = notice.getMsgReceiverId() ;
        // A notice with no receiver id never matches, even when no user id is saved and the
        // default "" is used.
        if ( receiverId == null )
            return false ;
        String herenid = PrefsHelper.getStringWithDefault("herenId","");
        return receiverId.equals(herenid);
    }
    public static void showNotification(CrisisNotice notice){
        if ( notice != null )
        {
            Context context = BaseApplication.getAppContext();
            PendingIntent pendingIntent =buildIntent(notice);
            NotificationHelper helper = new NotificationHelper(context);
            helper.setAllDefaults().setWhen(System.currentTimeMillis()).setTitle(notice.getMsgTitle()).setContentText(notice.getMsgContent()).setContentIntent(pendingIntent);
            // Content of 20 characters or more also uses the expanded big-text style. The
            // notification id is random from 0 to 99999, so a new notice normally adds a
            // notification instead of replacing one.
            if ( notice.getMsgContent().length() >= 20 )
                helper.showBigText(notice.getMsgContent(),notice.getMsgTitle());
            helper.show((int)(Math.random()*100000));
        }
    }


    private static PendingIntent buildIntent(CrisisNotice notice){
        if (notice == null)
            return null;
        Context context = BaseApplication.getAppContext();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.putExtra("crisisNotice",notice);
        // This is a launcher-style intent aimed at the class the notice names, within this app's
        // package.
        intent.setComponent(new ComponentName(context.getPackageName(),notice.getActivityUrl()));
        // Each call takes a new request code, which keeps PendingIntents with equal intents apart.
        // That way FLAG_UPDATE_CURRENT does not replace the notice extra of a notification already
        // shown.
        return PendingIntent.getActivity(context,requestCodeCounter.incrementAndGet(),intent,PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public int countUnconfirmed(){
        // Loading through the cache also prunes its index. Notices whose isConfirmed is false are
        // counted, and an empty cache gives 0.
        ArrayList<CrisisNotice>  list = CrisisNoticeCache.getInstance().loadAll();
        int count = 0;
        if ( list == null || list.size() == 0 )
            return count ;
        for (CrisisNotice notice : list ){
            if (notice != null && !notice.isConfirmed())
                count++;
        }
        return  count ;
    }
}
