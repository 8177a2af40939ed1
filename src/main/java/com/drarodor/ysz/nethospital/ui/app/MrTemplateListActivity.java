/*
 * Hosts a search box above a tab indicator and a pager of template pages. Instead of searching
 * itself, it forwards the typed keyword to those pages as a type-2096 event. A keyword is sent
 * after 800 ms without edits, or at once when the keyboard search action is pressed with non-empty
 * text. The tab presenter is built in initListener and reports loading, messages and loaded
 * content through the IndicatorView methods here. A type-2084 event closes the page.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.bean.MRDetailSubject;
import com.drarodor.ysz.nethospital.contract.EmptyView;
import com.drarodor.ysz.nethospital.presenter.TabNavigatorPresenter;
import com.drarodor.ysz.nethospital.ui.contract.IndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("nethos://MrTemplateListActivity")
public class MrTemplateListActivity extends BaseActivity implements IndicatorView {
    protected Handler handler = new Handler();//输入关键字变化后延迟请求
    /**
     * Reads the box when it runs, so it sends the trimmed text present at the end of the delay.
     * Unlike the search action, it also sends an empty string.
     */
    protected Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            searchTemplates(searchEdit.getText().toString().trim());
        }
    };
    protected TextView cancelText;
    protected EditText searchEdit;
    protected View noContentView;
    private MagicIndicator indicator;//标题
    private ViewPager viewPager;//内容
    private EmptyView presenter;

    @Override
    protected void initIntent() {
        // Registered here and unregistered in onDestroy, so a type-2084 event can close the page
        // at any time during its life.
        EventBusUtil.register(this);
        setContentView(NetHospitalResources.Layout2.mr_template_list_activity);
        setStatusBarEnabled(false);
        setTitleLayoutVisible(false);
    }

    @Override
    protected void initListener() {
        // The presenter is kept both here and in the base class's releasable field.
        presenter = new TabNavigatorPresenter(this, this);
        releasable = presenter;
    }

    @Override
    protected void initView() {
        cancelText = (TextView) findViewById(NetHospitalResources.Id.cancel_text);
        searchEdit = (EditText) findViewById(NetHospitalResources.Id.search_edit);
        indicator = (MagicIndicator) findViewById(NetHospitalResources.Id.diagnosis_indicator);
        viewPager = (ViewPager) findViewById(NetHospitalResources.Id.diagnosis_viewpager);
        noContentView = findViewById(NetHospitalResources.Id.no_content_layout);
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
                // Only the search action is consumed; other actions return false and keep their
                // default handling. An empty trimmed keyword is consumed but sends nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        searchTemplates(content);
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
                // Removing the pending task first restarts the 800 ms wait on each edit. Typing
                // five letters quickly therefore sends one event, 800 ms after the last letter.
                if (searchTask != null)
                    handler.removeCallbacks(searchTask);
                //没输入800毫秒后再请求一次
                handler.postDelayed(searchTask, 800);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    /**
     * The pager and the no-content view are swapped together, and onContentLoaded reverses the
     * swap.
     */
    @Override
    public void onMessage(String message) {
        viewPager.setVisibility(View.GONE);
        showNoContent(true, message);
    }

    @Override
    public void onContentLoaded() {
        showNoContent(false, "");
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public MagicIndicator getIndicator() {
        return indicator;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Pages listening for type 2096 receive the keyword string as the payload.
     */
    private void searchTemplates(String content) {
        MsgEvent<String> result = new MsgEvent<>(2096);
        result.setMsgBean(content);
        EventBusUtil.post(result);
    }

    /**
     * Type 2084 finishes the activity; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImportMr(MsgEvent<MRDetailSubject> msgEvent) {
        if (msgEvent == null)
            return;
        int msgType = msgEvent.getMsgType();
        switch (msgType) {
            case 2084:
                finish();
                break;
        }
    }
}
