/*
 * Drives the three-tab visit status screen: the tab titles, the pager of status pages, and
 * per-status counts loaded from the server. The titles list is shared state. initTitles fills it
 * with plain labels, updateTitles rewrites it with counts, and the navigator adapter reads it each
 * time it builds a title. Counts are applied only after bindIndicator has created the navigator.
 * The constructor registers for bus events and loads counts, so release() must be called to
 * unregister.
 */
package com.drarodor.ysz.nethospital.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.ysz.nethospital.R;
import com.drarodor.ysz.nethospital.adapter.VisitStatusPagerAdapter;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.bean.NethosRegistInfoBean;
import com.drarodor.ysz.nethospital.contract.TabView2;
import com.drarodor.ysz.nethospital.models.GetNethosRegisterArgs;
import com.drarodor.ysz.nethospital.ui.contract.FragmentManagerHolder;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegistStatusPresenter implements TabView2 {

    private Context context;
    private Resources resources;
    private FragmentManagerHolder view;

    /**
     * Read at construction and re-read only on the 130 event. While it is empty, loadRegistInfo
     * returns without making a request.
     */
    private String docId;
    /**
     * The navigator adapter reads this same list instance, so it is cleared and refilled in place
     * rather than replaced.
     */
    private ArrayList<String> titles;
    private CommonNavigator navigator;
    private VisitStatusPagerAdapter adapter;
    private Observable request;

    public RegistStatusPresenter(Context context, FragmentManagerHolder view) {
        this.context = context;
        this.view = view;
        this.resources = context.getResources();

        // The id must be read before loadRegistInfo runs, because that method skips the request
        // when the id is empty.
        docId = PlatDocCache.getInstance().getDocId();
        initTitles();
        loadRegistInfo();
        EventBusUtil.register(this);
    }

    private void initTitles() {
        titles = new ArrayList<>();
        titles.add("待接收");
        titles.add("处理中");
        titles.add("已结束");
    }

    private void loadRegistInfo() {
        if (TextUtils.isEmpty(docId)) return;
        GetNethosRegisterArgs args = new GetNethosRegisterArgs();

        request = RegistApiClient.getInstance().getNethosRegisterInfo(args);
        // Each call subscribes a new request. Results arrive through the observer, and a null body
        // is ignored.
        request.subscribe(new ErrorObserver<NethosRegistInfoBean>() {

            @Override
            public void onNext(NethosRegistInfoBean bean) {
                super.onNext(bean);
                if (bean != null) updateTitles(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void updateTitles(NethosRegistInfoBean bean) {
        // If the response arrives before bindIndicator, navigator is still null and the counts are
        // dropped. The titles keep their plain labels until the next refresh.
        if (navigator != null) {
            titles.clear();
            // Example: counts 3, 1 and 10 give the titles 待接收(3), 处理中(1) and 已结束(10), in the same
            // order as initTitles.
            titles.add("待接收(" + bean.getReadyToTreatmentNumber() + ")");
            titles.add("处理中(" + bean.getTreatingNumber() + ")");
            titles.add("已结束(" + bean.getTreatedNumber() + ")");
            // notifyDataSetChanged makes the navigator call getCount and getTitleView again, which
            // picks up the new labels.
            navigator.notifyDataSetChanged();
        }
    }

    @Override
    public void release() {
        // Must be called when the screen goes away. Otherwise the bus keeps a reference to this
        // presenter and keeps delivering refresh events.
        EventBusUtil.unregister(this);
    }

    @Override
    public void bindIndicator(MagicIndicator indicator, final ViewPager pager) {
        navigator = new CommonNavigator(context);
        // With adjust mode off, each title keeps its own width instead of splitting the indicator
        // width evenly.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(resources.getColor(R.color.nethos_half_white));
                titleView.setSelectedColor(resources.getColor(R.color.common_white));
                titleView.setText(titles.get(position));
                // Pixel units, matching the pixel value getDimension returns.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_16));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured per title view, so a tap moves the pager to that
                        // tab's page.
                        pager.setCurrentItem(position);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R.color.common_white));
                return indicator;
            }
        });
        indicator.setNavigator(navigator);
        // Binding keeps the indicator in step with page swipes and scroll offsets.
        ViewPagerHelper.bind(indicator, pager);
    }

    @Override
    public void bindPager(ViewPager pager) {
        adapter = new VisitStatusPagerAdapter(context, view.provideFragmentManager());
        // Keeps one page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(adapter);
    }

    /**
     * Delivered on the main thread, so the reload starts there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegistInfoFresh(MsgEvent event) {
        if (event != null) {
            int eventType = event.getMsgType();
            // These event types refresh the counts; 130 loads them once an id becomes available
            if (2072 == eventType
                    || 2080 == eventType
                    || 2083 == eventType
                    || 2066 == eventType) {
                loadRegistInfo();
            } else if (130 == eventType) {
                // The id is re-read only while it is empty, so once it is set, later 130 events
                // are ignored. If the cache is still empty, loadRegistInfo returns again without a
                // request.
                if (TextUtils.isEmpty(docId)) {
                    docId = PlatDocCache.getInstance().getDocId();
                    loadRegistInfo();
                }
            }
        }
    }
}
