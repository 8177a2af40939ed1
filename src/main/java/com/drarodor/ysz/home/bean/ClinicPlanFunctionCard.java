/*
 * Home card that shows a doctor's clinic schedule as half-day counts in a grid. showCard binds a
 * RecyclerCardHolder and either redraws the cached list or calls getClinicPlanData, which sends
 * the request through HomeDataRequest with a ClinicPlanResultListener. On success, the listener
 * parses the data array into ClinicPlanInfo items, copies morning and afternoon values into the am
 * and pm fields, caches the list, stamps the time and calls setData. setData orders entries as
 * morning, then afternoon, then others, adds no-schedule placeholders when HospitalFlags asks for
 * half-day display, and shows them through a new StatisticsAdapter. The card body, the view-more
 * link and the grid cells all open the same scheduling route.
 */
package com.drarodor.ysz.home.bean;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.listener.OnItemClickListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.StatisticsAdapter;
import com.drarodor.ysz.home.net.HomeDataRequest;
import com.drarodor.ysz.home.function.RecyclerCardHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClinicPlanFunctionCard extends BaseFunctionCard {
    private Context context;
    private RecyclerCardHolder clinicPlanViewHolder;
    private com.drarodor.ysz.home.listener.OnItemClickListener onCardItemMenuClickListener;
    private boolean isRefresh;
    /**
     * Package-visible so the nested listener can store the last parsed list; it is null when
     * parsing returned null.
     */
    List<ClinicPlanInfo> clinicPlanInfoList;
    private boolean isLoadedData = false;
    /**
     * Filled from the last morning entry in each response, and the pm fields likewise from the
     * last afternoon entry; a half missing from a response keeps its earlier values.
     */
    private String amAppointCount;
    private String amMaxAppoint;
    private String amIsExpert;
    private String pmAppointCount;
    private String pmMaxAppoint;
    private String pmIsExpert;

    public String getAmAppointCount() {
        return this.amAppointCount;
    }

    public void setAmAppointCount(String amAppointCount) {
        this.amAppointCount = amAppointCount;
    }

    public String getAmMaxAppoint() {
        return this.amMaxAppoint;
    }

    public void setAmMaxAppoint(String amMaxAppoint) {
        this.amMaxAppoint = amMaxAppoint;
    }

    public String getAmIsExpert() {
        return this.amIsExpert;
    }

    public void setAmIsExpert(String amIsExpert) {
        this.amIsExpert = amIsExpert;
    }

    public String getPmAppointCount() {
        return this.pmAppointCount;
    }

    public void setPmAppointCount(String pmAppointCount) {
        this.pmAppointCount = pmAppointCount;
    }

    public String getPmMaxAppoint() {
        return this.pmMaxAppoint;
    }

    public void setPmMaxAppoint(String pmMaxAppoint) {
        this.pmMaxAppoint = pmMaxAppoint;
    }

    public String getPmIsExpert() {
        return this.pmIsExpert;
    }

    public void setPmIsExpert(String pmIsExpert) {
        this.pmIsExpert = pmIsExpert;
    }

    /**
     * Sets only the context, type and code, with no EventBus registration, title or icon.
     */
    public ClinicPlanFunctionCard(Context context) {
        this.context = context;
        setFunctionType(FunctionCardViewType.clinicArrange);
        setFunctionCode("FUNCTION_004");
    }

    public ClinicPlanFunctionCard(com.drarodor.ysz.home.listener.OnItemClickListener listener, Context context) {
        this(context);
        this.onCardItemMenuClickListener = listener;
        this.context = context;
        // Registration lets a sticky changeClinicWorkSpace event reach onRefreshData, including
        // one posted before this card existed.
        registerEventbus();
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_work_plan));
        setFunctionIconResId(R.mipmap.clinic_arrange_image);
        this.isLoadedData = false;
    }

    @Override
    public void showCard(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder != null) {
            // Holders of any other type are ignored.
            if (viewHolder instanceof RecyclerCardHolder) {
                this.clinicPlanViewHolder = (RecyclerCardHolder) viewHolder;
                this.clinicPlanViewHolder.functionName.setText(getFunctionTitle());
                this.clinicPlanViewHolder.cardImage.setImageResource(getFunctionIconResId());
                // The cached list, which may be null, is drawn only when isLoadedData is set; it
                // starts false.
                if (this.isLoadedData) {
                    setData(this.clinicPlanInfoList);
                } else {
                    getClinicPlanData(false);
                }
                this.clinicPlanViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClinicPlanFunctionCard.this.gotoClinicPlanActivity();
                    }
                });
                this.clinicPlanViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClinicPlanFunctionCard.this.onCardItemMenuClickListener != null) {
                            ClinicPlanFunctionCard.this.onCardItemMenuClickListener.onItemClick(v, ClinicPlanFunctionCard.this.getFunctionType());
                        }
                    }
                });
                this.clinicPlanViewHolder.viewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClinicPlanFunctionCard.this.gotoClinicPlanActivity();
                    }
                });
            }
        }
    }

    private void gotoClinicPlanActivity() {
        gotoActivity("calendar//SchedulingActivity");
    }

    @Override
    public void refreshData() {
        getClinicPlanData(true);
    }

    private void setData(List<ClinicPlanInfo> list) {
        if (this.clinicPlanViewHolder != null) {
            // The card's time line shows the selected application name rather than a time: the
            // clinic-specific key for the current herenId is tried first, then the general one.
            String herenId = PrefsHelper.getString("herenId");
            String applicationName = PrefsHelper.getString("selectedClinicApplication" + herenId);
            if (TextUtils.isEmpty(applicationName)) {
                applicationName = PrefsHelper.getString("selectedApplication" + herenId);
            }
            this.clinicPlanViewHolder.functionTime.setText(applicationName);
            List<StatisticsBean> arrayList = new ArrayList<>();
            // A null or empty list gets only the placeholders from addNoClinc.
            if (list != null) {
                if (list.size() != 0) {
                    // Morning entries go first, in response order, so whenever a morning entry
                    // exists the grid begins with it.
                    for (ClinicPlanInfo clinicPlanInfo : list) {
                        if ("上午".equals(clinicPlanInfo.getTimeDesc())) {
                            arrayList.add(processBean(clinicPlanInfo));
                        }
                    }
                    // With half-day display on and no morning entry, a morning placeholder is put
                    // at the front.
                    if (HospitalFlags.isShowHalfDaySchedule() && arrayList.size() == 0) {
                        StatisticsBean morningBean = new StatisticsBean();
                        morningBean.setCount("无排班");
                        morningBean.setTitle("上午");
                        arrayList.add(morningBean);
                    }
                    for (ClinicPlanInfo clinicPlanInfo : list) {
                        if ("下午".equals(clinicPlanInfo.getTimeDesc())) {
                            arrayList.add(processBean(clinicPlanInfo));
                        }
                    }
                    // This counts all beans so far, not afternoon entries: with the flag on,
                    // [morning] becomes [morning, afternoon placeholder], while [morning
                    // placeholder, afternoon] already has two beans and gets nothing more.
                    if (HospitalFlags.isShowHalfDaySchedule() && arrayList.size() == 1) {
                        StatisticsBean afternoonBean = new StatisticsBean();
                        afternoonBean.setCount("无排班");
                        afternoonBean.setTitle("下午");
                        arrayList.add(afternoonBean);
                    }
                    // Entries labelled neither morning nor afternoon go last, whatever the flag
                    // says.
                    for (ClinicPlanInfo clinicPlanInfo : list) {
                        if (!"下午".equals(clinicPlanInfo.getTimeDesc()) && !"上午".equals(clinicPlanInfo.getTimeDesc())) {
                            arrayList.add(processBean(clinicPlanInfo));
                        }
                    }
                } else {
                    addNoClinc(arrayList);
                }
            } else {
                addNoClinc(arrayList);
            }
            // A fresh adapter is built on every redraw, so the grid holds no state from earlier
            // data.
            StatisticsAdapter statisticsAdapter = new StatisticsAdapter(this.context, arrayList);
            // Uses up to four columns: 2 beans give two columns, 6 give four columns over two
            // rows. The list is never empty here, because a non-empty input puts each entry in one
            // of the three loops and an empty one gets placeholders, so the span is at least 1.
            int size = arrayList.size() < 4 ? arrayList.size() : 4;
            this.clinicPlanViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(this.context, size));
            this.clinicPlanViewHolder.recyclerView.setAdapter(statisticsAdapter);
            statisticsAdapter.setListener(new OnItemClickListener<StatisticsBean>() {
                @Override
                public void onItemClick(StatisticsBean bean) {
                    ClinicPlanFunctionCard.this.gotoClinicPlanActivity();
                }
            });
        }
    }

    /**
     * With half-day display, two titled placeholders are added, morning and then afternoon;
     * otherwise a single untitled one is added.
     */
    private void addNoClinc(List<StatisticsBean> list) {
        if (HospitalFlags.isShowHalfDaySchedule()) {
            StatisticsBean morningBean = new StatisticsBean();
            morningBean.setCount("无排班");
            morningBean.setTitle("上午");
            StatisticsBean afternoonBean = new StatisticsBean();
            afternoonBean.setCount("无排班");
            afternoonBean.setTitle("下午");
            list.add(morningBean);
            list.add(afternoonBean);
            return;
        }
        StatisticsBean statisticsBean = new StatisticsBean();
        statisticsBean.setCount("无排班");
        list.add(statisticsBean);
    }

    private StatisticsBean processBean(ClinicPlanInfo clinicPlanInfo) {
        StatisticsBean statisticsBean = new StatisticsBean();
        statisticsBean.setTitle(clinicPlanInfo.getTimeDesc());
        String maxAppoint = clinicPlanInfo.getMaxAppoint();
        String appointCount = clinicPlanInfo.getAppointCount();
        // The slot reads as no schedule only when both values are empty; otherwise it reads
        // appointed/max. For example, a count of "5" with a raw max of "0" gives "5/不限量" through
        // getMaxAppoint, and an empty count with a max of "20" gives "/20".
        statisticsBean.setCount((TextUtils.isEmpty(appointCount) && TextUtils.isEmpty(maxAppoint)) ? "无排班" : appointCount + "/" + maxAppoint);
        return statisticsBean;
    }

    private void getClinicPlanData(boolean flag) {
        this.isRefresh = flag;
        GetClinicPlanInfoArgs getClinicPlanInfoArgs = new GetClinicPlanInfoArgs();
        getClinicPlanInfoArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        // The query date is sent empty; the doctor comes from CommonBusiConstant.
        getClinicPlanInfoArgs.setQueryDate("");
        // The listener holds the card only weakly, so a pending request does not keep the card
        // alive.
        ClinicPlanResultListener resultListener = new ClinicPlanResultListener(this);
        HomeDataRequest.getInstance().getClinicPlanInfo(getClinicPlanInfoArgs, resultListener);
    }

    /**
     * Any String on the default bus reaches this method, but only changeClinicWorkSpace reloads; a
     * sticky one posted before registration is delivered on registering.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshData(String event) {
        if ("changeClinicWorkSpace".equals(event)) {
            refreshData();
        }
    }

    @Override
    public void clearAllData() {
    }

    /**
     * Static, so it carries no hidden reference to the card; the weak reference is its only link
     * to it.
     */
    static class ClinicPlanResultListener implements ResultListener {
        private WeakReference<ClinicPlanFunctionCard> cardReference;

        public ClinicPlanResultListener(ClinicPlanFunctionCard card) {
            cardReference = new WeakReference<>(card);
        }

        @Override
        public void onSuccess(JSONObject jsonObject, int i) {
            ClinicPlanFunctionCard card = cardReference.get();
            // The card has already been collected, so the response is dropped.
            if (card == null) {
                return;
            }
            JSONArray array = JsonUtils2.getJSONArray("data", jsonObject);
            // Without a data array nothing changes, not even the time.
            if (array != null) {
                List<ClinicPlanInfo> parseList = JsonUtils2.parseList(array.toJSONString(), ClinicPlanInfo.class);
                if (parseList != null) {
                    for (ClinicPlanInfo clinicPlanInfo : parseList) {
                        if ("上午".equals(clinicPlanInfo.getTimeDesc())) {
                            card.setAmIsExpert(clinicPlanInfo.getIsExpert());
                            card.setAmAppointCount(clinicPlanInfo.getAppointCount());
                            card.setAmMaxAppoint(clinicPlanInfo.getMaxAppoint());
                        } else if ("下午".equals(clinicPlanInfo.getTimeDesc())) {
                            card.setPmIsExpert(clinicPlanInfo.getIsExpert());
                            card.setPmAppointCount(clinicPlanInfo.getAppointCount());
                            card.setPmMaxAppoint(clinicPlanInfo.getMaxAppoint());
                        }
                    }
                }
                // Stored even when null, in which case setData shows only placeholders.
                card.clinicPlanInfoList = parseList;
                card.setFunctionTime(System.currentTimeMillis() + "");
                card.setData(parseList);
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
        }
    }
}
