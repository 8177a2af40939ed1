/*
 * A home-screen card that shows dead-record counts for this month, this year and in total. Binding
 * a StatCardHolder through showCard either redraws the stored values or requests them from
 * HomeDataRequest, using the herenId kept in preferences. The response arrives in
 * DeadRecordCallback, which copies the counts and a millisecond timestamp into the card and calls
 * setData to write them to the bound holder. refreshData sends the same request again. Taps on the
 * card's menu icon go to a listener, and taps on "view more" open a route.
 */
package com.drarodor.ysz.home.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.function.StatCardHolder;
import com.drarodor.ysz.home.listener.OnItemClickListener;
import com.drarodor.ysz.home.net.HomeDataRequest;

import java.lang.ref.WeakReference;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeadRecordFunctionCard extends BaseFunctionCard {
    private String thisMonthNum;
    private String thisYearNum;
    private String totalNum;
    /**
     * Chooses in showCard between redrawing the stored counts and sending a new request.
     */
    private boolean isLoadedData = false;
    /**
     * The holder last bound in showCard; setData writes to it and does nothing while it is still
     * null.
     */
    private StatCardHolder deadRecordViewHolder;
    private boolean isRefresh;
    private OnItemClickListener onCardItemMenuClickListener;
    /**
     * Sets only the view type and function code; unlike the listener constructor, it neither
     * registers on the event bus nor sets a title or icon.
     */
    public DeadRecordFunctionCard(){
        setFunctionType(FunctionCardViewType.deadRecord);
        setFunctionCode("FUNCTION_011");
    }
    /**
     * Card for the home list: chains to the no-arg constructor for type and code, then keeps the
     * menu listener, registers for events and loads the title string and icon.
     */
    public DeadRecordFunctionCard(OnItemClickListener onCardItemMenuClickListener) {
        this();
        this.onCardItemMenuClickListener=onCardItemMenuClickListener;
        registerEventbus();
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_dead_record));
        setFunctionIconResId(R.mipmap.dead_mark_icon);
        isLoadedData=false;
    }
    public String getThisMonthNum() {
        return thisMonthNum;
    }

    public void setThisMonthNum(String thisMonthNum) {
        this.thisMonthNum = thisMonthNum;
    }

    public String getThisYearNum() {
        return thisYearNum;
    }

    public void setThisYearNum(String thisYearNum) {
        this.thisYearNum = thisYearNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public void showCard(RecyclerView.ViewHolder viewHolder) {
        if(viewHolder==null) return;
        if(viewHolder instanceof StatCardHolder){
            // Kept so that setData, which the network callback calls later, can reach this holder.
            deadRecordViewHolder=(StatCardHolder)viewHolder;
            deadRecordViewHolder.functionName.setText(getFunctionTitle());
            deadRecordViewHolder.cardImage.setImageResource(getFunctionIconResId());
            if (isLoadedData) {
                setData();
            } else {
                getDeadRecordInfo(false);
            }

            // Taps on the card body are consumed with no action.
            deadRecordViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            deadRecordViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped view and this card's type (21) so the listener can tell
                    // cards apart.
                    if(onCardItemMenuClickListener!=null){
                        onCardItemMenuClickListener.onItemClick(v,getFunctionType());
                    }

                }
            });
            deadRecordViewHolder.viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the screen through a route string handed to the inherited
                    // gotoActivity.
                    gotoActivity("familydoctor://DeadRecordActivity");
                }
            });
        }

    }

    @Override
    public void refreshData() {
        // Same request as a first bind, flagged as a refresh.
        getDeadRecordInfo(true);
    }

    private void setData() {
        // A response that arrives before any holder is bound only updates the fields.
        if(deadRecordViewHolder==null) return;
        deadRecordViewHolder.functionTime.setText(getFunctionTime());
        deadRecordViewHolder.thisMonthNum.setText(getThisMonthNum());
        deadRecordViewHolder.thisYearNum.setText(getThisYearNum());
        deadRecordViewHolder.totalNum.setText(getTotalNum());
        if(isRefresh){
        }
    }
    /**
     * 获取亡故记录信息
     */
    private void getDeadRecordInfo(boolean isRefresh) {
        // Records whether this load came from refreshData (true) or from binding (false); setData
        // reads it.
        this.isRefresh=isRefresh;
        GetDeadRecordInfoArgs deadRecordInfoArgs = new GetDeadRecordInfoArgs();
        // The request is keyed by the herenId stored in preferences.
        deadRecordInfoArgs.setHerenId(PrefsHelper.getString("herenId"));
        // The callback holds the card weakly, so a pending request does not keep the card alive.
        ResultListener deadRecordCallback = new DeadRecordCallback(this);
        HomeDataRequest.getInstance().getDeadRecordInfo(deadRecordInfoArgs, deadRecordCallback);
    }

    @Override
    public void clearAllData() {

    }

    /**
     * Receives sticky String events on the main thread; the empty body ignores every tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshData(String tag){}

    /**
     * Static, so it carries no implicit reference to the card; only the WeakReference links them.
     */
    static class DeadRecordCallback implements ResultListener {
        private WeakReference<DeadRecordFunctionCard> cardRef;

        public DeadRecordCallback(DeadRecordFunctionCard card) {
            this.cardRef = new WeakReference<DeadRecordFunctionCard>(card);
        }

        /**
         * Failures are dropped: the fields and view keep their previous values.
         */
        @Override
        public void onFailure(Call call, Exception e) {

        }

        @Override
        public void onSuccess(JSONObject jsonObject, int code) {
            DeadRecordFunctionCard card = cardRef.get();
            // The card was collected while the request was pending, so the response is discarded.
            if (card == null) return;
            JSONObject dataObject = JsonUtils2.getJSONObject("data", jsonObject);
            if (dataObject != null) {
                // Re-serializes the data object and parses it into DeadRecordInfo, whose property
                // names must match the JSON keys.
                DeadRecordInfo data = JSON.parseObject(dataObject.toJSONString(), DeadRecordInfo.class);
                if (data != null) {
                    card.setThisMonthNum(data.getThisMonthNumber());
                    card.setThisYearNum(data.getThisYearNumber());
                    card.setTotalNum(data.getTotalNumber());
                    // Stamps the load time as epoch milliseconds in string form; setData passes it
                    // to the functionTime view.
                    card.setFunctionTime(System.currentTimeMillis()+"");
                    card.setData();
                }
            }
        }
    }

}
