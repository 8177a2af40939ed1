/*
 * Shows the inpatient statistics card on the home screen and loads its counts from the server.
 * showCard binds the view holder, sets the icon and title, and then either redraws from the stored
 * counts or calls getHospitalPatientInfo. That method sends a situation request scoped to the
 * doctor or the group. HospitalInfoCallback copies the parsed counts back into this card and calls
 * setData, which builds the tile list for a four-column grid. Refreshes are triggered by
 * refreshData and by matching sticky String events from EventBus. The same class doubles as the
 * fastjson target for the response's "data" object, which is why it has a no-arg constructor and a
 * getter/setter for every counter.
 */
package com.drarodor.ysz.home.bean;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.e.Hospital2;
import com.drarodor.framework.common.commonbusiness.e.PatientScope;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.StatisticsAdapter;
import com.drarodor.ysz.home.function.FunctionViewHolder;
import com.drarodor.ysz.home.listener.OnItemClickListener;
import com.drarodor.ysz.home.net.HomeDataRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 此功能卡片为住院病人首页卡片
 */
public class HospitalizedFunctionCard extends BaseFunctionCard {
    private FunctionViewHolder hospitalzedPatientViewHolder;
    /**
     * When true, showCard redraws from the stored counters instead of sending a new request.
     */
    private boolean isLoadedData = false;
    /**
     * Used only in setData to build the StatisticsAdapter and the GridLayoutManager, so it must be
     * set before the first redraw.
     */
    private Context context;
    private boolean isRefresh;

    /**
     * These counters are filled by HospitalInfoCallback through the setters below, and fastjson
     * also fills them by property name when it parses the response; fields missing from the
     * response stay 0.
     */
    private int total; //本人
    private int wardTotal; //全部
    private int consultation; //会诊病人总数
    private int criticalValue; //危急值病人总数
    private int switchInOrOut; //转出（入）病人总数
    private int dischargedToday; //今日出院病人总数
    private int criticalAndSerious; //危重病人
    private int admissionToday; //今日入院病人
    private int moreThanThirty; //住院超过30天病人

    /**
     * Receives clicks on the card's menu button together with the card type, so a single listener
     * can serve every card.
     */
    private OnItemClickListener onCardItemMenuClickListener;

