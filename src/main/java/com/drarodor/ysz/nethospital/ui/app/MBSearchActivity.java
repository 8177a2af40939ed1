/*
 * Shows one tab and page per chronic type fetched from the server, and broadcasts the search text
 * on the event bus instead of querying itself. loadChronicTypes runs the request, and a non-empty
 * answer goes to bindTypes, which builds the title list, the tab indicator and the ViewPager
 * adapter in that order. Typing restarts an 800 ms timer whose runnable posts the current trimmed
 * text as a 2087 event. The keyboard search action posts a non-empty key at once. A failed or
 * empty type list shows the no-content view in place of the pager.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.adapter.MBTypePagerAdapter;
import com.drarodor.ysz.nethospital.bean.MBTypeBean;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.models.GetMBTypeArgs;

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

/**
 * 诊断搜索页面
 */
@Route("nethos://MBSearchActivity")
public class MBSearchActivity extends BaseActivity {
    // 取消文本
    protected TextView cancelText;
    // 无内容页面
    protected View noContentView;
    // 搜索框
    protected EditText searchEdit;
    // 指示器
    private CommonNavigator navigator;
    // 指示器指示bar
    private MagicIndicator indicator;
    // 分页面
    private ViewPager viewPager;
    // 标题列表
    private ArrayList<String> titles;
    // 自定义的ViewPager适配器
    private MBTypePagerAdapter pagerAdapter;

    /**
     * The type-list request and its subscription handle, kept so onDestroy can cancel a request
     * still in flight.
     */
    private Observable request;
    private Disposable requestDisposable;

    protected Handler handler = new Handler();
    /**
     * Reads the field when it fires, so the posted keyword is the latest text, possibly empty.
     */
    protected Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            sendSearchEvent(searchEdit.getText().toString().trim());
        }
    };

    /**
     * There is no emptiness check here: the debounced path posts an empty keyword after the field
     * is cleared, while the keyboard path filters it out first.
     */
    private void sendSearchEvent(String keyword) {
        // 2087：慢病搜索关键字事件
        MsgEvent<String> event = new MsgEvent<>(2087);
        event.setMsgBean(keyword);
        EventBusUtil.post(event);
    }

    @Override
    protected void initIntent() {
        setContentView(NetHospitalResources.Layout2.activity_mb_diagnosis_search);
        setTitleLayoutVisible(false);
        setStatusBarEnabled(true);
        showFloatingButton();
    }

    @Override
    protected void initListener() {
        // The type list is fetched once, when listeners are set up; nothing here reloads it.
        loadChronicTypes();

    }

    @Override
    protected void initView() {

        cancelText = (TextView) findViewById(NetHospitalResources.Id.cancel_text);
        indicator = (MagicIndicator) findViewById(NetHospitalResources.Id.diagnosis_indicator);
        viewPager = (ViewPager) findViewById(NetHospitalResources.Id.diagnosis_viewpager);


        noContentView = findViewById(NetHospitalResources.Id.no_content_layout);
        searchEdit = (EditText) findViewById(NetHospitalResources.Id.search_edit);
    }

    @Override
    protected void initData() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });


        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key is consumed even for an empty key, which posts nothing; other
                // actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        sendSearchEvent(keyword);
                    }
                    return true;
                }
                return false;
            }
        });


        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit removes the waiting run and reposts it, so an event is posted only
                // after 800 ms without edits; three quick keystrokes 200 ms apart give one event,
                // 800 ms after the last.
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }
                handler.postDelayed(searchRunnable, 800);

            }
        });
    }


    /**
     * 有请求到数据了后隐藏默认页面
     */

    protected void setEmptyVisible(boolean showNoContent) {
        // Shows exactly one of the no-content view and the pager.
        if (showNoContent) {
            noContentView.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        } else {
            noContentView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(searchRunnable);
        if (request != null) {
            request.unsubscribeOn(Schedulers.io());
        }
        if (requestDisposable != null) {
            // Disposing cancels the type request if it is still running, so its callbacks no
            // longer reach this page.
            requestDisposable.dispose();
        }

    }

    private void loadChronicTypes() {
        // The wait dialog opened here is closed on both the result path and the error path.
        showWaitDialog();
        GetMBTypeArgs args = new GetMBTypeArgs();
        request = RegistApiClient.getInstance().getChronicTypes(args);
        // doOnSubscribe captures the handle when the subscription starts, before any result can
        // arrive.
        request.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                requestDisposable = d;
            }
        }).subscribe(new ErrorObserver<List<MBTypeBean>>() {
            public void onTypesResult(List<MBTypeBean> mbTypeBeens) {
                super.onNext(mbTypeBeens);
                hideWaitDialog();
                // A null or empty list shows the placeholder; otherwise the tabs and pages are
                // built before the pager is made visible.
                if (mbTypeBeens == null || mbTypeBeens.size() == 0) {
                    setEmptyVisible(true);
                } else {

                    bindTypes(mbTypeBeens);
                    setEmptyVisible(false);
                }
            }

            @Override
            public void onNext(List<MBTypeBean> mbTypeBeens) {
                onTypesResult(mbTypeBeens);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure shows the no-content view, just as an empty result would.
                setEmptyVisible(true);
                hideWaitDialog();
            }
        });

    }


    /**
     * titles must be filled before bindIndicator, whose adapter reads its size and entries; tab i
     * takes the name of bean i, the same order the pager adapter receives.
     */
    private void bindTypes(List<MBTypeBean> mbTypeBeens) {
        if (mbTypeBeens != null && mbTypeBeens.size() != 0) {
            titles = new ArrayList<>();
            for (MBTypeBean bean : mbTypeBeens) {
                titles.add(bean.getChronicTypeName());
            }
            bindIndicator(indicator, viewPager);
            pagerAdapter = new MBTypePagerAdapter(this, getSupportFragmentManager(), mbTypeBeens);
            // Keeps one page on each side of the current one alive in the pager.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(pagerAdapter);
        }
    }


    public void bindIndicator(MagicIndicator indicator, final ViewPager viewPager) {
        navigator = new CommonNavigator(this);
        // With adjust mode off, the tabs keep their own widths instead of sharing the width
        // equally.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title fades between the gray normal color and the primary selected color,
                // and tapping it jumps the pager to that position.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(NetHospitalResources.Color2.common_default_text_gray));
                simplePagerTitleView.setSelectedColor(getResources().getColor(NetHospitalResources.Color2.commonColorPrimary));
                simplePagerTitleView.setText(titles.get(position));
                // getDimension already returns pixels, so the size is set in px units to avoid
                // scaling it twice.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(NetHospitalResources.Dimen.text_size_16));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline takes the width of its title's text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(NetHospitalResources.Color2.commonColorPrimary));
                return indicator;
            }
        });
        indicator.setNavigator(navigator);
        // Binding makes the indicator follow the pager's scrolling and selected page.
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
