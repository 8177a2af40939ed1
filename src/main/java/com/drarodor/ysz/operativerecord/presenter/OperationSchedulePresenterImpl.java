/*
 * Drives the hospital-wide operation schedule list. It keeps one query argument object, fetches
 * pages from OperationRecordRepository and fills a list that it shares with the RecyclerView
 * adapter. refresh, reload and loadMore all go through fetchOperations, whose observer ends the
 * view's refresh or load-more state, stores the page and advances pageIndex. Filter and date
 * events rewrite fields of queryArgs and then refresh from page 1, and the condition and date
 * panels are switched through a FragmentSwitcher that gets its FragmentManager from the view.
 * setupRecyclerView must run before the first response arrives, because updateList ignores results
 * while there is no adapter.
 */
package com.drarodor.ysz.operativerecord.presenter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.operativerecord.adapter.OperationScheduledAdapter;
import com.drarodor.ysz.operativerecord.bean.ChooseConditionDataBean;
import com.drarodor.ysz.operativerecord.bean.OperationRoomBean;
import com.drarodor.ysz.operativerecord.bean.OperationScheduledBean;
import com.drarodor.ysz.operativerecord.bean.OperationStatusBean;
import com.drarodor.ysz.operativerecord.data.OperationRecordRepository;
import com.drarodor.ysz.operativerecord.models.GetOperationScheduledArgs;
import com.drarodor.ysz.operativerecord.ui.view.OperationListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OperationSchedulePresenterImpl implements FragmentManagerProvider, OperationSchedulePresenter2 {

    private Context context;
    private Observable subscription;
    private GetOperationScheduledArgs queryArgs;
    private OperationListView view;
    private OperationScheduledAdapter adapter;
    /**
     * Backing list handed to the adapter in setupRecyclerView. updateList changes this same
     * instance and then notifies the adapter, so assigning a new list to the field would leave the
     * adapter showing the old one.
     */
    private ArrayList<OperationScheduledBean> operations;

    /**
     * The default range, set once in initQueryArgs and printed by showDateRange. onDateChanged
     * writes new dates into queryArgs but leaves these two fields unchanged.
     */
    private String startDate, endDate;

    /**
     * Number of the next page to request. While it is 1, a response replaces the list and ends a
     * refresh; above 1, a response appends and ends a load-more.
     */
    private int pageIndex = 1;
    /**
     * Set by any non-null response and cleared by any error. refresh(true) skips the fetch while
     * it is true.
     */
    private boolean hasLoaded;
    private FragmentSwitcher loader;

    public OperationSchedulePresenterImpl(Context context, OperationListView view) {
        this.context = context;
        this.view = view;

        operations = new ArrayList<>();

        initQueryArgs();

        // view must be assigned before this line: loader is given this presenter, and
        // provideFragmentManager reads view.
        loader = new FragmentSwitcher(this, context);
    }

    /**
     * Builds the default query: the current doctor, no department or room filter, an empty ack
     * list and pages of 50 starting at 1. The time range runs from the first second of startDate
     * to the last second of endDate, both in yyyy-MM-dd form.
     */
    private void initQueryArgs() {
        startDate = DateUtil.getCurrentTime("yyyy-MM-dd");
        endDate = DateUtil.minusMonths(startDate, "yyyy-MM-dd", -1);

        queryArgs = new GetOperationScheduledArgs();
        ArrayList<String> acks = new ArrayList<>();
        queryArgs.setAckIndicatorList(acks);
        pageIndex = 1;
        queryArgs.setDeptCode("");
        queryArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        queryArgs.setRoomId("");
        queryArgs.setPageSize("" + 50);
        queryArgs.setPageIndex("" + pageIndex);
        queryArgs.setStartTime(startDate + " 00:00:00");
        queryArgs.setEndTime(endDate + " 23:59:59");
    }

    /**
     * Clears only the room and ack filters and rewinds to page 1. Dates, doctor, department and
     * page size stay, so a date range chosen earlier survives a reset. Does nothing if queryArgs
     * is null.
     */
    private void resetQueryArgs() {
        if (queryArgs != null) {
            pageIndex = 1;
            queryArgs.setAckIndicatorList(new ArrayList<String>());
            queryArgs.setRoomId("");
            queryArgs.setPageIndex("" + pageIndex);
        }
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        // The adapter receives the shared operations list, so later changes only need
        // notifyDataSetChanged.
        adapter = new OperationScheduledAdapter(operations, context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(300L);
        recyclerView.setItemAnimator(animator);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadMore() {
        // pageIndex already points at the next page, because each non-empty response increments
        // it; after a first page of 50 items it is 2.
        int page = pageIndex;

        view.onLoading();

        queryArgs.setPageIndex("" + page);
        fetchOperations();
    }

    private void fetchOperations() {
        // Each call replaces the stored Observable and subscribes again; the anonymous observer
        // below handles the response.
        subscription = OperationRecordRepository.getInstance().getOperationScheduled(queryArgs);
        subscription.subscribe(new ErrorObserver<List<OperationScheduledBean>>() {
            @Override
            public void onNext(List<OperationScheduledBean> value) {
                handleResult(value);
            }

            public void handleResult(List<OperationScheduledBean> pageOperations) {
                super.onNext(pageOperations);

                // pageIndex is read here before the increment further down, so a value of 1 still
                // identifies a first-page response.
                if (pageIndex == 1) view.finishRefresh();
                else view.finishLoadMore();

                view.onComplete();

                if (pageOperations != null) {
                    hasLoaded = true;

                    // A page with fewer than 5 items, including an empty one, switches load-more
                    // off; refresh switches it back on.
                    if (!isFullPage(pageOperations)) disableLoadMore();

                    if (pageOperations == null || pageOperations.size() == 0) {
                        // An empty page leaves pageIndex unchanged and shows the notice only on
                        // page 1, so an empty later page just stops load-more.
                        if (pageIndex == 1) view.onMessage("暂无手术安排");
                    } else {
                        view.onContentLoaded();
                        // Must run before pageIndex++, because updateList uses pageIndex == 1 to
                        // choose between replacing and appending. For example, refresh gets 50
                        // items, the list is replaced and pageIndex becomes 2; loadMore then
                        // requests page 2, appends it, and pageIndex becomes 3.
                        updateList(pageOperations);

                        pageIndex++;
                    }

                } else {
                    // A null list shows the failure notice and changes neither hasLoaded nor
                    // pageIndex.
                    view.onMessage("加载失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                view.onComplete();

                // Clearing hasLoaded lets the next refresh(true) fetch again. pageIndex is not
                // changed, so a following loadMore asks for the same page.
                hasLoaded = false;

                if (pageIndex == 1) view.finishRefresh();
                else view.finishLoadMore();

                // An error without a message only ends the loading state and shows nothing.
                if (e == null || TextUtils.isEmpty(e.getMessage())) return;
                view.onMessage(e.getMessage());
            }
        });
    }

    @Override
    public void refresh(boolean forceAll) {
        // With forceAll, a fetch happens only when no successful result has arrived since creation
        // or the last error. Any fetch restarts from page 1.
        if (forceAll) {
            if (hasLoaded) return;
        }
        pageIndex = 1;

        enableLoadMore();
        queryArgs.setPageIndex("" + 1);

        view.onLoading();

        fetchOperations();
    }

    @Override
    public void reload(boolean forceAll) {
        // Unlike refresh, this ignores forceAll and hasLoaded and leaves the load-more switch as
        // it is.
        pageIndex = 1;
        queryArgs.setPageIndex("" + pageIndex);

        view.onLoading();

        fetchOperations();
    }

    @Override
    public void openConditionPanel() {
        // Switches only when the loader reports nothing visible; toggleConditionPanel and
        // toggleDatePanel switch unconditionally. Index 0 is what the hospital activity's right
        // title text triggers, and index 1 is what its date row triggers.
        if (loader != null && !loader.isCurrentVisible()) loader.switchTo(0);
    }

    @Override
    public void toggleConditionPanel() {
        if (loader != null) loader.switchTo(0);
    }

    @Override
    public void openDatePanel() {
        if (loader != null && !loader.isCurrentVisible()) loader.switchTo(1);
    }

    @Override
    public void toggleDatePanel() {
        if (loader != null) loader.switchTo(1);
    }

    @Override
    public void release() {

    }

    @Override
    public void refreshAll() {
        // Drops the room and ack filters first, then refetches from page 1 with load-more enabled.
        resetQueryArgs();
        refresh(false);
    }

    @Override
    public void onConditionChanged(MsgEvent event) {
        if (event == null) return;

        // The cast expects the event to carry a ChooseConditionDataBean. A null bean leaves
        // queryArgs untouched and fetches nothing.
        ChooseConditionDataBean params = (ChooseConditionDataBean) event.getMsgBean();
        if (params != null) {
            List<OperationRoomBean> operationRoomEntities = params.getRoomList();
            List<OperationStatusBean> pseudoConstEntities = params.getAckIndicatorList();

            String checkedRoomId = getCheckedRoomId(operationRoomEntities);
            queryArgs.setRoomId(checkedRoomId);

            ArrayList<String> ackValues = getCheckedAckValues(pseudoConstEntities);
            queryArgs.setAckIndicatorList(ackValues);

            // The new filters stay in queryArgs for later pages and refreshes until refreshAll
            // clears them.
            refresh(false);
        }
    }

    @Override
    public void onDateChanged(MsgEvent event) {
        if (event == null) return;
        // Uses the same cast rule as onConditionChanged, here with a SelectedDateBean. The two
        // dates are widened to the first and last second of their days.
        SelectedDateBean dateRanges = (SelectedDateBean) event.getMsgBean();
        if (dateRanges != null) {
            String startDate = dateRanges.getStartDate();
            String endDate = dateRanges.getEndDate();
            queryArgs.setStartTime(startDate + " 00:00:00");
            queryArgs.setEndTime(endDate + " 23:59:59");
            refresh(false);

            // Shows the chosen range directly, since showDateRange would still print the initial
            // startDate and endDate fields.
            showSelectedRange(dateRanges);
        }
    }

    @Override
    public boolean closeShownPanel() {
        // When this returns false, HospitalOperationActivity falls back to its default back
        // handling.
        if (loader != null) return loader.handleBack();
        return false;
    }

    @Override
    public void showDateRange() {
        if (view != null) view.setDateRange(startDate + "~" + endDate);
    }

    private void showSelectedRange(SelectedDateBean dateRanges) {
        if (view != null)
            view.setDateRange(dateRanges.getStartDate() + "~" + dateRanges.getEndDate());
    }

    /**
     * Returns the id of the first checked room. A null, empty or unchecked list gives an empty
     * string, the same value the query uses when no room is chosen.
     */
    private String getCheckedRoomId(List<OperationRoomBean> operationRoomEntities) {
        String roomId = "";
        if (operationRoomEntities == null || operationRoomEntities.size() == 0) return roomId;
        for (OperationRoomBean bean : operationRoomEntities) {
            if (bean.isChecked()) {
                roomId = bean.getRoomId();
                break;
            }
        }
        return roomId;
    }

    /**
     * Collects the ack values of the checked statuses and splits comma-joined values into single
     * entries. For example, statuses "1", "2,3" and "4" with the last two checked give [2, 3, 4].
     * With all three checked, the count equals the list size and the result is emptied.
     */
    private ArrayList<String> getCheckedAckValues(List<OperationStatusBean> pseudoConstEntities) {
        ArrayList<String> acks = new ArrayList<>();

        if (pseudoConstEntities == null || pseudoConstEntities.size() == 0) return acks;

        int acquiredFilterCount = 0;

        for (OperationStatusBean bean : pseudoConstEntities) {
            if (bean.isChecked()) {
                acquiredFilterCount++;
                String ackValue = bean.getAckValue();
                if (!TextUtils.isEmpty(ackValue) && ackValue.contains(",")) {
                    List<String> checkedValues = Arrays.asList(ackValue.split(","));
                    if (checkedValues != null && checkedValues.size() != 0) {
                        acks.addAll(checkedValues);
                    }
                    continue;
                }
                acks.add(bean.getAckValue());
            }
        }

        /**
         * 查询全部--那么就传空吧
         */
        if (acquiredFilterCount == pseudoConstEntities.size()) acks.clear();

        return acks;
    }

    @Override
    public FragmentManager provideFragmentManager() {
        // Gives the loader the activity's support FragmentManager by way of the view.
        return view.getFragmentManagerCompat();
    }


    private void updateList(List<OperationScheduledBean> operationEntities) {
        if (adapter != null && operationEntities != null) {
            // Page 1 replaces the list and later pages append; the whole data set is then redrawn.
            // Nothing happens while adapter is null.
            if (pageIndex == 1) {
                operations.clear();
                operations.addAll(operationEntities);
            } else operations.addAll(operationEntities);
            adapter.notifyDataSetChanged();
        }
    }

    private void disableLoadMore() {
        view.disableLoadMore();
    }

    private void enableLoadMore() {
        view.enableLoadMore();

    }

    private boolean isFullPage(List<OperationScheduledBean> operationEntities) {
        // A null list counts as full, as does any list of 5 or more items; a list of 4 returns
        // false.
        return operationEntities == null || operationEntities.size() >= 5;
    }

}
