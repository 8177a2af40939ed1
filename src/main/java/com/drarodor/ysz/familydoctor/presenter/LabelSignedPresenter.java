/*
 * Loads patient rows in one of two ways, chosen on every load: by label code with paging, or by
 * the family head's ID card through a sign-list request that carries no page fields. Static
 * callbacks hold the presenter weakly and pass the parsed rows to showSignedItems. showSignedItems
 * keeps every loaded row in allItems and the shown rows in signedItems. toggleAbnormal switches
 * the shown rows between allItems and the subset carrying exception, HBD or DM data. reload,
 * refreshList and loadNextPage set pageIndex before each request.
 */
package com.drarodor.ysz.familydoctor.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.familydoctor.adapter.LabelSignedAdapter;
import com.drarodor.ysz.familydoctor.api.SignApi;
import com.drarodor.ysz.familydoctor.bean.GetSignListArgs;
import com.drarodor.ysz.familydoctor.bean.GetSignedListByLabelArgs;
import com.drarodor.ysz.familydoctor.bean.LabelSignedBean;
import com.drarodor.ysz.familydoctor.ui.contract.SearchDeadRecordView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Shows patients signed under a label, or under a family head's ID card when no label code is
 * given. Its inputs are string extras read through view.getLaunchIntent().
 */
public class LabelSignedPresenter implements ListPresenter {

    private GetSignedListByLabelArgs queryArgs;
    /**
     * True while only abnormal rows are shown; toggleAbnormal flips it.
     */
    private boolean abnormalMode = false;
    /**
     * 1-based page copied into queryArgs by applyPageIndex; SignedByLabelCallback steps it back
     * when a later page fails.
     */
    private int pageIndex = 1;
    private LabelSignedAdapter adapter;
    private Context context;
    private SearchDeadRecordView view;
    private String labelName;
    private String labelCode;
    private String masterName;
    private String masterIdCard;
    /**
     * The ifExcepted extra, read once in the constructor; the value "1" shows the abnormal toggle.
     */
    private String exceptedFlag;
    /**
     * Every row loaded so far, the source for the abnormal filter.
     */
    private ArrayList<LabelSignedBean> allItems;
    /**
     * Rows of allItems that carry exception, HBD or DM data; null until the first toggleAbnormal.
     */
    private ArrayList<LabelSignedBean> abnormalItems;
    /**
     * The rows the adapter displays, changed in place.
     */
    private ArrayList<LabelSignedBean> signedItems;

    /**
     * The view must already hold its launch intent, because the fromWhere extra, the ifExcepted
     * flag and the label code are read here.
     */
    public LabelSignedPresenter(Context context, SearchDeadRecordView view) {
        this.context = context;
        this.view = view;
        signedItems = new ArrayList<>();
        allItems = new ArrayList<>();
        adapter = new LabelSignedAdapter(signedItems, view.getLaunchIntent().getStringExtra("fromWhere"));
        exceptedFlag = view.getLaunchIntent().getStringExtra("ifExcepted");
        initQueryArgs();
    }

