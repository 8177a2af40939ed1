/*
 * Keeps crisis notices on disk through ObjectCache, each under its message id for thirty days,
 * plus an index string under "msgIdStr" listing ids separated by semicolons, newest first. save
 * and deleteNotice update both the object and the index, then post the notice and an unconfirmed
 * count on EventBus. loadAll resolves each indexed id and keeps only notices for the receiver id
 * read at the latest getInstance call. It then writes the pruned index back, so listing also drops
 * missing or foreign ids.
 */
package com.drarodor.ysz.notice.crisis;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.storage.ObjectCache;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.notice.bean.CrisisNotice;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class CrisisNoticeCache {

    private static CrisisNoticeCache instance  = new  CrisisNoticeCache();

    /**
     * receiverId is refreshed on every call, so a change of logged-in user applies to the next
     * load made after calling this.
     */
    public static CrisisNoticeCache getInstance(){
        receiverId = PrefsHelper.getString("herenId");
        return instance ;
    }

    private ObjectCache storage ;

    /**
     * 30 × 24 × 60 × 60 = 2,592,000 seconds.
     */
    private static int expireSeconds = 30*24*60*60  ;
    private static String receiverId ;
    private static final String cacheName = "CrisisCache" ;

    private CrisisNoticeCache(){
        storage =ObjectCache.get(BaseApplication.getInstance(),cacheName) ;
    }

    public void save(CrisisNotice notice){
        if ( notice == null )
            return ;
        // Ids that are empty or the literal text "null" are not stored, since the id is both the
        // storage key and the index entry.
        if ( TextUtils.isEmpty(notice.getMsgId()) || "null".equals(notice.getMsgId()))
            return ;
        storage.put(notice.getMsgId(),notice,expireSeconds);
        addId(notice.getMsgId());
        postUpdate(notice);
    }


    public void postUpdate(CrisisNotice notice ){
        if ( notice != null )
            EventBus.getDefault().post(notice);
        postUnconfirmedCount();
    }

    /**
     * Counting goes through loadAll, so each save or delete reloads every indexed notice and
     * prunes the index on the calling thread. The event has type 51 and a body such as
     * {"unConfirm":3}.
     */
    private void postUnconfirmedCount(){
        int count = CrisisNoticeDispatcher.getInstance().countUnconfirmed();

        MsgEvent<String> event = new MsgEvent<>();
        event.setMsgType(51);
        JSONObject object = new JSONObject();
        object.put("unConfirm",count);
        event.setMsg(object.toJSONString());

        EventBus.getDefault().post(event);

    }
    public CrisisNotice getNotice(String msgId){
        // Returns null for an empty id, or when the stored value is absent or not a CrisisNotice.
        if ( ! TextUtils.isEmpty(msgId) ){
            Object obj = storage.getAsObject(msgId);
            if ( obj != null && obj instanceof CrisisNotice)
                return (CrisisNotice) obj ;
        }
        return null ;
    }


    private ArrayList<CrisisNotice> filterForReceiver(ArrayList<String> ids){
        ArrayList<CrisisNotice> list = new ArrayList<>();
        if ( ids != null && ids.size() > 0 ){
            // The iterator removes ids while looping, so writeIds gets only ids that resolved to
            // this receiver's notices. Example: the index "a;b;c;" with b absent from storage and
            // c for another user becomes "a;".
            Iterator<String> iterator = ids.iterator() ;
            while (iterator.hasNext()){
                String id = iterator.next();
                CrisisNotice notice = getNotice(id);
                if ( notice != null && receiverId.equals(notice.getMsgReceiverId()) )
                    list.add(notice);
                else
                    iterator.remove();
            }
            writeIds(ids);
        }
        return list ;
    }

    public ArrayList<CrisisNotice> loadAll(){
        return filterForReceiver(readIds());
    }

    /**
     * The list is built on a background thread and handed to the callback on the main thread in
     * onPostExecute. The string passed to execute is ignored.
     */
    public void loadAsync(final LoadCallback callback){

        new AsyncTask<String, Integer, ArrayList<CrisisNotice>>(){

            @Override
            protected ArrayList<CrisisNotice> doInBackground(String... registrationIDS) {
                return loadInBackground(registrationIDS);
            }

            @Override
            protected void onPostExecute(ArrayList<CrisisNotice> notices) {
                deliver(notices);
            }

            protected ArrayList<CrisisNotice> loadInBackground(String... args){
                return loadAll();
            }

            protected void deliver(ArrayList<CrisisNotice> data){
                if ( data != null )
                    callback.onLoaded(data);
                else
                    callback.onLoadFailed();
            }
        }.execute("");


    }

    private ArrayList<String> readIds(){
        ArrayList<String> ids = new ArrayList<>();
        String idstr = storage.getAsObject("msgIdStr");

        // An index with no semicolon counts as empty. Every index written here ends with one: "x;"
        // splits to ["x"], because split drops the trailing empty string.
        if ( TextUtils.isEmpty(idstr) || !idstr.contains(";"))
            return ids ;
        String[] array = idstr.split(";");
        if ( array == null || array.length == 0 )
            return ids;
        for ( int i = 0 ; i < array.length ; i++){
            String id = array[i];
            ids.add(id);
        }
        return ids ;
    }

    private void addId(String msgId){
        if ( TextUtils.isEmpty(msgId))
            return ;
        String ids = storage.getAsObject("msgIdStr");
        if (ids == null)
            ids = "";
        // An id already in the index is not added again. New ids go to the front, so "b;a;"
        // becomes "c;b;a;" after saving c.
        boolean contains = containsId(msgId);

        if ( ids == null || contains )
            return;

        ids = msgId + ";" + ids;
        writeIdString(ids);

    }

    private boolean containsId(String msgId){
        ArrayList<String > list = readIds();
        boolean contains = false;
        if ( list != null && list.size() != 0 ){
            for ( String id : list ){
                if ( msgId.equals(id)){
                    contains = true;
                    break;
                }
            }
        }
        return contains ;
    }

    private void writeIdString(String ids){
        if ( ! TextUtils.isEmpty(ids))
            storage.put("msgIdStr",ids);
    }

    /**
     * Empty ids are skipped and each kept id gets a trailing semicolon. An empty list writes
     * nothing, and writeIdString skips an empty string, so these methods never clear the stored
     * index.
     */
    private void writeIds(ArrayList<String > ids){
        if ( ids != null && ids.size() > 0){
            StringBuffer buffer = new StringBuffer("") ;
            for (String id : ids )
               if ( ! TextUtils.isEmpty(id))
                    buffer.append(id+";");
            writeIdString(buffer.toString());
        }
    }

    public void deleteNotice(String msgId){

        if ( ! TextUtils.isEmpty(msgId)){
            CrisisNotice notice = getNotice(msgId);
            // The recorded voice file is deleted along with the entry. The notice may be null
            // here, and then postUpdate posts only the new count.
            if ( notice != null && !TextUtils.isEmpty(notice.getVoicePath())){
                File file = new File(notice.getVoicePath());
                if ( file.isFile()){
                    file.delete();
                }
                file.exists() ;
            }
            storage.remove(msgId);
            removeId(msgId);
            postUpdate(notice);
        }
    }

    private void removeId(String msgId){
        ArrayList<String > ids = readIds();
        if ( ids == null || ids.size() == 0 )
            return ;
        for ( String id : ids ){
            // The loop stops right after the removal, so the for-each never advances over the
            // changed list. Only the first matching id is removed.
            if ( msgId.equals(id)){
                ids.remove(id);
                break;
            }
        }
        writeIds(ids);
    }

    public interface LoadCallback{
        void onLoaded(ArrayList<CrisisNotice> list);
        void onLoadFailed();
    }
}
