/*
 * Builds the tab strip and pager for the patient situation screen, then rewrites the tab titles
 * with counts fetched from the server. The constructor reads scope, view type and dock mode from
 * the host bundle and takes labels and codes from PatientFilterOptions for that dock mode.
 * bindPager hands the codes to MyPatientPagerAdapter, and bindIndicator draws titles from
 * tabTitles. loadSituation's callback rebuilds tabTitles with counts and asks the navigator to
 * redraw. The floating panel skips both the strip and the request. bindIndicator must run before
 * counts arrive, or the new titles are stored but not drawn.
 */
package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.e.PatientScope;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.adapter.MyPatientPagerAdapter;
import com.drarodor.ysz.patient.bean.GetSituationArgs;
import com.drarodor.ysz.patient.bean.PatientSituation;
import com.drarodor.ysz.patient.cache.PatientFilterOptions;
import com.drarodor.ysz.patient.constant.DisplayMode;
import com.drarodor.ysz.patient.constant.PanelDockMode;
import com.drarodor.ysz.patient.presenter2.TabIndicatorView;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.ArgsHostView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;

public class PatientSituationPresenter implements TabIndicatorView {
    private String scope;//患者范围
    private String viewType;
    private String showMode;
    /**
     * The same list instance is read by the navigator adapter's getCount and getTitleView.
     * setTabTitles changes it in place, so the adapter sees new titles after
     * navigator.notifyDataSetChanged.
     */
    private List<String> tabTitles;
    /**
     * Holds the codes list returned for the dock mode. It is passed unchanged to the pager adapter
     * and is not touched when counts arrive.
     */
    private List<Integer> tabCounts;
    private Context context;
    private ArgsHostView situationView;
    private MyPatientPagerAdapter situationAdapter;
    private CommonNavigator navigator;
    private Resources resources;

    public PatientSituationPresenter(Context context, ArgsHostView situationView) {
        this.context = context;
        this.resources=context.getResources();
        this.situationView = situationView;
        this.scope = situationView.getBundleArgs().getString("scop", PatientScope.MY.getCode());
        this.viewType = situationView.getBundleArgs().getString("PatientListViewType", DisplayMode.GRID_TYPE.getCode());
        this.showMode = situationView.getBundleArgs().getString("PatientShowMode", PanelDockMode.PIN.getCode());
        tabTitles = new ArrayList<>();
        // Labels are copied into this presenter's own list, so rewriting titles later does not
        // change the list held by PatientFilterOptions.
        tabTitles.addAll(PatientFilterOptions.getInstance().getLabels(showMode));
        tabCounts = PatientFilterOptions.getInstance().getCodes(showMode);
    }

