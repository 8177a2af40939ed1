/*
 * Shows a search box above a tabbed pager whose tabs are allergy categories fetched from the
 * server. loadAllergyTypes requests the categories and, on a non-empty result, setupPager builds
 * one title and one page per category in list order. On an empty, null or failed result it shows
 * the no-content view instead. Typed text never reaches a page directly: searchAllergy broadcasts
 * it as a type 2088 event, which AllergySearchFragment handles. The keyboard search key sends
 * non-empty text at once, and every edit schedules a debounced send through handler and
 * searchRunnable.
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
import com.drarodor.framework.common.commonBean.BaseNethosArgs;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.ysz.nethospital.R;
import com.drarodor.ysz.nethospital.adapter.AllergySearchPagerAdapter;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.bean.BaseDictBean;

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

@Route("nethos://AllergySearchActivity")
public class AllergySearchActivity extends BaseActivity {

    protected TextView cancelTextView;
    protected EditText searchEdit;
    protected View noContentView;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity; the debounced search runs on that thread.
     */
    protected Handler handler = new Handler();
    private ArrayList<String> titles;
    private ViewPager viewPager;
    private Observable subscription;
    private Disposable disposable;
    private AllergySearchPagerAdapter pagerAdapter;
    private MagicIndicator indicator;
    private CommonNavigator navigator;
    /**
     * Reads the box when it runs, not when it was posted, so a delayed run always sends the latest
     * trimmed text; unlike the search key path, it also sends an empty string.
     */
    protected Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchAllergy(searchEdit.getText().toString().trim());
        }
    };

    @Override
    protected void initIntent() {
        setContentView(R.layout.activity_allergy_search);
        setTitleLayoutVisible(false);
        setStatusBarEnabled(true);
        showFloatingButton();
    }

    @Override
    protected void initListener() {
        // The category request starts here; its result handler writes to indicator, viewPager and
        // noContentView, so those must already have been looked up in initView.
        loadAllergyTypes();
    }

    @Override
    protected void initView() {
        cancelTextView = (TextView) findViewById(R.id.cancel_text);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        indicator = (MagicIndicator) findViewById(R.id.diagnosis_indicator);
        viewPager = (ViewPager) findViewById(R.id.diagnosis_viewpager);
        noContentView = findViewById(R.id.no_content_layout);
    }

    @Override
    protected void initData() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search key even when the trimmed key is empty, so an
                // empty box does nothing; other actions return false and keep their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索按钮
                    String key = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        searchAllergy(key);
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
                // Cancelling the pending run before reposting means a burst of edits yields one
                // search 800 ms after the last change: an edit at t=0 schedules t=800, and an edit
                // at t=100 cancels it and schedules t=900.
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }
                handler.postDelayed(searchRunnable, 800);
            }
        });
    }

    /**
     * Only receivers registered with EventBusUtil get the key; AllergySearchFragment registers
     * only while its page is visible, so in practice the current tab searches.
     */
    private void searchAllergy(String key) {
        MsgEvent<String> allergyParamsMsgEvent = new MsgEvent<>(2088);
        allergyParamsMsgEvent.setMsgBean(key);
        EventBusUtil.post(allergyParamsMsgEvent);
    }

    /**
     * Keeps the two views exclusive, so exactly one of the no-content layout and the pager is
     * shown.
     */
    protected void setEmptyVisible(boolean isEmpty) {
        if (isEmpty) {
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
        // Drops a debounced search still queued on the handler so it cannot post an event after
        // the screen is gone.
        handler.removeCallbacks(searchRunnable);
        // disposable stays null until the type request is started.
        if (disposable != null) {
            // Disposing stops the observer, so a response arriving after destroy does not touch
            // the dialog or the views.
            disposable.dispose();
        }
    }

    /**
     * Sends an empty BaseNethosArgs, and doOnSubscribe captures the Disposable that onDestroy
     * needs. The wait dialog is hidden on both the success and the error path.
     */
    private void loadAllergyTypes() {
        showWaitDialog();
        subscription = RegistApiClient.getInstance().getAllergyTypes(new BaseNethosArgs());
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver<List<BaseDictBean>>() {
            @Override
            public void onNext(List<BaseDictBean> list) {
                super.onNext(list);
                hideWaitDialog();
                // For example, three categories give three tabs and three pages; a list with zero
                // entries is treated like null.
                if (null != list && list.size() != 0) {
                    setupPager(list);
                    setEmptyVisible(false);//有列表数据，显示pagerAdapter
                } else {
                    setEmptyVisible(true);//列表数据为空，显示无数据layout
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setEmptyVisible(true);
                hideWaitDialog();
            }
        });
    }

    private void setupPager(List<BaseDictBean> list) {
        if (null == list || list.size() == 0) return;
        // Titles come from getCodeName in list order, and the adapter receives the same list, so
        // tab i always matches page i.
        titles = new ArrayList<>();
        for (BaseDictBean bb : list) {
            titles.add(bb.getCodeName());
        }
        // The navigator adapter reads titles for its count and labels, so titles must be filled
        // before this call.
        bindIndicator(indicator, viewPager);
        pagerAdapter = new AllergySearchPagerAdapter(this, getSupportFragmentManager(), list);
        // Keeps one page on each side of the current one alive while swiping.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
    }


    /**
     * 绑定指示器
     */
    public void bindIndicator(final MagicIndicator helpIndicator, final ViewPager pager) {
        // A new navigator is built on every call, so rebinding replaces the old tabs rather than
        // adding to them.
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);//每个tab的宽度相等
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.common_default_text_gray));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.commonColorPrimary));
                simplePagerTitleView.setText(titles.get(i));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured index makes tapping title i switch the pager to page i.
                        pager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.commonColorPrimary));
                return indicator;
            }
        });
        helpIndicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection changes to the indicator, so the highlighted
        // tab follows swipes as well as taps.
        ViewPagerHelper.bind(helpIndicator, pager);
    }

}
