/*
 * Home card that shows handled and unhandled antibiotic consultation counts on a
 * PendingStatHolder. showCard binds the holder and either redraws the stored counts or calls
 * getAntibioticData. That method queries HomeRemoteRepository and, on each result, stores the
 * counts, stamps the current time and redraws through setData. A tap on the card opens the
 * antibiotic list route through BaseFunctionCard.gotoActivity, and a tap on the menu icon reports
 * the card's type to the listener. Only the listener constructor registers with EventBus, so only
 * those cards reload on a changeWorkSpace event.
 */
package com.drarodor.ysz.home.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.reactivex.Observable;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.net.HomeRemoteRepository;
import com.drarodor.ysz.home.function.PendingStatHolder;
import com.drarodor.ysz.home.listener.OnItemClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AntibioticFunctionCard extends BaseFunctionCard {
    private Observable antibioticObservable;
    private PendingStatHolder antibioticViewHolder;
    private int consultationCount;
    private int unConsultationCount;
    private OnItemClickListener onCardItemMenuClickListener;
    private boolean isRefresh;
    /**
     * Decides in showCard between redrawing the stored counts and sending a new request; it starts
     * out false.
     */
    private boolean isLoadedData = false;

    /**
     * Sets only the type and the code; the title, icon, listener and EventBus registration come
     * from the other constructor.
     */
    public AntibioticFunctionCard() {
        setFunctionType(FunctionCardViewType.antibiotic);
        setFunctionCode("FUNCTION_005");
    }

    public AntibioticFunctionCard(OnItemClickListener listener) {
        this();
        this.onCardItemMenuClickListener = listener;
        // Registering makes the most recent sticky String event arrive at once, so a
        // changeWorkSpace posted earlier triggers a fetch during construction.
        registerEventbus();
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_antibiotic));
        setFunctionIconResId(R.mipmap.home_antibiotic);
        this.isLoadedData = false;
    }

    public int getConsultationCount() {
        return this.consultationCount;
    }

    public void setConsultationCount(int consultationCount) {
        this.consultationCount = consultationCount;
    }

    public int getUnConsultationCount() {
        return this.unConsultationCount;
    }

    public void setUnConsultationCount(int unConsultationCount) {
        this.unConsultationCount = unConsultationCount;
    }

    @Override
    public void showCard(RecyclerView.ViewHolder viewHolder) {
        // Holders of any other type are ignored, and the card stays unbound.
        if (viewHolder != null) {
            if (viewHolder instanceof PendingStatHolder) {
                // The holder is kept so that a later response can redraw through setData; the card
                // always draws into the holder bound most recently.
                this.antibioticViewHolder = (PendingStatHolder) viewHolder;
                this.antibioticViewHolder.functionName.setText(getFunctionTitle());
                this.antibioticViewHolder.cardImage.setImageResource(getFunctionIconResId());
                if (this.isLoadedData) {
                    setData();
                } else {
                    getAntibioticData(false);
                }
                this.antibioticViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AntibioticFunctionCard.this.gotoAntibioticActivity();
                    }
                });
                this.antibioticViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AntibioticFunctionCard.this.onCardItemMenuClickListener != null) {
                            // The listener is null when the card was built with the no-argument
                            // constructor, hence the check.
                            AntibioticFunctionCard.this.onCardItemMenuClickListener.onItemClick(v, AntibioticFunctionCard.this.getFunctionType());
                        }
                    }
                });
            }
        }
    }

    private void gotoAntibioticActivity() {
        gotoActivity("antibioticConsultation://AntibioticListActivity");
    }

    @Override
    public void refreshData() {
        getAntibioticData(true);
    }

    /**
     * Does nothing until a holder has been bound, so a response that arrives earlier only updates
     * the fields.
     */
    private void setData() {
        if (this.antibioticViewHolder != null) {
            this.antibioticViewHolder.functionTime.setText(getFunctionTime());
            // The int counts become text by concatenation, e.g. 3 becomes "3".
            this.antibioticViewHolder.unprocessedNum.setText(getUnConsultationCount() + "");
            this.antibioticViewHolder.processedNum.setText(getConsultationCount() + "");
        }
    }

    private void getAntibioticData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Start and end dates are sent empty; the doctor, department and branch hospital come from
        // CommonBusiConstant and the stored hosCode preference.
        GetAntibioticInfoArgs getAntibioticInfoArgs = new GetAntibioticInfoArgs();
        getAntibioticInfoArgs.setApplyDoctorCode(CommonBusiConstant.getInstance().getDoctorHisId());
        getAntibioticInfoArgs.setStartDate("");
        getAntibioticInfoArgs.setEndDate("");
        getAntibioticInfoArgs.setConsultationDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        getAntibioticInfoArgs.setBranchHosp(PrefsHelper.getString("hosCode"));
        this.antibioticObservable = HomeRemoteRepository.getInstance().getAntibioticInfo(getAntibioticInfoArgs);
        this.antibioticObservable.subscribe(new ErrorObserver<AntibioticBaseinfoBean>() {
            @Override
            public void onNext(AntibioticBaseinfoBean antibioticBaseinfoBean) {
                super.onNext(antibioticBaseinfoBean);
                // A null result keeps the previous counts, but the time is still stamped and the
                // card redrawn.
                if (antibioticBaseinfoBean != null) {
                    AntibioticFunctionCard.this.setUnConsultationCount(antibioticBaseinfoBean.getUnhandledCount());
                    AntibioticFunctionCard.this.setConsultationCount(antibioticBaseinfoBean.getHandledCount());
                }
                // Stored as epoch milliseconds in text form, which
                // BaseFunctionCard.getFunctionTime turns into a period label and a clock time.
                AntibioticFunctionCard.this.setFunctionTime(System.currentTimeMillis() + "");
                AntibioticFunctionCard.this.setData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Any String posted on the default bus reaches this method, but only changeWorkSpace reloads;
     * because it is sticky, one posted before registration is delivered on registering.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshData(String event) {
        if ("changeWorkSpace".equals(event)) {
            refreshData();
        }
    }

    @Override
    public void clearAllData() {
    }
}