    @Override
    public void bindIndicator(MagicIndicator indicator, final ViewPager pager) {
        // The floating panel has no tab strip; it only hides the indicator layout.
        if (PanelDockMode.FLOAT.getCode().equals(showMode) && situationView != null) {
            situationView.setIndicatorVisible(false);
            return;
        }
        navigator = new CommonNavigator(context);
        // Adjust mode is off, so titles keep their own width instead of being stretched to fill
        // the indicator.
        navigator.setAdjustMode(false);
        indicator.setBackgroundColor(Color.WHITE);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(resources.getColor(PatientResources.ColorRes.common_default_text_gray));
                pagerTitleView.setSelectedColor(resources.getColor(PatientResources.ColorRes.commonColorPrimary));
                pagerTitleView.setText(tabTitles.get(index));
                // getDimension returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                float textSize = resources.getDimension(PatientResources.DimenRes.text_size_14);
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on a title moves the pager to the page with the same index, so
                        // titles and pager pages must stay in the same order.
                        pager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In wrap-content mode the underline matches the width of the selected title's
                // text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(PatientResources.ColorRes.commonColorPrimary));
                return indicator;
            }
        });
        indicator.setNavigator(navigator);
        // Binding keeps the indicator's selection and scroll offset in step with the pager's
        // swipes.
        ViewPagerHelper.bind(indicator, pager);
    }

    /**
     * 设置标题
     */
    public void setTabTitles(List<String> tabTitles) {
        // A null list is ignored. When the navigator is null, as happens before bindIndicator or
        // in the floating panel, the titles change without a redraw.
        if (tabTitles == null) {
            return;
        }
        this.tabTitles.clear();
        this.tabTitles.addAll(tabTitles);

        if (navigator != null) {
            navigator.notifyDataSetChanged();
        }
    }

    @Override
    public void bindPager(ViewPager pager) {
        situationAdapter = new MyPatientPagerAdapter(tabCounts, scope, context, situationView.provideFragmentManager(), viewType, showMode);
        // Keeps up to four pages on each side of the current one alive, so switching between
        // filters does not recreate their fragments.
        pager.setOffscreenPageLimit(4);
        String click = PrefsHelper.getString("clickPatientSituation");
        pager.setAdapter(situationAdapter);
        if (tabTitles == null || tabTitles.size() == 0) {
            return;
        }
        // Every title that contains the saved text selects its page. If two titles match, the
        // later one wins because the loop does not stop at the first match.
        for (String title : tabTitles) {
            if (!TextUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(click) && title.contains(click)) {
                    pager.setCurrentItem(tabTitles.indexOf(title));
                }
            }
        }
    }

    @Override
    public void loadSituation() {
        // The floating panel shows no counts, so no request is made.
        if (PanelDockMode.FLOAT.getCode().equals(showMode) && situationView != null) {

            return;
        }

        GetSituationArgs args = new GetSituationArgs();
        args.setScope(scope);
        // The group code is always read but only sent for group scope.
        String groupCode = PrefsHelper.getStringWithDefault("groupCode", "");
        if (PatientScope.GROUP.getCode().equals(scope)) {
            args.setGroupCode(groupCode);
        }
        args.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());

        SituationCallback callback = new SituationCallback(this);
        PatientRequests.getInstance().getSituation(args, callback);
    }

    /**
     * Holds the presenter weakly, so a response after the presenter is collected does nothing. A
     * failure is ignored and the titles keep their previous text.
     */
    static class SituationCallback implements ResultListener {
        private WeakReference<PatientSituationPresenter> presenterRef;

        public SituationCallback(PatientSituationPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }


        @Override
        public void onSuccess(JSONObject data, int id) {
            PatientSituationPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            // Counts are parsed from the "data" object. A missing object or a failed parse leaves
            // the titles unchanged.
            JSONObject object = JsonUtils2.getJSONObject("data", data);
            if (object != null) {
                PatientSituation situation = JSON.parseObject(object.toJSONString(), PatientSituation.class);
                if (situation != null) {
                    presenter.updateTabCounts(situation);
                }
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {

        }
    }

    /**
     * Rebuilds every title from its bare label plus the matching count. Runs both happen without a
     * title growing longer: for example, "危重(3)" is cut back to "危重" and becomes "危重(5)" when the
     * critical count is 5.
     */
    private void updateTabCounts(PatientSituation situation) {
        if (situation != null) {
            int total = situation.getTotal();
            int critical = situation.getCriticalAndSerious();
            int month = situation.getMoreThanThirty();
            int admission = situation.getAdmissionToday();
            int discharge = situation.getDischargedToday();
            int all = situation.getWardTotal();

            int switchInOut = situation.getSwitchInOrOut();
            int warning = situation.getCriticalValue();
            int meeting = situation.getConsultation();

            if (tabTitles == null || tabTitles.size() == 0) {
                return;
            }

            List<String> ways = new ArrayList<>();
            for (String way : tabTitles) {
                // A count already appended to the title is removed before matching.
                int countStart = way.indexOf('(');
                // countStart > 0 means a '(' at index 0 is not treated as a count suffix, so such
                // a title is matched as it stands.
                if (countStart > 0) {
                    way = way.substring(0, countStart);
                }
                // Matching is on the exact label. A title that matches no case is not copied into
                // the new list.
                switch (way) {
                    case "本人":
                        ways.add(way + "(" + total + ")");
                        break;
                    case "危重":
                        ways.add(way + "(" + critical + ")");
                        break;
                    case "30天":
                        ways.add(way + "(" + month + ")");
                        break;
                    case "入院":
                        ways.add(way + "(" + admission + ")");
                        break;
                    case "出院":
                        ways.add(way + "(" + discharge + ")");
                        break;
                    case "全部":
                        // A hospital flag decides whether the "全部" tab shows the ward total or the
                        // doctor's own total.
                        if (HospitalFlags.showsWardTotal()) {
                            ways.add(way + "(" + all + ")");
                        } else {
                            ways.add(way + "(" + total + ")");
                        }


                        break;
                    // These three labels are always written back without a count, even though
                    // their values were read above.
                    case "转入转出":
                        ways.add(way);
                        break;
                    case "危急值":
                        ways.add(way);
                        break;
                    case "会诊":
                        ways.add(way);
                        break;
                }
            }

            //刷新标题
            setTabTitles(ways);
        }

    }
}
