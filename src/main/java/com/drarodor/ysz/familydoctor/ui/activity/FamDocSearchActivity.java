/*
 * Runs a search for contract-signing records by name or home address, where the screen that opened
 * it, read from the launch intent as fromWhere, shapes both the request and what a tap on a result
 * does. A query is sent on each non-empty text change, on the keyboard search action, and when the
 * name/address radio choice changes. search builds SearchArgs from the stored herenId plus a
 * status and serve flag chosen by fromWhere, and sends it through SignApi with a SearchCallback
 * that holds the activity weakly. Replies flow into showResults, which refills the list the
 * adapter shares or swaps in the empty-state message. ResultActionListener turns taps on a row, or
 * on its signed-count area, into navigation to the next screen, again keyed on fromWhere.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.AppManager;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.adapter.SignSearchAdapter;
import com.drarodor.ysz.familydoctor.api.SignApi;
import com.drarodor.ysz.familydoctor.bean.SearchArgs;
import com.drarodor.ysz.familydoctor.bean.SignBean;
import com.drarodor.ysz.familydoctor.bean.SignMemberBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * @Title 家医搜索
 */
@Route("familydoctor://FamDocSearchActivity")
public class FamDocSearchActivity extends BaseActivity {
    /**
     * 由那个页面跳到搜索页面（新增待办、开始签约、我未服务的健康档案）
     */
    private String fromWhere;
    /**
     * 搜索方式（按照姓名SEARCH_BY_NAME、家庭地址SEARCH_BY_ADDRESS）
     */
    private String searchMode = "SEARCH_BY_NAME";
    /**
     * The adapter is built on this exact list instance, so showResults clears and refills it in
     * place instead of assigning a new list; a new list would leave the adapter showing the old
     * rows.
     */
    private ArrayList<SignBean> signBeans;
    private SignSearchAdapter adapter;
    private TextView noticeText;
    private EditText searchEdit;
    private TextView cancelText;
    private RecyclerView recyclerView;
    private RadioGroup radioGroup;
    private View noContentLayout;

    /**
     * The layout set here is what the findViewById calls in initView look up.
     */
    @Override
    protected void initIntent() {
        setContentView(AppResource.LayoutRes.activity_fam_doc_search);
        setStatusBarEnabled(true);
        setTitleLayoutVisible(false);
    }

    @Override
    protected void initListener() {
        // This uses recyclerView and radioGroup, so initView must already have run, or these calls
        // hit null fields.
        signBeans = new ArrayList<>();
        adapter = new SignSearchAdapter(signBeans, new ResultActionListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        fromWhere = getIntent().getStringExtra("fromWhere");
        if (fromWhere.equals("todoSign")) {
            adapter.setSignFlagEnabled(true);
            radioGroup.setVisibility(View.GONE);
        } else if (fromWhere.equals("unserver")){
            radioGroup.setVisibility(View.GONE);
        }else{
            radioGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(AppResource.IdRes.search_recyclerview);
        noticeText = (TextView) findViewById(AppResource.IdRes.notice_text);
        noContentLayout = findViewById(AppResource.IdRes.no_content_layout);
        cancelText = (TextView) findViewById(AppResource.IdRes.cancel_text);
        searchEdit = (EditText) findViewById(AppResource.IdRes.search_edit);
        radioGroup = (RadioGroup) findViewById(AppResource.IdRes.radio_group);
    }

    @Override
    protected void initData() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
        // Changing the mode re-runs the search at once with the text already typed; search itself
        // returns early when that text is empty.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                String keyword = searchEdit.getText().toString().trim();
                if (i == AppResource.IdRes.search_by_name) {
                    searchMode = "SEARCH_BY_NAME";
                    searchEdit.setHint("请输入用户姓名");
                    search(keyword, searchMode);
                } else if (i == AppResource.IdRes.search_by_address) {
                    searchEdit.setHint("请输入家庭地址或户主姓名");
                    searchMode = "SEARCH_BY_ADDRESS";
                    search(keyword, searchMode);
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other actions return false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword))
                        search(keyword, searchMode);

                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("输入过程中执行该方法", "文字变化");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box hides both the list and the empty-state view. Any reply that
                // lands later is dropped, because SearchCallback checks for empty text.
                String keyword = s.toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    search(keyword, searchMode);
                } else {
                    noContentLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

    }


    static class ResultActionListener implements SignSearchAdapter.OnSignClickListener {
        private WeakReference<FamDocSearchActivity> activityRef;

