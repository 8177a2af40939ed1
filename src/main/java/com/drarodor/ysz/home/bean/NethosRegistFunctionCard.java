/*
 * Shows the online consultation card on the home screen with counts of waiting, in-progress and
 * finished consultations. showCard binds a VisitViewHolder, sets the icon and title, and either
 * redraws or calls getNethosRegistInfo. That method subscribes to the repository's observable,
 * copies the three counts from NethosRegistInfoBean into this card, stamps the time, and calls
 * setData. Tapping the card body posts an EventBus message rather than opening a route directly.
 */
package com.drarodor.ysz.home.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.reactivex.Observable;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.function.VisitViewHolder;
import com.drarodor.ysz.home.listener.OnItemClickListener;
import com.drarodor.ysz.home.net.HomeRemoteRepository;
import com.drarodor.ysz.nethospital.models.GetNethosRegisterArgs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网上门诊/在线咨询功能卡片
 */

public class NethosRegistFunctionCard extends BaseFunctionCard {
    /**
     * Set by showCard and read by setData; it stays null until the first bind, which makes setData
     * a no-op.
     */
    private VisitViewHolder nethosRegisterViewHolder;

    private boolean isLoadedData = false;//是否已加载数据


    //【数据】：是否为刷新
    private boolean isRefresh;

    /**
     * Called with the clicked view and this card's type when the menu button is pressed.
     */
    private OnItemClickListener onCardItemMenuClickListener;//更多按钮的点击监听器

    //待接诊
    private int readyToTreatmentNumber;
    //接诊中
    private int treatingNumber;
    //已接诊
    private int treatedNumber;

    /**
     * Runs the no-arg constructor first for the type and code, then registers for EventBus and
     * sets the title and icon.
     */
    public NethosRegistFunctionCard(OnItemClickListener listener) {
        this();
        this.onCardItemMenuClickListener = listener;
        registerEventbus();
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_nethos_advisory));
        setFunctionIconResId(R.mipmap.home_nethos_advisory_icon);
        isLoadedData = false;

    }


    public NethosRegistFunctionCard() {
        setFunctionType(FunctionCardViewType.nethosRegist);
        setFunctionCode("NETHOS_REGISTER_CARD");
    }

    public int getReadyToTreatmentNumber() {
        return readyToTreatmentNumber;
    }

    public void setReadyToTreatmentNumber(int readyToTreatmentNumber) {
        this.readyToTreatmentNumber = readyToTreatmentNumber;
    }

    public int getTreatedNumber() {
        return treatedNumber;
    }

    public void setTreatedNumber(int treatedNumber) {
        this.treatedNumber = treatedNumber;
    }

    public int getTreatingNumber() {
        return treatingNumber;
    }

    public void setTreatingNumber(int treatingNumber) {
        this.treatingNumber = treatingNumber;
    }

    /**
     * 设置卡片信息
     */
    @Override
    public void showCard(RecyclerView.ViewHolder holder) {
        // A null holder is ignored, and non-VisitViewHolder holders are skipped below.
        if (holder == null) {
            return;
        }


        if (holder instanceof VisitViewHolder) {
            nethosRegisterViewHolder = (VisitViewHolder) holder;

            nethosRegisterViewHolder.functionCardImage.setImageResource(getFunctionIconResId());//显示:图标

            nethosRegisterViewHolder.functionName.setText(getFunctionTitle());//显示 功能标题

            if (isLoadedData) {//有了数据刷新视图
                setData();
            } else {
                //获取数据
                getNethosRegistInfo(false);
            }

            //显示:点击事件
            nethosRegisterViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The card's click is published as a MsgEvent with this code, so whichever
                    // subscriber handles that code decides where to go.
                    EventBusUtil.post(new MsgEvent(2065));

                }
            });


            //显示:更多按钮的 点击监听
            nethosRegisterViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCardItemMenuClickListener != null)
                        onCardItemMenuClickListener.onItemClick(v, getFunctionType());//传卡片type过去
                }
            });
        }
    }


    @Override
    public void clearAllData() {

    }

    @Override
    public void refreshData() {
        getNethosRegistInfo(true);
    }


    /**
     * 设置数据
     */
    private void setData() {
        // If a response arrives before any bind, the counts stay in the fields until a later
        // setData.
        if (nethosRegisterViewHolder == null) {
            return;
        }

        //功能标题
        nethosRegisterViewHolder.functionName.setText(getFunctionTitle());//显示 功能标题

        //显示时间
        nethosRegisterViewHolder.functionTime.setText(getFunctionTime());

        //显示：待接诊数量
        nethosRegisterViewHolder.beVisitNumText.setText(getReadyToTreatmentNumber() + "");
        //显示：接诊中数量
        nethosRegisterViewHolder.visitingNumText.setText(getTreatingNumber() + "");
        //显示：已接诊数量
        nethosRegisterViewHolder.finishedNumText.setText(getTreatedNumber() + "");

    }


    //****************************** 获取数据【请求成功回调 处理】  start  *********************

    private Observable observable;

    /**
     * 获取在线咨询信息
     *
     * @param isRefresh
     */
    private void getNethosRegistInfo(final boolean isRefresh) {
        this.isRefresh = isRefresh;

        // The request arguments are sent with no fields set.
        GetNethosRegisterArgs requestParam = new GetNethosRegisterArgs();
        // The observable is kept in a field, and each call replaces the previous one.
        observable = HomeRemoteRepository.getInstance().getNethosRegisterInfo(requestParam);
        observable.subscribe(new ErrorObserver<NethosRegistInfoBean>() {
            @Override
            public void onNext(NethosRegistInfoBean bean) {
                super.onNext(bean);
                // A null bean leaves both the counts and the view unchanged.
                if (null != bean) {
                    //设置待接诊
                    setReadyToTreatmentNumber(bean.getReadyToTreatmentNumber());
                    //设置已接诊
                    setTreatedNumber(bean.getTreatedNumber());
                    //设置接诊中
                    setTreatingNumber(bean.getTreatingNumber());
                    //显示：时间
                    setFunctionTime(System.currentTimeMillis() + "");
                    // The timestamp is set first, so the redraw shows the new time alongside the
                    // new counts.
                    setData();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go only to ErrorObserver's handling, and the previous counts stay on
                // screen.
                super.onError(e);
            }
        });
    }
    //****************************** 获取数据【请求成功回调 处理】  end  *********************

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshData(String event) {
    }
}
