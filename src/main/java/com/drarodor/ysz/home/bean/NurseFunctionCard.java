/*
 * Home-screen card for nurse bed management: it fetches danger, heavy and free-bed counts for the
 * selected nursing department and app, caches them in its fields and writes them into a
 * BedViewHolder. showCard binds the holder and then either redraws the cached counts or starts a
 * request. The request's observer stores the counts and calls setData, which draws into the last
 * bound holder. refreshData and matching sticky EventBus strings rerun the request, and
 * clearAllData disposes the subscription captured during subscribe. Tapping a count saves the
 * chosen category under the preference key clickNurseSituation before opening the patient screen.
 */
package com.drarodor.ysz.home.bean;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.listener.OnItemClickListener;
import com.drarodor.ysz.home.net.HomeRemoteRepository;
import com.drarodor.ysz.home.function.BedViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//===================================================================================
//类的继承、实现信息。
//===================================================================================
public class NurseFunctionCard extends BaseFunctionCard {
    //===================================================================================
    //成员变量、静态常量信息。
    //===================================================================================
    private BedViewHolder nurseBedManagerViewHolder;
    /**
     * Counts from the last non-null response; they are 0 until one arrives, so setData before then
     * shows "0" for each.
     */
    private int dangerCount, heavyCount, freeBedCount;
    /**
     * Chooses in showCard between redrawing cached counts and requesting new ones; while it is
     * false, each showCard call starts a request.
     */
    private boolean isLoadedData = false;
    /**
     * The stream and its subscription are kept so clearAllData can dispose them; the Disposable
     * has to come from doOnSubscribe because subscribe with an Observer returns nothing in RxJava
     * 2.
     */
    private Observable getBaseOb;
    private Disposable getBaseDisposable;
    /**
     * Receives taps on the card's menu icon together with this card's function type; it stays null
     * with the no-argument constructor.
     */
    private OnItemClickListener onCardItemMenuClickListener;

    //===================================================================================
    //构造方法列表。
    //===================================================================================
    public NurseFunctionCard() {
        // Both constructors set type and code here; only the listener constructor also sets title
        // and icon and registers for events.
        setFunctionType(FunctionCardViewType.nurseBed);
        setFunctionCode("FUNCTION_017");
    }