        public ResultActionListener(FamDocSearchActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSignClick(SignBean signBean) {
            if ("FromDeadMark".equals(activityRef.get().fromWhere)) {
                // finishOtherActivities runs before the new page opens, and that page is started
                // from whatever BaseApplication reports as the foreground activity.
                AppManager.getInstance().finishOtherActivities();
                Bundle extras = new Bundle();
                extras.putSerializable("signBean", signBean);
                RouterHelper.startWithBundleSlideIn("familydoctor://AddDeadMarkActivity", BaseApplication.getInstance().getForegroundActivity(), extras);
            } else if ("FromSign".equals(activityRef.get().fromWhere) || "unserver".equals(activityRef.get().fromWhere)) {
                Bundle extras = new Bundle();
                extras.putString("patName", signBean.getPatName());
                // Appending "" turns the id into a string for the bundle, so an id of 42 is sent
                // as "42".
                extras.putString("signId",signBean.getSignId()+"");
                RouterHelper.startWithBundleSlideIn("familydoctor://SignDetailActivity", BaseApplication.getInstance().getForegroundActivity(), extras);
            } else if ("todoSign".equals(activityRef.get().fromWhere)) {
                Bundle extras = new Bundle();
                // The target screen takes a SignMemberBean rather than a SignBean, so five fields
                // are copied across: combo name, address, sign id, patient name and sign flag.
                SignMemberBean signMemberBean = new SignMemberBean();
                signMemberBean.setComboName(signBean.getComboName());
                signMemberBean.setAddress(signBean.getAddress());
                signMemberBean.setSignId(signBean.getSignId());
                signMemberBean.setPatName(signBean.getPatName());
                signMemberBean.setSignFlag(signBean.getSignFlag());
                extras.putSerializable("SignMemberBean", signMemberBean);
                RouterHelper.startWithBundleSlideIn("familydoctor://SignConfirmActivity", BaseApplication.getInstance().getForegroundActivity(), extras);
            }
        }

        @Override
        public void onSignCountClick(SignBean signBean) {
            Bundle extras = new Bundle();
            extras.putString("masterName", signBean.getPatName());
            extras.putString("masterIdCard", signBean.getIdCard());
            if ("FromDeadMark".equals(activityRef.get().fromWhere)) {
                extras.putString("fromWhere", "FromDeadMark");
            }

            RouterHelper.startWithBundleSlideIn("familydoctor://LabelSignedActivity", BaseApplication.getInstance().getForegroundActivity(), extras);

        }
    }

    /**
     * Empty state: message view shown, list hidden. showResultList below is the inverse.
     */
    private void showMessage(String message) {
        noContentLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noticeText.setText(message);
    }

    private void showResultList() {
        noContentLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 根据不同Tab获取不同的标志
     */
    private String getSignStatus() {
        String tab = "";
        if ("todoSign".equals(fromWhere)) {
            //待我签约的传20
            tab = "20";
        } else if ("FromSign".equals(fromWhere)) {
            tab = "0";
        } else if ("unserver".equals(fromWhere)) {
            //未服务
            tab = "0";
        }
        return tab;
    }

    private String getServeFlag() {
        // The serve flag is "1" only for the "unserver" source and empty otherwise.
        return "unserver".equals(fromWhere) ? "1" : "";
    }

    /**
     * Only one of address or name is set, following searchType. A type matching neither constant
     * sends the request with neither field set.
     */
    private void search(String keyword, String searchType) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        SearchArgs searchArgs = new SearchArgs();
        searchArgs.setHerenId(PrefsHelper.getString("herenId"));
        searchArgs.setSignStatus(getSignStatus());
        searchArgs.setServeFlag(getServeFlag());
        if ("SEARCH_BY_ADDRESS".equals(searchType)) {
            searchArgs.setAddress(keyword);
        } else if ("SEARCH_BY_NAME".equals(searchType)) {
            searchArgs.setName(keyword);
        }
        // A fresh callback is made per request and earlier requests are not cancelled here, so
        // whichever reply is handled last decides what the list shows.
        SearchCallback searchCallback = new SearchCallback(this);
        SignApi.getInstance().search(searchArgs, searchCallback);
    }

    static class SearchCallback implements ResultListener {
        private WeakReference<FamDocSearchActivity> activityRef;

        public SearchCallback(FamDocSearchActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(JSONObject data, int statusCode) {
            FamDocSearchActivity activity = activityRef.get();
            // Drops the reply if the activity is gone or the search box has since been emptied, so
            // a late answer cannot reappear over a cleared screen.
            if (activity == null || TextUtils.isEmpty(activity.searchEdit.getText().toString().trim())) {
                return;
            }
            // Only a successful reply that carries a "data" array is parsed into SignBean rows. A
            // missing array and an unsuccessful reply both end in the same failure message.
            if (JsonUtils2.isSuccess(data)) {
                //请求成功
                JSONArray dataArr = JsonUtils2.getJSONArray("data", data);
                if (dataArr != null) {
                    ArrayList<SignBean> signBeans = JsonUtils2.parseList(dataArr.toJSONString(), SignBean.class);
                    activity.showResults(signBeans);
                } else {
                    activity.showMessage("请求失败");
                }
            } else {
                activity.showMessage("请求失败");
            }

        }

        @Override
        public void onFailure(Call call, Exception e) {
            FamDocSearchActivity activity = activityRef.get();
            if (activity == null || TextUtils.isEmpty(activity.searchEdit.getText().toString().trim())) {
                return;
            }
            activity.showMessage("请求失败");

        }
    }

    /**
     * A null list shows the failure message, an empty one shows the mode-specific "not found"
     * text, and a non-empty one refills the shared list. The adapter gets the mode current at
     * display time, not the mode in force when the request was sent.
     */
    private void showResults(ArrayList<SignBean> signBeans) {
        if (signBeans != null) {
            if (signBeans.size() != 0) {
                showResultList();
                this.signBeans.clear();
                this.signBeans.addAll(signBeans);
                adapter.setSearchType(searchMode);
                adapter.notifyDataSetChanged();
            } else {
                showMessage(getEmptyMessage());
            }
        } else {
            showMessage("请求失败");
        }
    }

    /**
     * Returns the not-found text for name or address mode, and an empty string for any other mode
     * value.
     */
    private String getEmptyMessage() {
        String message = "";
        if ("SEARCH_BY_NAME".equals(searchMode)) {
            message = "未搜索到该用户";
        } else if ("SEARCH_BY_ADDRESS".equals(searchMode)) {
            message = "未搜索到该家庭";
        }
        return message;
    }
}
