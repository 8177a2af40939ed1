/*
 * Home-screen card for operation arrangements: it requests today's, tomorrow's and this week's
 * operation counts for the current doctor and shows them with the last update time in a
 * CountViewHolder. showCard binds the holder and either redraws cached values or requests them;
 * the response observer stores the strings and calls setData. refreshData and the sticky
 * changeWorkSpace event repeat the request, and tapping the card opens the doctor operation
 * screen.
 */
package com.drarodor.ysz.home.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.reactivex.Observable;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.listener.OnItemClickListener;
import com.drarodor.ysz.home.net.HomeRemoteRepository;
import com.drarodor.ysz.home.function.CountViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//===================================================================================
//类的继承、实现信息。
//===================================================================================
public class OperationArrangeFunctionCard extends BaseFunctionCard {

    //===================================================================================
    //成员变量、静态常量信息。
    //===================================================================================
    private boolean isLoadedData = false;
    /**
     * Counts are kept as the strings received and stay null until a response with a body arrives.
     */
    private String todayNum;
    private String tomorrowNum;
    private String weekNum;
    /**
     * Set from its argument on each request; nothing shown here reads it.
     */
    private boolean isRefresh;
    private OnItemClickListener onCardItemMenuClickListener;

    private CountViewHolder operationArrangeViewHolder;
    /**
     * Holds the latest request stream; its subscription is not kept, and clearAllData leaves the
     * stream in place.
     */
    private Observable operationOb;

    //===================================================================================
    //构造方法列表。
    //===================================================================================
    public OperationArrangeFunctionCard() {
        // Only the listener constructor also registers for events and sets the title and icon.
        setFunctionType(FunctionCardViewType.operationArrange);
        setFunctionCode("FUNCTION_006");
    }

    public OperationArrangeFunctionCard(OnItemClickListener onItemClickListener) {
        this();
        this.onCardItemMenuClickListener = onItemClickListener;
        LogUtils.logError("OperationArrangeFunctionCard=================================");
        registerEventbus();
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_operation_plan));
        setFunctionIconResId(R.mipmap.operation_arrange_icon);
        isLoadedData = false;
    }

    //===================================================================================
    //成员方法列表。
    //===================================================================================
    public String getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
    }

    public String getTomorrowNum() {
        return tomorrowNum;
    }

    public void setTomorrowNum(String tomorrowNum) {
        this.tomorrowNum = tomorrowNum;
    }

    public String getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(String weekNum) {
        this.weekNum = weekNum;
    }

    //===================================================================================
    //重写（覆盖）父类或接口方法列表。
    //===================================================================================
    @Override
    public void showCard(RecyclerView.ViewHolder holder) {
        if (holder == null) {
            return;
        }
        // A holder of any other type is ignored.
        if (holder instanceof CountViewHolder) {
            this.operationArrangeViewHolder = (CountViewHolder) holder;
            operationArrangeViewHolder.functionName.setText(getFunctionTitle());
            operationArrangeViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
            // The first load passes false and refreshData passes true. That flag only changes the
            // isRefresh field.
            if (isLoadedData) {
                setData();
            } else {
                getOperationData(false);
            }
            operationArrangeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoOperationActivity();
                }
            });
            operationArrangeViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the menu tap does nothing.
                    if (onCardItemMenuClickListener != null) {
                        onCardItemMenuClickListener.onItemClick(v, getFunctionType());
                    }

                }
            });
        }
    }

    @Override
    public void refreshData() {
        getOperationData(true);
    }

    /**
     * Empty, so the cached counts, the holder and the stream all remain after a clear.
     */
    @Override
    public void clearAllData() {
    }

    //===================================================================================
    //新增的方法列表。
    //===================================================================================
    private void gotoOperationActivity() {
        gotoActivity("operation://DoctorOperationActivity");
    }

    private void setData() {
        if (operationArrangeViewHolder == null) {
            return;
        }
        // Shows the time stored by the callback, epoch milliseconds as decimal text.
        operationArrangeViewHolder.functionTime.setText(getFunctionTime());
        // A null count is shown as empty text.
        operationArrangeViewHolder.todayNumText.setText(getTodayNum() == null ? "" : getTodayNum());
        operationArrangeViewHolder.tomorrowNumText.setText(getTomorrowNum() == null ? "" : getTomorrowNum());
        operationArrangeViewHolder.thisWeekNumText.setText(getWeekNum() == null ? "" : getWeekNum());
    }

    private void getOperationData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        GetIOperationInfoArgs args = new GetIOperationInfoArgs();
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        // The doctor id comes only from CommonBusiConstant and the app id only from preferences,
        // e.g. herenId "42" reads selectedAppId42.
        args.setAppId(PrefsHelper.getString("selectedAppId" + PrefsHelper.getString("herenId")));
        operationOb = HomeRemoteRepository.getInstance().getOperationInfo(args);
        operationOb.subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {
                // The cast assumes the repository emits OperationBaseinfoBean.
                handleBaseInfo((OperationBaseinfoBean) o);
            }

            public void handleBaseInfo(OperationBaseinfoBean operationBaseinfoBean) {
                super.onNext(operationBaseinfoBean);
                // A null body keeps the previous counts, but the time update and redraw below
                // still run, so the shown time advances anyway.
                if (operationBaseinfoBean != null) {
                    setTodayNum(operationBaseinfoBean.getTodayNum());
                    setTomorrowNum(operationBaseinfoBean.getTomorrowNum());
                    setWeekNum(operationBaseinfoBean.getWeekNum());
                }
                setFunctionTime(System.currentTimeMillis() + "");
                setData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Delivered on the main thread; only the changeWorkSpace string triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshData(String refresh) {
        if ("changeWorkSpace".equals(refresh)) {
            refreshData();
        }

    }


}