    public NurseFunctionCard(OnItemClickListener onItemClickListener) {
        this();
        this.onCardItemMenuClickListener = onItemClickListener;
        // Registration is what lets onWorkSpaceChanged be called; because that handler is sticky,
        // a matching flag posted earlier can still trigger a refresh once registered.
        registerEventbus();
        LogUtils.logError("NurseFunctionCard=================================");
        // The title is read from app resources, and the same value is later put into the click
        // bundle.
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_nurse_bed_manager));
        setFunctionIconResId(R.mipmap.home_urnse_funcion_icon);
        isLoadedData = false;
    }

    //===================================================================================
    //成员方法列表。
    //===================================================================================
    public int getDangerCount() {
        return dangerCount;
    }

    public void setDangerCount(int dangerCount) {
        this.dangerCount = dangerCount;
    }

    public int getHeavyCount() {
        return heavyCount;
    }

    public void setHeavyCount(int heavyCount) {
        this.heavyCount = heavyCount;
    }

    public int getFreeBedCount() {
        return freeBedCount;
    }

    public void setFreeBedCount(int freeBedCount) {
        this.freeBedCount = freeBedCount;
    }

    //===================================================================================
    //重写（覆盖）父类或接口方法列表。
    //===================================================================================
    @Override
    public void showCard(RecyclerView.ViewHolder holder) {
        // A null holder is ignored, and a holder of another type is left untouched, so only a
        // BedViewHolder gets bound.
        if (holder == null) {
            return;
        }
        if (holder instanceof BedViewHolder) {
            // Kept so that setData, including the call made later from the network callback, draws
            // into the most recently bound holder.
            this.nurseBedManagerViewHolder = (BedViewHolder) holder;
            nurseBedManagerViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
            nurseBedManagerViewHolder.functionName.setText(getFunctionTitle());
            if (isLoadedData) {
                setData();
            } else {
                // Counts appear only when the response arrives and its callback calls setData.
                getBaseNurseBedInfo();
            }
            // Built once per bind and shared by the six count and title listeners; the plain item
            // tap below navigates without it.
            final Bundle bundle = new Bundle();
            bundle.putString("click", "clickToActivity");
            bundle.putString("title", getFunctionTitle());
            nurseBedManagerViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoActivity("nursebedcard://NursePatientActivity");
                }
            });
            nurseBedManagerViewHolder.seriouslyPatientNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The category is written to preferences before navigating so the opened
                    // screen can read which count was tapped; the serious views pair with
                    // heavyCount.
                    PrefsHelper.putString("clickNurseSituation", "serious");
                    gotoActivity("nursebedcard://NursePatientActivity", bundle);
                }
            });
            nurseBedManagerViewHolder.seriouslyPatientNumTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrefsHelper.putString("clickNurseSituation", "serious");
                    gotoActivity("nursebedcard://NursePatientActivity", bundle);
                }
            });
            nurseBedManagerViewHolder.criticallyPatientNumTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The critical views pair with criticallyPatientNum, which shows dangerCount.
                    PrefsHelper.putString("clickNurseSituation", "critical");
                    gotoActivity("nursebedcard://NursePatientActivity", bundle);
                }
            });
            nurseBedManagerViewHolder.criticallyPatientNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrefsHelper.putString("clickNurseSituation", "critical");
                    gotoActivity("nursebedcard://NursePatientActivity", bundle);
                }
            });
            nurseBedManagerViewHolder.emptyBedNumTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The empty views pair with emptyBedNum, which shows freeBedCount.
                    PrefsHelper.putString("clickNurseSituation", "empty");
                    gotoActivity("nursebedcard://NursePatientActivity", bundle);
                }
            });
            nurseBedManagerViewHolder.emptyBedNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrefsHelper.putString("clickNurseSituation", "empty");
                    gotoActivity("nursebedcard://NursePatientActivity", bundle);
                }
            });
            nurseBedManagerViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the menu tap is ignored.
                    if (onCardItemMenuClickListener != null) {
                        onCardItemMenuClickListener.onItemClick(v, getFunctionType());
                    }

                }
            });
        }
    }

    @Override
    public void refreshData() {
        //刷新数据
        getBaseNurseBedInfo();
    }

    @Override
    public void clearAllData() {
        // Disposal happens only when a stream exists; both references are then cleared, so a
        // second call does nothing.
        if (getBaseOb != null) {
            if (getBaseDisposable != null) {
                getBaseDisposable.dispose();
                this.getBaseDisposable = null;
            }
            this.getBaseOb = null;
        }
    }

    //===================================================================================
    //新增的方法列表。
    //===================================================================================

    //显示卡片上的数据信息
    private void setData() {
        // Returns when showCard has not bound a holder yet; the counts stay cached in the fields
        // until the next bind.
        if (nurseBedManagerViewHolder == null) {
            return;
        }
        nurseBedManagerViewHolder.functionName.setText(getFunctionTitle());
        String herenId = PrefsHelper.getString("herenId");
        // The functionTime view shows an application name, not the stored time: the nurse key
        // comes first, e.g. herenId "42" reads selectedNurseApplication42, then
        // selectedApplication42 if that is empty.
        String application = PrefsHelper.getString("selectedNurseApplication" + herenId);
        if (TextUtils.isEmpty(application)) {
            application = PrefsHelper.getString("selectedApplication" + herenId);
        }
        nurseBedManagerViewHolder.functionTime.setText(application);
        // Ints become text by concatenation, e.g. a heavyCount of 3 shows "3".
        nurseBedManagerViewHolder.seriouslyPatientNum.setText("" + getHeavyCount());
        nurseBedManagerViewHolder.criticallyPatientNum.setText("" + getDangerCount());
        nurseBedManagerViewHolder.emptyBedNum.setText("" + getFreeBedCount());
    }

    //请求卡片上的病危、重症、空床数目
    private void getBaseNurseBedInfo() {
        GetNurseInfoArgs args = new GetNurseInfoArgs();
        String herenId = PrefsHelper.getString("herenId");
        // Department code and app id prefer the values in CommonBusiConstant and fall back to
        // per-user preference keys ending in herenId.
        String nurseDeptCode = CommonBusiConstant.getInstance().getNurseDeptCode();
        if (TextUtils.isEmpty(nurseDeptCode)) {
            nurseDeptCode = PrefsHelper.getString("selectedDeptCode" + herenId);
        }
        args.setDeptCode(nurseDeptCode);
        String nurseAppId = CommonBusiConstant.getInstance().getNurseAppId();
        if (TextUtils.isEmpty(nurseAppId)) {
            nurseAppId = PrefsHelper.getString("selectedAppId" + herenId);
        }
        args.setAppId(nurseAppId);
        getBaseOb = HomeRemoteRepository.getInstance().getNurseInfo(args);
        // doOnSubscribe hands over the Disposable at subscribe time, before any response arrives,
        // so clearAllData can cancel a request still in flight.
        getBaseOb.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                getBaseDisposable = d;
            }
        }).subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {
                // The cast assumes the repository emits NurseBedBaseInfo; any other type throws
                // ClassCastException here.
                handleBaseInfo((NurseBedBaseInfo) o);
            }

            public void handleBaseInfo(NurseBedBaseInfo nurseBedBaseInfo) {
                // The base observer's onNext runs first; a null response then changes nothing, so
                // the earlier counts and time remain.
                super.onNext(nurseBedBaseInfo);
                if (nurseBedBaseInfo != null) {
                    setDangerCount(nurseBedBaseInfo.getDangerCount());
                    setHeavyCount(nurseBedBaseInfo.getHeavyCount());
                    setFreeBedCount(nurseBedBaseInfo.getFreeBedCount());
                    // Stored as epoch milliseconds in decimal text; setData here does not display
                    // it.
                    setFunctionTime(System.currentTimeMillis() + "");
                    setData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Delivered on the main thread; either workspace-change flag reruns the request, and any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onWorkSpaceChanged(String flag) {
        if ("changeNurseWorkSpace".equals(flag) || "changeNurseWorkSpaceFirst".equals(flag)) {
            //刷新数据
            refreshData();
        }
    }
}