    /**
     * labelCode is read only here, so it fixes the request path for the presenter's whole life.
     * The page size of 30 matches isFullPage.
     */
    private void initQueryArgs() {
        queryArgs = new GetSignedListByLabelArgs();
        queryArgs.setCurrentPage(pageIndex);
        queryArgs.setPageSize(30);
        String herenId = PrefsHelper.getString("herenId");
        queryArgs.setHerenId(herenId);
        labelCode = view.getLaunchIntent().getStringExtra("labelCode");
        queryArgs.setLabelId(labelCode);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void reload() {
        pageIndex = 1;
        applyPageIndex();
        loadSignedList();
    }

    private void applyPageIndex() {
        queryArgs.setCurrentPage(pageIndex);
    }

    /**
     * The label path wins when both extras are set. The master path re-reads masterIdCard on each
     * call and sends sign status "0", and its callback leaves pageIndex and load-more alone. With
     * both extras empty, no request is sent.
     */
    private void loadSignedList() {
        view.onLoading();
        masterIdCard = view.getLaunchIntent().getStringExtra("masterIdCard");
        if (!TextUtils.isEmpty(labelCode)) {
            SignedByLabelCallback signedByLabelCallback = new SignedByLabelCallback(this);
            SignApi.getInstance().getSignedListByLabel(queryArgs, signedByLabelCallback);
        } else if (!TextUtils.isEmpty(masterIdCard)) {
            GetSignListArgs args = new GetSignListArgs();
            args.setHerenId(PrefsHelper.getString("herenId"));
            args.setIdCard(masterIdCard);
            args.setSignStatus("0");
            SignListCallback signListCallback = new SignListCallback(this);
            SignApi.getInstance().getSignList(args, signListCallback);
        }
    }

    @Override
    public void refreshList() {
        pageIndex = 1;
        applyPageIndex();
        loadSignedList();
    }

    /**
     * Sets the title from the label name, otherwise from the master name with "家庭"
     * appended.
     */
    @Override
    public void showTitle() {
        labelName = view.getLaunchIntent().getStringExtra("labelName");
        masterName = view.getLaunchIntent().getStringExtra("masterName");
        if (!TextUtils.isEmpty(labelName)) {
            view.setPageTitle(labelName);
        } else if (!TextUtils.isEmpty(masterName)) {
            view.setPageTitle(masterName + "家庭");
        }
    }

    /**
     * The extra ifExcepted set to "1" shows the abnormal toggle with the unfilter icon.
     */
    @Override
    public void setupAbnormalToggle() {
        if ("1".equals(exceptedFlag)) {
            view.setAbnormalToggleVisible(true);
            view.showUnfilterIcon();
        } else {
            view.setAbnormalToggleVisible(false);
        }
    }

    @Override
    public void toggleAbnormal() {
        // filterAbnormal runs on every toggle, before the rows are swapped, so abnormalItems
        // covers every row loaded so far. Example: with 40 rows in allItems, 3 of them carrying DM
        // data, switching on shows those 3.
        abnormalMode = !abnormalMode;
        filterAbnormal();
        // Replaces the shown rows, whatever page was loaded last.
        signedItems.clear();
        signedItems.addAll(abnormalMode ? abnormalItems : allItems);
        adapter.notifyDataSetChanged();
        if (abnormalMode) {
            view.showFilterIcon();
        } else {
            view.showUnfilterIcon();
        }
        if (signedItems.isEmpty()) {
            view.onMessage(abnormalMode ? "暂无异常值数据" : "暂无签约患者");
        } else {
            view.onContentLoaded();
        }
    }

    @Override
    public void loadNextPage() {
        pageIndex++;
        applyPageIndex();
        loadSignedList();
    }

    // Rebuilt on every toggle from allItems, every row loaded: the ones carrying exception, HBD or DM data
    private void filterAbnormal() {
        abnormalItems = new ArrayList<>();
        for (LabelSignedBean labelSignedBean : allItems) {
            // The continue statements add each row at most once, even when several of its fields
            // are set.
            if (!TextUtils.isEmpty(labelSignedBean.getExceptionData())) {
                abnormalItems.add(labelSignedBean);
                continue;
            }
            if (!TextUtils.isEmpty(labelSignedBean.getHbdData())) {
                abnormalItems.add(labelSignedBean);
                continue;
            }
            if (!TextUtils.isEmpty(labelSignedBean.getDmData())) {
                abnormalItems.add(labelSignedBean);
            }
        }
    }

    /**
     * Applies one page: an empty page 1 shows emptyMessage, an empty later page changes nothing
     * shown, and a null list shows a request-failure message.
     */
    private void showSignedItems(List<LabelSignedBean> dataList, String emptyMessage) {
        if (view == null && adapter != null) return;
        if (dataList != null) {
            // Every loaded page is kept for the abnormal toggle: page 1 replaces, later pages append.
            if (pageIndex == 1) allItems.clear();
            allItems.addAll(dataList);
            if (dataList.size() == 0) {
                if (pageIndex == 1) {
                    view.onMessage(emptyMessage);
                }
            } else {
                if (pageIndex == 1) {
                    signedItems.clear();
                }
                signedItems.addAll(dataList);
                adapter.notifyDataSetChanged();
                view.onContentLoaded();
            }

        } else {
            view.onMessage("请求失败");
        }
    }

    /**
     * Ends the loading indicator; both callbacks call it on success and on failure.
     */
    void hideLoading() {
        view.onComplete();
    }

    /**
     * Called only from SignedByLabelCallback, so the ID-card path never changes load-more.
     */
    private void updateLoadMoreState(List<LabelSignedBean> records) {
        if (isFullPage(records)) {
            view.enableLoadMore();
        } else {
            view.disableLoadMore();
        }
    }

    /**
     * A null list counts as full. 30 or more rows keep load-more on.
     */
    private boolean isFullPage(List<LabelSignedBean> list) {
        return list == null || list.size() >= 30;
    }

    /**
     * Both callbacks hold the presenter weakly and read it when the response arrives.
     */
    static class SignListCallback implements ResultListener {

        /**
         * Typed as ListPresenter and cast back on use; once the presenter is collected, the
         * callback returns without effect.
         */
        private WeakReference<ListPresenter> presenterRef;

        public SignListCallback(ListPresenter presenter) {
            presenterRef = new WeakReference<ListPresenter>(presenter);
        }

        @Override
        public void onSuccess(JSONObject result, int code) {
            LabelSignedPresenter presenter = (LabelSignedPresenter) presenterRef.get();
            if (presenter == null) return;
            presenter.hideLoading();
            presenter.view.onRequestDone();
            if (JsonUtils2.isSuccess(result)) {
                JSONObject dataBody = JsonUtils2.getJSONObject("data", result);
                if (dataBody != null) {
                    JSONArray dataArr = JsonUtils2.getJSONArray("list", dataBody);
                    if (dataArr != null) {
                        ArrayList<LabelSignedBean> labelSigneds = JsonUtils2.parseList(dataArr.toJSONString(), LabelSignedBean.class);
                        presenter.showSignedItems(labelSigneds, "暂无签约患者");
                    } else {
                        presenter.view.onMessage("请求失败");
                    }
                } else {
                    presenter.view.onMessage("请求失败");
                }
            } else {
                presenter.view.onMessage("请求失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            LabelSignedPresenter presenter = (LabelSignedPresenter) presenterRef.get();
            if (presenter == null) return;
            presenter.view.onRequestDone();
            presenter.hideLoading();
            presenter.view.onMessage("请求失败");
        }

    }

    /**
     * Handles the label path. Unlike SignListCallback, it reads data.signList, stops the load-more
     * indicator and sets load-more from the page size.
     */
    static class SignedByLabelCallback implements ResultListener {

        private WeakReference<ListPresenter> presenterRef;

        public SignedByLabelCallback(ListPresenter presenter) {
            this.presenterRef = new WeakReference<ListPresenter>(presenter);
        }

        @Override
        public void onSuccess(JSONObject result, int code) {
            LabelSignedPresenter presenter = (LabelSignedPresenter) presenterRef.get();
            if (presenter == null) return;
            presenter.hideLoading();
            presenter.view.stopLoadingMore();
            presenter.view.onRequestDone();
            if (JsonUtils2.isSuccess(result)) {
                JSONObject dataBody = JsonUtils2.getJSONObject("data", result);
                if (dataBody != null) {
                    JSONArray dataArr = JsonUtils2.getJSONArray("signList", dataBody);
                    if (dataArr != null) {
                        ArrayList<LabelSignedBean> labelSigneds = JsonUtils2.parseList(dataArr.toJSONString(), LabelSignedBean.class);
                        presenter.showSignedItems(labelSigneds, "暂无签约患者");
                        // Runs after showSignedItems; example: a page of 30 rows keeps load-more
                        // on, and 29 rows turn it off.
                        presenter.updateLoadMoreState(labelSigneds);
                    } else {
                        presenter.view.onMessage("请求失败");
                    }
                } else {
                    presenter.view.onMessage("请求失败");
                }
            } else {
                presenter.view.onMessage("请求失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            LabelSignedPresenter presenter = (LabelSignedPresenter) presenterRef.get();
            if (presenter == null) return;
            // Undoes loadNextPage's increment so the failed page is requested again next time;
            // page 1 stays as it is.
            if (presenter.pageIndex > 1) presenter.pageIndex--;
            presenter.view.onRequestDone();
            presenter.hideLoading();
            presenter.view.stopLoadingMore();
            presenter.view.onMessage("请求失败");
        }

    }
}
