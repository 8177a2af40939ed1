/*
 * Fetches pages of 30 visit records through SignRepository, filtered by a selectable calendar
 * quarter, and shows them in a RecyclerView while reporting loading, empty and error states to the
 * view. Every load takes the same path: a trigger sets pageIndex, updateQueryArgs copies page and
 * quarter into queryArgs, requestList subscribes, and handleResult and updateLoadMoreState apply
 * the response. The quarter filter is a bottom popup opened by an event-bus message. Tapping a row
 * opens a questionnaire screen with that row's patient data and the question URL from the latest
 * response. After release, responses find no view and only adjust pageIndex.
 */
package com.drarodor.ysz.familydoctor.presenter;

import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.IdCardUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.ysz.familydoctor.R;
import com.drarodor.ysz.familydoctor.adapter.BeVisitAdapter;
import com.drarodor.ysz.familydoctor.api.SignRepository;
import com.drarodor.ysz.familydoctor.bean.BeVisitBean;
import com.drarodor.ysz.familydoctor.bean.BeVisitSubject;
import com.drarodor.ysz.familydoctor.bean.GetBeVisitArgs;
import com.drarodor.ysz.familydoctor.ui.contract.BeVisitView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BeVisitPresenter implements DeadRecordView {

    /**
     * Quarter the user picked, "1" to "4"; the constructor sets it to the current quarter, so a
     * fresh screen loads the current quarter.
     */
    private String selectedQuarter = "";

    private BeVisitAdapter adapter;
    private BottomPopupMenu filterPopup;
    /**
     * Text colour for each of the four popup options, rewritten by updateTabColors before every
     * showing.
     */
    private int[] tabColors = new int[4];
    /**
     * Popup labels for quarters 1 to 4 by index, filled once at construction from the quarter that
     * was current then.
     */
    private String[] quarterNames = new String[4];
    /**
     * 1-based page sent to the server; loadNextPage raises it before the request, and onError
     * lowers it again so a failed page is requested again next time.
     */
    private int pageIndex = 1;

    private GetBeVisitArgs queryArgs;
    /**
     * Sent as the search type and checked by getEmptyMessage; nothing here changes it from "0".
     */
    private String searchType = "0";
    /**
     * Quarter of the date at construction, "1" to "4", fixed for the presenter's life.
     */
    private String currentQuarter;

    private Context context;
    private BeVisitView view;
    /**
     * Backing list shared with the adapter and the row click handler; rows are changed in place so
     * the adapter sees them.
     */
    private ArrayList<BeVisitBean> beVisits;
    private Observable subscription;
    /**
     * Holds the disposables of requests in flight so release can cancel them.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    /**
     * Base URL from the latest non-null response, passed to the questionnaire screen on row click.
     */
    private String questionUrl;

    /**
     * The adapter gets a click handler that holds this presenter weakly. initCurrentQuarter must
     * run before the other two calls, since both read currentQuarter and selectedQuarter.
     */
    public BeVisitPresenter(BeVisitView view, Context context) {
        this.context = context;
        this.view = view;
        beVisits = new ArrayList<>();
        adapter = new BeVisitAdapter(beVisits, context, new BeVisitItemClickHandler(this));
        initCurrentQuarter();
        initQuarterNames();
        buildQueryArgs();
    }

    /**
     * Built once; later loads only rewrite the page and quarter through updateQueryArgs. The
     * doctor id is read from preferences under "herenId", and the page size of 30 matches the
     * isFullPage threshold.
     */
    private void buildQueryArgs() {
        queryArgs = new GetBeVisitArgs();
        queryArgs.setSearchType(searchType);
        queryArgs.setDocHerenId(PrefsHelper.getString("herenId"));
        // An empty time filter stands for the current quarter: with currentQuarter "2", selecting
        // "2" sends "" while selecting "4" sends "4".
        queryArgs.setSelectTimeDesc(selectedQuarter.equals(currentQuarter) ? "" : selectedQuarter);
        queryArgs.setPageSize("30");
        queryArgs.setPageIndex("" + pageIndex);
    }

    private void showLoading() {
        if (view != null) view.onLoading();
    }

    private void hideLoading() {
        if (view != null) view.onComplete();
    }

    /**
     * Nulling the subscription lets release run more than once. Requests still in flight are
     * disposed and the view is let go, so nothing reaches the released screen. The popup is
     * rebuilt on the next showFilterPopup.
     */
    @Override
    public void release() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        requests.clear();
        view = null;
        filterPopup = null;
    }

    /**
     * Example: a date in August gives quarter 3, so both fields become "3".
     */
    private void initCurrentQuarter() {
        currentQuarter = getQuarter(new Date()) + "";
        selectedQuarter = currentQuarter;
    }

    /**
     * Index i holds quarter i+1; in each branch the current quarter's slot gets the same
     * current-quarter label and the other slots keep their quarter names.
     */
    private void initQuarterNames() {
        if ("1".equals(currentQuarter)) {
            quarterNames[0] = "本季度";
            quarterNames[1] = "二季度";
            quarterNames[2] = "三季度";
            quarterNames[3] = "四季度";
        } else if ("2".equals(currentQuarter)) {
            quarterNames[0] = "一季度";
            quarterNames[1] = "本季度";
            quarterNames[2] = "三季度";
            quarterNames[3] = "四季度";
        } else if ("3".equals(currentQuarter)) {
            quarterNames[0] = "一季度";
            quarterNames[1] = "二季度";
            quarterNames[2] = "本季度";
            quarterNames[3] = "四季度";
        } else if ("4".equals(currentQuarter)) {
            quarterNames[0] = "一季度";
            quarterNames[1] = "二季度";
            quarterNames[2] = "三季度";
            quarterNames[3] = "本季度";
        }
    }

    /**
     * Sends one request for the page already in queryArgs, so callers set pageIndex and call
     * updateQueryArgs first. handleResult relies on pageIndex to choose between replacing and
     * appending.
     */
    public void requestList() {
        showLoading();
        subscription = SignRepository.getInstance().getBeVisitList(queryArgs);
        subscription.subscribe(new ErrorObserver<BeVisitSubject>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered so that release can dispose this request through requests.clear().
                requests.add(d);
            }

            @Override
            public void onNext(BeVisitSubject beVisitSubject) {
                super.onNext(beVisitSubject);
                // A response that arrives after release finds view null and is dropped.
                if (view == null) return;
                hideLoading();
                view.onRequestDone();
                view.stopLoadingMore();

                // A null subject still ends the loading state above, but it changes neither the
                // list nor load-more.
                if (beVisitSubject != null) {
                    questionUrl = beVisitSubject.getQuestionUrl();
                    List<BeVisitBean> lists = beVisitSubject.getRecordResultList();
                    handleResult(lists);
                    updateLoadMoreState(lists);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes loadNextPage's increment so the next page request retries the same page;
                // page 1 is never lowered.
                if (pageIndex > 1) pageIndex--;
                if (view == null) return;
                hideLoading();
                view.onRequestDone();
                // Shows the exception's own message when it has one, otherwise a generic
                // load-failure text.
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    view.onMessage(e.getMessage());
                } else {
                    view.onMessage("加载失败");
                }
            }
        });
    }

    /**
     * Turns load-more on after a full page and off after a short one.
     */
    private <T> void updateLoadMoreState(List<T> records) {
        if (isFullPage(records)) {
            view.enableLoadMore();
        } else {
            view.disableLoadMore();
        }
    }

    /**
     * Example: 30 rows count as full and keep load-more on, while 12 rows mark the last page. A
     * null list also counts as full.
     */
    private <T> boolean isFullPage(List<T> list) {
        return list == null || list.size() >= 30;
    }

    /**
     * Each time the page is visible to the user, it posts MsgEvent 133 on the bus. It loads page 1
     * only while nothing is loaded yet, so returning to a filled page keeps its rows.
     */
    @Override
    public void onPageVisible() {
        if (isViewActive()) {
            MsgEvent msgEvent = new MsgEvent(133);
            EventBus.getDefault().post(msgEvent);
        }

        if (beVisits.size() == 0 && isViewActive()) {
            pageIndex = 1;
            updateQueryArgs();
            requestList();
        }
    }

    private boolean isViewActive() {
        if (view != null) {
            return view.isUserVisible();
        }
        return false;
    }

    /**
     * Restarts from page 1, so handleResult replaces the list instead of appending.
     */
    @Override
    public void loadData() {
        pageIndex = 1;
        updateQueryArgs();
        requestList();
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        // Attaches the adapter built in the constructor, which shares beVisits.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Registers on the event bus; unregisterEventBus unregisters, so keep the two calls paired.
     */
    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

    /**
     * Only MsgEvent.clickBeVisitFilterMsg opens the filter, and only while the page is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileterClick(MsgEvent event) {
        if (event != null) {
            if (event.getMsgType() == MsgEvent.clickBeVisitFilterMsg) {
                if (view == null) return;
                if (view.isUserVisible()) {
                    showFilterPopup();
                }
            }
        }
    }

    /**
     * The popup is built lazily on first use and again after release. Colours are refreshed on
     * every showing so the highlight follows selectedQuarter.
     */
    public void showFilterPopup() {
        if (filterPopup == null) {
            createFilterPopup();
        }
        updateTabColors();
        filterPopup.setOptionTextColors(tabColors);
        filterPopup.showPopup();
    }

    @Override
    public void loadNextPage() {
        // Asks for the following page to append; if that fails, onError steps pageIndex back.
        pageIndex++;
        updateQueryArgs();
        requestList();
    }

    /**
     * Copies pageIndex and the quarter filter into queryArgs; this must run before requestList,
     * which sends queryArgs as it stands.
     */
    private void updateQueryArgs() {
        queryArgs.setPageIndex("" + pageIndex);
        queryArgs.setSelectTimeDesc(selectedQuarter.equals(currentQuarter) ? "" : selectedQuarter);
    }

    /**
     * Marks the selected quarter with the primary colour and the rest gray; with selectedQuarter
     * "3", index 2 gets the primary colour. Any other value leaves the previous colours.
     */
    private void updateTabColors() {
        if ("1".equals(selectedQuarter)) {
            tabColors[0] = context.getResources().getColor(R.color.commonColorPrimary);
            tabColors[1] = context.getResources().getColor(R.color.common_default_text_gray);
            tabColors[2] = context.getResources().getColor(R.color.common_default_text_gray);
            tabColors[3] = context.getResources().getColor(R.color.common_default_text_gray);
        } else if ("2".equals(selectedQuarter)) {
            tabColors[0] = context.getResources().getColor(R.color.common_default_text_gray);
            tabColors[1] = context.getResources().getColor(R.color.commonColorPrimary);
            tabColors[2] = context.getResources().getColor(R.color.common_default_text_gray);
            tabColors[3] = context.getResources().getColor(R.color.common_default_text_gray);
        } else if ("3".equals(selectedQuarter)) {
            tabColors[0] = context.getResources().getColor(R.color.common_default_text_gray);
            tabColors[1] = context.getResources().getColor(R.color.common_default_text_gray);
            tabColors[2] = context.getResources().getColor(R.color.commonColorPrimary);
            tabColors[3] = context.getResources().getColor(R.color.common_default_text_gray);
        } else if ("4".equals(selectedQuarter)) {
            tabColors[0] = context.getResources().getColor(R.color.common_default_text_gray);
            tabColors[1] = context.getResources().getColor(R.color.common_default_text_gray);
            tabColors[2] = context.getResources().getColor(R.color.common_default_text_gray);
            tabColors[3] = context.getResources().getColor(R.color.commonColorPrimary);
        }
    }

    /**
     * Option position 0 to 3 becomes quarter "1" to "4". Picking one restarts paging at page 1 for
     * that quarter and closes the popup. Labels come from quarterNames as built at construction.
     */
    private void createFilterPopup() {
        filterPopup = new BottomPopupMenu(context);
        Resources resources = context.getResources();
        filterPopup.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        filterPopup.setPaddingRemoved();
        filterPopup.setOptions(quarterNames);
        filterPopup.setButtonTextColor(resources.getColor(R.color.common_default_text_gray));
        filterPopup.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {
            @Override
            public void onOptionClick(int position) {
                selectedQuarter = position + 1 + "";
                pageIndex = 1;
                updateQueryArgs();
                requestList();
                filterPopup.dismiss();
            }
        });
    }

    /**
     * Calendar.MONTH is zero-based, so May is 4 and maps to quarter 2. A month value outside the
     * twelve cases returns 0. The date is read in the default time zone.
     */
    public static int getQuarter(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        switch (month) {
            case Calendar.JANUARY:
            case Calendar.FEBRUARY:
            case Calendar.MARCH:
                return 1;
            case Calendar.APRIL:
            case Calendar.MAY:
            case Calendar.JUNE:
                return 2;
            case Calendar.JULY:
            case Calendar.AUGUST:
            case Calendar.SEPTEMBER:
                return 3;
            case Calendar.OCTOBER:
            case Calendar.NOVEMBER:
            case Calendar.DECEMBER:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Row click handler for the adapter; its WeakReference keeps the handler from holding the
     * presenter alive. It reads the clicked row from beVisits and routes to the questionnaire edit
     * screen with the row's questionnaire, patient name, ID card, gender and age derived from the
     * ID card, and questionUrl.
     */
    static class BeVisitItemClickHandler implements BeVisitAdapter.OnItemClickListener {

        private WeakReference<BeVisitPresenter> presenterRef;

        public BeVisitItemClickHandler(BeVisitPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }
        @Override
        public void onItemClick(int position) {
            BeVisitBean beVisitBean = presenterRef.get().beVisits.get(position);
            // A null entry in the list skips navigation.
            if (beVisitBean == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("questionnaireId", beVisitBean.getQuestionnaireId());
            bundle.putString("questionnaireTitle", beVisitBean.getQuestionnaireName());
            bundle.putString("baseUrl", presenterRef.get().questionUrl);
            bundle.putString("idCard", beVisitBean.getIdCard());
            bundle.putString("patName", beVisitBean.getPatientName());
            bundle.putString("sex", IdCardUtil.getGender(beVisitBean.getIdCard()));
            bundle.putString("age", "" + IdCardUtil.getAge(beVisitBean.getIdCard()));
            bundle.putString("fromWhere", "unserver");
            RouterHelper.startWithBundleSlideIn("familydoctor://QuestionEditActivity", presenterRef.get().context, bundle);
        }
    }

    /**
     * On page 1, rows replace the list; on later pages they are appended. An empty page 1 shows
     * the quarter-specific empty message, an empty later page changes nothing, and a null list
     * shows a request-failure message.
     */
    private void handleResult(List<BeVisitBean> data) {
        if (view == null || adapter == null) return;
        if (data != null) {
            if (data.size() == 0) {
                if (pageIndex == 1) {
                    view.onMessage(getEmptyMessage());
                }
            } else {
                if (pageIndex == 1) {
                    beVisits.clear();
                }
                beVisits.addAll(data);
                adapter.notifyDataSetChanged();
                view.onContentLoaded();
            }
        } else {
            view.onMessage("请求失败");
        }
    }

    /**
     * Builds the empty-list text from searchType and the selected quarter. When the selected
     * quarter is the current one, the current-quarter wording is used whatever its number.
     */
    private String getEmptyMessage() {
        String str = "数据";
        if ("0".equals(searchType)) {
            str = "待随访";
        } else {
            // Result is unused; the label stays unchanged
            "1".equals("未服务");
        }

        String quarterStr = "暂无本季度" + str;
        if ("1".equals(selectedQuarter)) {
            quarterStr = "暂无一季度" + str;
        } else if ("2".equals(selectedQuarter)) {
            quarterStr = "暂无二季度" + str;
        } else if ("3".equals(selectedQuarter)) {
            quarterStr = "暂无三季度" + str;
        } else if ("4".equals(selectedQuarter)) {
            quarterStr = "暂无四季度" + str;
        }

        return selectedQuarter.equals(currentQuarter) ? "暂无本季度" + str : quarterStr;
    }
}