    /**
     * Delegates to the no-arg constructor first for the type and code, then registers for EventBus
     * so onGetLatestHospitalizedDate can trigger refreshes.
     */
    public HospitalizedFunctionCard(OnItemClickListener listener, Context context) {
        this();
        this.context = context;
        this.onCardItemMenuClickListener = listener;
        registerEventbus();
        LogUtils.logError("HospitalizedFunctionCard=================================");
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_patient));
        setFunctionIconResId(R.mipmap.hospitaized_patient_icon);
        isLoadedData = false;
    }


    /**
     * fastjson uses this constructor when it parses the response, so the throwaway bean gets a
     * type and code but never registers for EventBus and has no context or listener.
     */
    public HospitalizedFunctionCard() {
        setFunctionType(FunctionCardViewType.hospitalizedPatient);
        setFunctionCode("FUNCTION_001");
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getWardTotal() {
        return wardTotal;
    }

    public void setWardTotal(int wardTotal) {
        this.wardTotal = wardTotal;
    }

    public int getConsultation() {
        return consultation;
    }

    public void setConsultation(int consultation) {
        this.consultation = consultation;
    }

    public int getCriticalValue() {
        return criticalValue;
    }

    public void setCriticalValue(int criticalValue) {
        this.criticalValue = criticalValue;
    }

    public int getSwitchInOrOut() {
        return switchInOrOut;
    }

    public void setSwitchInOrOut(int switchInOrOut) {
        this.switchInOrOut = switchInOrOut;
    }

    public int getDischargedToday() {
        return dischargedToday;
    }

    public void setDischargedToday(int dischargedToday) {
        this.dischargedToday = dischargedToday;
    }

    public int getCriticalAndSerious() {
        return criticalAndSerious;
    }

    public void setCriticalAndSerious(int criticalAndSerious) {
        this.criticalAndSerious = criticalAndSerious;
    }

    public int getAdmissionToday() {
        return admissionToday;
    }

    public void setAdmissionToday(int admissionToday) {
        this.admissionToday = admissionToday;
    }

    public int getMoreThanThirty() {
        return moreThanThirty;
    }

    public void setMoreThanThirty(int moreThanThirty) {
        this.moreThanThirty = moreThanThirty;
    }

    /**
     * 设置卡片信息
     */
    @Override
    public void showCard(RecyclerView.ViewHolder holder) {
        // A null holder is ignored, and any stored holder from a previous bind stays in use.
        if (holder == null) {
            return;
        }

        // Only a FunctionViewHolder is bound, and other holder types are silently skipped. The
        // holder is kept so setData can redraw later when the asynchronous response arrives.
        if (holder instanceof FunctionViewHolder) {
            hospitalzedPatientViewHolder = (FunctionViewHolder) holder;

            hospitalzedPatientViewHolder.functionCardImage.setImageResource(getFunctionIconResId());//显示:图标

            hospitalzedPatientViewHolder.functionName.setText(getFunctionTitle());//显示 功能标题

            if (isLoadedData) {
                setData();
            } else {
                //获取数据
                getHospitalPatientInfo(false);
            }

            //显示:点击事件
            hospitalzedPatientViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the card body opens the patient list without a bundle. Tapping a
                    // statistics tile instead goes through gotoDetailsActivity with extras.
                    gotoHospitalPatientActivity("hospitalizedPatient://HospitalizedPatientsActivity", null);
                }
            });

            //显示:更多按钮的 点击监听
            hospitalzedPatientViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view and the card type are forwarded so the listener can tell which
                    // card's menu was pressed.
                    if (onCardItemMenuClickListener != null)
                        onCardItemMenuClickListener.onItemClick(v, getFunctionType());
                }
            });
        }
    }

    /**
     * @param url 界面路由地址
     */
    private void gotoHospitalPatientActivity(String url, Bundle bundle) {
        // A null bundle takes the plain gotoActivity overload, and a non-null one passes its
        // extras along.
        if (bundle == null) {
            gotoActivity(url);
        } else {
            gotoActivity(url, bundle);
        }
    }


    @Override
    public void clearAllData() {

    }

    @Override
    public void refreshData() {
        getHospitalPatientInfo(true);
    }


    /**
     * 获取已选择的病区名称
     *
     * @return
     */
    private String getHosWorkSpaceName() {
        // Keys are suffixed with the stored "herenId", so each user has their own selection. If no
        // hospital workspace name is stored, the name falls back to "selectedApplication" when the
        // stored app-type value passes the endsWith check against "1".
        String workSpaceName = PrefsHelper.getString("selectedHospitalApplication" + PrefsHelper.getString("herenId"));
        if (TextUtils.isEmpty(workSpaceName)) {
            if ("1".endsWith(PrefsHelper.getStringWithDefault("selectedAppType" + PrefsHelper.getString("herenId"), ""))) {
                workSpaceName = PrefsHelper.getString("selectedApplication" + PrefsHelper.getString("herenId"));
            }
        }
        return workSpaceName;
    }



    /**************************************显示数据【start】****************************************/
    /**
     * 显示标题、时间和统计数据
     */
    private void setData() {
        // Until showCard has bound a holder, this does nothing, and the counts simply remain in
        // the fields.
        if (hospitalzedPatientViewHolder == null) {
            return;
        }
        String cardTitle = getFunctionTitle();

        //分组模式下：标题追加组名称
        if (Hospital2.isGroupMode()) {
            String groupName = PrefsHelper.getString("groupName");
            if (!TextUtils.isEmpty(groupName)) {
                cardTitle = cardTitle + " (" + groupName + ")";
            }
        }


        hospitalzedPatientViewHolder.functionName.setText(cardTitle);

        // functionTime holds the millisecond timestamp string that the callback stamps just before
        // calling this method.
        hospitalzedPatientViewHolder.functionTime.setText(getFunctionTime());


        List<StatisticsBean> data = new ArrayList<>();

        // Full mode adds eight tiles in a fixed order, and simplified mode adds four. Each tile's
        // title is later passed to gotoDetailsActivity, so the titles double as filter keys.
        if (!HospitalFlags.isSimplifiedMode()) {
            StatisticsBean statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("全部");
            statisticsBean.setCount("" + getWardTotal());

            data.add(statisticsBean);

            statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("本人");
            statisticsBean.setCount("" + getTotal());

            data.add(statisticsBean);

            statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("危重");
            statisticsBean.setCount("" + getCriticalAndSerious());

            data.add(statisticsBean);

            statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("入院");
            statisticsBean.setCount("" + getAdmissionToday());

            data.add(statisticsBean);

            statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("出院");
            statisticsBean.setCount("" + getDischargedToday());

            data.add(statisticsBean);

            statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("转入转出");
            statisticsBean.setCount("" + getSwitchInOrOut());

            data.add(statisticsBean);

            statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("会诊");
            statisticsBean.setCount("" + getConsultation());

            data.add(statisticsBean);
            statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("危急值");
            statisticsBean.setCount("建设中");

            data.add(statisticsBean);
        } else {
            StatisticsBean statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("危重");
            statisticsBean.setCount("" + getCriticalAndSerious());

            data.add(statisticsBean);

            statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("30天");
            statisticsBean.setCount("" + getMoreThanThirty());

            data.add(statisticsBean);

            statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("入院");
            statisticsBean.setCount("" + getAdmissionToday());

            data.add(statisticsBean);

            statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("出院");
            statisticsBean.setCount("" + getDischargedToday());

            data.add(statisticsBean);


        }


        StatisticsAdapter adapter = new StatisticsAdapter(context, data);
        // With four columns, the eight full-mode tiles fill two rows and the four simplified tiles
        // fill one.
        hospitalzedPatientViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        hospitalzedPatientViewHolder.recyclerView.setAdapter(adapter);
        // A new adapter and listener are created on every redraw, so a tap always reflects the
        // tile list most recently built.
        adapter.setListener(new com.drarodor.framework.common.listener.OnItemClickListener<StatisticsBean>() {
            @Override
            public void onItemClick(StatisticsBean res) {
                String title = res.getTitle();
                gotoDetailsActivity(title);
            }
        });
    }

    /**
     * The tapped tile's title is written to preferences under "clickPatientSituation" before
     * navigating, so the value is already stored when the route opens. The bundle's "click" extra
     * also sends navigation down the bundle branch.
     */
    private void gotoDetailsActivity(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("click", "clickToActivity");
        //病情页面
        PrefsHelper.putString("clickPatientSituation", title);
        gotoHospitalPatientActivity("hospitalizedPatient://HospitalizedPatientsActivity", bundle);
    }


    /**
     * Declared static and holding only a weak reference, so an in-flight request does not keep the
     * card alive.
     */
    static class HospitalInfoCallback implements ResultListener {
        private WeakReference<HospitalizedFunctionCard> cardRef;

        public HospitalInfoCallback(HospitalizedFunctionCard homeCardBean) {
            this.cardRef = new WeakReference<>(homeCardBean);
        }

        @Override
        public void onSuccess(JSONObject jsonObj, int id) {
            // If the card has already been collected, the response is dropped.
            HospitalizedFunctionCard hospitalCard = cardRef.get();
            if (hospitalCard == null) return;
            //解析数据
            JSONObject jo2j = JsonUtils2.getJSONObject("data", jsonObj);
            if (jo2j != null) {
                // The JSON is parsed into a separate instance, and each counter is then copied
                // onto the live card. A field missing from the response therefore overwrites the
                // old value with 0.
                HospitalizedFunctionCard bean = JSON.parseObject(jo2j.toJSONString(), HospitalizedFunctionCard.class);
                if (null != bean) {
                    //出院
                    hospitalCard.setDischargedToday(bean.getDischargedToday());
                    //入院
                    hospitalCard.setAdmissionToday(bean.getAdmissionToday());

                    //超过30天病人
                    hospitalCard.setMoreThanThirty(bean.getMoreThanThirty());

                    //危重
                    hospitalCard.setCriticalAndSerious(bean.getCriticalAndSerious());

                    //本人
                    hospitalCard.setTotal(bean.getTotal());

                    //全部
                    hospitalCard.setWardTotal(bean.getWardTotal());

                    //会诊
                    hospitalCard.setConsultation(bean.getConsultation());

                    //转入转出
                    hospitalCard.setSwitchInOrOut(bean.getSwitchInOrOut());

                    //危急值
                    hospitalCard.setCriticalValue(bean.getCriticalValue());

                    //显示：时间
                    hospitalCard.setFunctionTime(System.currentTimeMillis() + "");
                    // Runs after the timestamp is set, so the redraw shows both the new counts and
                    // the new time.
                    hospitalCard.setData();
                }
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {

        }
    }

    /**
     * Group mode sends the group scope plus the stored "groupCode". Otherwise the scope is the
     * current doctor's own patients. Department and doctor ids come from the shared constants in
     * both cases.
     */
    private void getHospitalPatientInfo(boolean isRefresh) {
        this.isRefresh = isRefresh;
        GetSituationArgs requestParam = new GetSituationArgs();
        if (Hospital2.isGroupMode()) {
            requestParam.setScope(PatientScope.GROUP.getCode());
            requestParam.setGroupCode(PrefsHelper.getString("groupCode"));
        } else {
            requestParam.setScope(PatientScope.MY.getCode());
        }
        requestParam.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        requestParam.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        HomeDataRequest.getInstance().getSituation(requestParam, new HospitalInfoCallback(this));


    }


    /**
     * Because the subscription is sticky and on the main thread, the last String posted as sticky
     * is delivered on registration as well. The four matching values all trigger refreshData, and
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetLatestHospitalizedDate(String event) {
        if ("GET_LATEST_HOSPITALIZED_DATE".equals(event)) {
            refreshData();
        }
        if ("changeWorkSpace".equals(event) || "changeHospitalWorkSpace".equals(event) || "changeHospitalWorkSpaceFirst".equals(event)) {//更换病区
            refreshData();
        }

    }


}
