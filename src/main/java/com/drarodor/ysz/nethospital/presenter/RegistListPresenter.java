/*
 * Drives one tab of the registration list (to-visit, visiting or finished, taken from the view's
 * arguments). It pages registrations from RegistApiClient, merges them with IM recent contacts
 * through an AdvisoryListPresenter, and feeds the result to an AdvisoryPatientAdapter.
 * loadRegistList fills registBeans, and on the visiting tab loadRecentContacts fills
 * recentContacts alongside it. refreshPatientList shows the merged list only once the data that
 * tab needs has arrived. Paging reuses one CommonPage whose page number reset and loadNextPage
 * rewrite before reloading. The constructor registers on the event bus; release unregisters and
 * clears pending requests.
 */
package com.drarodor.ysz.nethospital.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CommonPage;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.neteast.manager.NeteastContactManager;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.neteast.manager.PushSettingManager;
import com.drarodor.ysz.neteast.manager.SystemMessageManager;
import com.drarodor.ysz.nethospital.adapter.AdvisoryPatientAdapter;
import com.drarodor.ysz.nethospital.bean.AdvisoyPatientBean;
import com.drarodor.ysz.nethospital.bean.RegistBean;
import com.drarodor.ysz.nethospital.bean.RegistSubject;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.chat.ChatLauncher;
import com.drarodor.ysz.nethospital.contract.AdvisoryPatientView;
import com.drarodor.ysz.nethospital.contract.ClinicPageView;
import com.drarodor.ysz.nethospital.models.ChatMode;
import com.drarodor.ysz.nethospital.models.GetRegistListArgs;
import com.drarodor.ysz.nethospital.models.VisitStatus;
import com.drarodor.ysz.nethospital.registration.RegistBeanManager;
import com.drarodor.ysz.nethospital.ui.contract.LoadingView;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegistListPresenter implements ClinicPageView {
    private GetRegistListArgs queryArgs;
    /**
     * Backing list of the adapter; showPatients replaces it on page 1 and appends to it on later
     * pages.
     */
    private List<AdvisoyPatientBean> patients;
    /**
     * These two lists are handed by reference to the AdvisoryListPresenter, so filling or clearing
     * them here changes what getAdvisoryPatients sees.
     */
    private List<RegistBean> registBeans;
    private List<RecentContact> recentContacts;
    private AdvisoryPatientAdapter adapter;
    /**
     * Page info from the most recent response; loadNextPage checks it to decide whether to advance
     * currentPage.
     */
    private CommonPage lastPage;
    private Context context;
    private LoadingView view;
    private int pageSize = 200;// 每页分页大小
    private int currentPage = 1;
    /**
     * Public because WeakItemClickListener reads it to choose the action for a click;
     * initQueryArgs overwrites it with the view's argument.
     */
    public int visitStatus = VisitStatus.TODOVISIT.getStatus();// 该类的状态

    /**
     * The same object is attached to queryArgs, so resetPageNumber changes the page of the next
     * request without rebuilding the args.
     */
    private CommonPage pageParam;
    private Observable subscription;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String docId;
    private boolean dataLoaded = false;// 列表数据是否已经获取
    protected boolean recentContactsLoaded = false;//recent contacts loaded
    /**
     * Cleared when page 1 is requested and set once a response carries a result list; both
     * loadIfEmpty and refreshPatientList are gated on it.
     */
    protected boolean hasResults = false;// 当前页是否有数据，用于过滤多余的请求
    /**
     * Toggled by message types 131 and 132 and checked by refreshIfChatVisible.
     */
    private boolean chatUiVisible = true;// 正处于咨询界面

    private AdvisoryPatientView dataProvider;

    public RegistListPresenter(Context context, LoadingView view) {
        this.context = context;
        this.view = view;
        // initQueryArgs reads view.getArguments, so view must be assigned before this call.
        initQueryArgs();
        this.patients = new ArrayList<>();
        this.registBeans = new ArrayList<>();
        this.recentContacts = new ArrayList<>();
        //创建adpter，添加点击事件的监听器
        adapter = new AdvisoryPatientAdapter(context, patients);
        adapter.setListener(new WeakItemClickListener(this));
        dataProvider = new AdvisoryListPresenter(context, view, this.recentContacts, registBeans);
        EventBusUtil.register(this);
    }

    /**
     * Reads the "VisitStatus" int from the view's arguments. It falls back to the to-visit status
     * when the bundle or the key is missing.
     */
    private int getVisitStatusArg() {
        Bundle args = view.getArguments();
        int statusDefault = VisitStatus.TODOVISIT.getStatus();
        if (args != null) {
            return args.getInt("VisitStatus", VisitStatus.TODOVISIT.getStatus());
        }
        return statusDefault;
    }

    private void initQueryArgs() {
        visitStatus = getVisitStatusArg();
        queryArgs = new GetRegistListArgs();
        queryArgs.setStartDate("");
        queryArgs.setEndDate("");
        // docId may still be empty here; loadRegistList reads it from the cache again and skips
        // the request while it stays empty.
        docId = PlatDocCache.getInstance().getDocId();
        queryArgs.setRegState(visitStatus);
        pageParam = new CommonPage();
        pageParam.setCurrentPage(currentPage);
        pageParam.setPageSize(pageSize);
        queryArgs.setPageParam(pageParam);
    }

    /**
     * Routes a clicked patient according to the presenter's tab. To-visit opens the detail page,
     * visiting clears the contact's unread count and opens chat, and finished opens chat. For
     * these three statuses the registration is first stored in RegistBeanManager. Whatever the
     * status, the registration is also converted to a HospitalizedPatient and cached.
     */
    private static class WeakItemClickListener implements AdvisoryPatientAdapter.PatientClickListener {
        private WeakReference<RegistListPresenter> ref;
        private RegistListPresenter presenter;

        public WeakItemClickListener(RegistListPresenter object) {
            ref = new WeakReference<RegistListPresenter>(object);
            this.presenter = ref.get();
        }

        @Override
        public void onPatientSelected(AdvisoyPatientBean patientBean) {
            if (patientBean == null) return;
            RegistBean registBean = patientBean.getRegistBean();
            if (registBean == null) return;
            if (presenter.visitStatus == VisitStatus.TODOVISIT.getStatus()) {//待接诊：跳转到病历详情页面
                RegistBeanManager.getInstance().setRegistBean(registBean);
                presenter.openPatientDetail(patientBean);
            }
            if (presenter.visitStatus == VisitStatus.VISITING.getStatus()) {//咨询中：跳转到聊天界面
                RegistBeanManager.getInstance().setRegistBean(registBean);
                RecentContact recent = patientBean.getRecentContact();
                if (recent != null) {
                    SystemMessageManager.clearUnreadCount(recent.getContactId(), recent.getSessionType());
                }
                presenter.openConsultation(patientBean);
            } else if (presenter.visitStatus == VisitStatus.FINISHED.getStatus()) {//接诊完成：跳转到聊天界面
                RegistBeanManager.getInstance().setRegistBean(registBean);
                presenter.openConsultation(patientBean);
            }
            toHospitalizedPatient(registBean);
        }
    }

    @Override
    public void release() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        // Clearing the composite disposes every request collected through doOnSubscribe, so late
        // responses no longer reach the view.
        disposables.clear();
        if (adapter != null) {
            adapter.unregisterEvents();
        }
        EventBusUtil.unregister(this);
    }

    @Override
    public void leaveChatList() {
        // Only the visiting tab tells PushSettingManager about entering or leaving the chat list.
        if (visitStatus == VisitStatus.VISITING.getStatus()) {
            PushSettingManager.exitChat();
        }
    }

    @Override
    public void enterChatList() {
        if (visitStatus == VisitStatus.VISITING.getStatus()) {
            PushSettingManager.entChatList();
        }
    }

    @Override
    public void loadIfEmpty() {
        // Skips the load when the current page already returned a result list.
        if (hasResults) return;
        loadRegistList(true);
    }

    /**
     * Requests the page held in pageParam. On page 1 it also clears hasResults and starts the
     * recent-contact query, so the merged list waits for fresh data. Without a doctor id, from
     * either the field or the cache, it returns before any request and before onLoading.
     */
    public void loadRegistList(boolean firstRequest) {
        if (currentPage == 1) {
            hasResults = false;
            loadRecentContacts();
        }
        if (TextUtils.isEmpty(docId)) {
            docId = PlatDocCache.getInstance().getDocId();
        }
        queryArgs.setDocId(docId);
        if (TextUtils.isEmpty(docId)) {
            return;
        }
        subscription = RegistApiClient.getInstance().getRegistList(queryArgs);
        // Only the initial load calls onLoading. Paging, reset and event-driven reloads pass false.
        if (firstRequest) {
            view.onLoading();
        }
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                // Each subscription is collected so that release can dispose it.
                disposables.add(d);
            }
        }).subscribe(new ErrorObserver<RegistSubject>() {
            @Override
            public void onNext(RegistSubject registSubject) {
                super.onNext(registSubject);
                // The loading, refresh and load-more indicators stop on every response, even one
                // without data.
                if (view != null) {
                    view.onComplete();
                    view.stopRefresh();
                    view.onLoadFinished();
                    if (registSubject != null) {
                        dataLoaded = true;
                        CommonPage page = registSubject.getPage();
                        RegistListPresenter.this.lastPage = page;
                        updateLoadMore(lastPage);
                        List<RegistBean> registBeanList = registSubject.getResults();
                        if (registBeanList != null) {
                            // Page 1 replaces the accumulated registrations and later pages
                            // append; for example, two full pages of 200 leave 400 entries.
                            if (currentPage == 1) {
                                registBeans.clear();
                            }
                            registBeans.addAll(registBeanList);
                            // Only a non-null result list sets hasResults and refreshes; a null
                            // list leaves the current display as it was.
                            hasResults = true;
                            refreshPatientList();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null) {
                    view.onComplete();
                    view.stopRefresh();
                    view.onLoadFinished();
                    String errMsg = "请求失败";
                    if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                        errMsg = t.getMessage();
                    }
                    view.onMessage(errMsg);
                }
            }
        });
    }

    private boolean hasNextPage(CommonPage page) {
        // A missing page counts as having no next page.
        if (page == null) return false;
        return page.getNextPage() != 0;//0:no next page
    }

    private void updateLoadMore(CommonPage page) {
        // Load-more stays enabled while the server reports another page.
        if (hasNextPage(page)) {
            this.view.enableLoadMore();
        } else {
            this.view.disableLoadMore();
        }
    }

    /**
     * Only the visiting tab needs recent contacts. Clearing recentContactsLoaded makes
     * refreshPatientList wait for the callback.
     */
    public void loadRecentContacts() {
        //待接诊 接诊完成：不处理petient view端，不查询 recent contacts
        if (visitStatus != (VisitStatus.VISITING.getStatus())) {
            return;
        }
        recentContactsLoaded = false;
        NeteastContactManager manager = new NeteastContactManager();
        // The callback holds the presenter weakly, so the result is dropped once the presenter has
        // been collected.
        manager.getRecentContactList(new RecentContactCallback(this));
    }

    @Override
    public void reset() {
        this.currentPage = 1;
        resetPageNumber();
        loadRegistList(false);
    }

    @Override
    public void loadNextPage() {
        // The page number advances only when the last response announced another page; otherwise
        // the same page is requested again.
        if (hasNextPage(this.lastPage)) {
            this.currentPage++;
        }
        // Must run before the load, because the request reads its page number from the shared
        // pageParam.
        resetPageNumber();
        loadRegistList(false);
    }

    @Override
    public void setupList(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Null or empty data clears the list only on page 1 and then shows the empty hint. Non-empty
     * data replaces the list on page 1 and appends to it otherwise.
     */
    public void showPatients(List<AdvisoyPatientBean> data) {
        if (data == null || data.size() == 0) {
            if (currentPage == 1) {
                patients.clear();
                adapter.notifyDataSetChanged();
            }
            showEmptyHint();
        } else {
            view.onContentLoaded();
            if (currentPage == 1) {
                patients.clear();
            }
            patients.addAll(data);
            adapter.notifyDataSetChanged();
        }

    }

    private void showEmptyHint() {
        //显示没有数据的消息提示
        if (this.currentPage == 1) {
            // Starts from the to-visit text; the checks below switch to the visiting or finished
            // text, so any other status keeps the to-visit text.
            String msg = "暂无待接诊数据";
            if (visitStatus == (VisitStatus.VISITING.getStatus())) {
                msg = "暂无咨询中数据";
            }
            if (visitStatus == (VisitStatus.TODOVISIT.getStatus())) {
                msg = "暂无待接诊数据";
            } else if (visitStatus == (VisitStatus.FINISHED.getStatus())) {//接诊完成
                msg = "暂无已结束数据";
            }
            view.onMessage(msg);
        }
    }

    private void resetPageNumber() {
        if (this.pageParam != null) {
            this.pageParam.setCurrentPage(currentPage);
        }
    }

    static class RecentContactCallback implements NeteastContactManager.GetRecentContactListListener {
        private WeakReference<RegistListPresenter> ref;

        public RecentContactCallback(RegistListPresenter presenter) {
            ref = new WeakReference<RegistListPresenter>(presenter);
        }

        @Override
        public void onResult(int code, List<RecentContact> recents, Throwable exception) {
            LogUtils.logNetworkDebug("code = " + code + "   recents = " + recents + "   e=" + exception);
            //重新登录
            if (code == 1000) {
                new NeteastInitManager().doNeteastLogin();
            }
            RegistListPresenter presenter = ref.get();
            if (presenter == null) {
                return;
            }
            // Marked as loaded even on failure, so the visiting tab can still show its
            // registrations.
            presenter.recentContactsLoaded = true;
            // A non-200 code or a null list keeps the previously loaded contacts.
            if (code != 200 || recents == null) {
            } else {
                presenter.recentContacts.clear();
                presenter.recentContacts.addAll(recents);
            }
            presenter.refreshPatientList();
        }
    }

    public void refreshPatientList() {
        // The provider merges registrations with recent contacts for this tab. The result is shown
        // only once the tab's prerequisites are met: results for to-visit and finished, and
        // results plus loaded contacts for visiting.
        List<AdvisoyPatientBean> advisoryList = dataProvider.getAdvisoryPatients(visitStatus);
        if (visitStatus == VisitStatus.FINISHED.getStatus()) {
            if (hasResults) {
                showPatients(advisoryList);
            }
        } else if (visitStatus == VisitStatus.VISITING.getStatus()) {
            if (recentContactsLoaded && hasResults) {
                showPatients(advisoryList);
                // Runs only on the visiting tab, after the list has been shown.
                dataProvider.removeStaleContacts();
            }
        } else if (visitStatus == VisitStatus.TODOVISIT.getStatus()) {
            if (hasResults) {
                showPatients(advisoryList);
            }
        }
    }

    @Override
    public void refreshIfChatVisible() {
        LogUtils.logNetworkDebug("onFragmentResume========isChatUiVisible======" + chatUiVisible);
        if (chatUiVisible) {
            refreshIfActive();
        }
    }

    public void openPatientDetail(AdvisoyPatientBean advisoyPatientBean) {
        if (advisoyPatientBean != null) {
            Bundle bundle = new Bundle();
            RegistBean registBean = advisoyPatientBean.getRegistBean();
            if (registBean == null) return;
            // The detail page receives the registration id as a string, together with the patient
            // name.
            bundle.putString("registId", registBean.getRegisterId());//传到详情界面的的是字符串
            bundle.putString("patName", registBean.getPatName());
            RouterHelper.startWithBundle("nethos://NetHosPatientDetailsActivity", context, bundle);
        }
    }

    public void openConsultation(AdvisoyPatientBean advisoyPatientBean) {
        if (advisoyPatientBean != null) {
            RegistBean registBean = advisoyPatientBean.getRegistBean();
            if (registBean == null) return;
            // Registrations whose type equals the team chat mode open a team session; every other
            // type opens a one-to-one chat.
            if (registBean.getType() == ChatMode.TEAM.getMode()) {
                ChatLauncher.openTeamChat(advisoyPatientBean, context);
            } else {
                ChatLauncher.openP2pChat(advisoyPatientBean, context); //点击聊天界面
            }
        }
    }

    /**
     * Builds a HospitalizedPatient from the registration and saves it in the cache. Allergen,
     * charge type and condition are left empty, visit type is 2 and stopping advice is disabled. A
     * null registration yields a blank patient that is not cached.
     */
    public static HospitalizedPatient toHospitalizedPatient(RegistBean registBean) {
        HospitalizedPatient patient = new HospitalizedPatient();
        if (registBean != null) {
            patient.setPatientId(registBean.getPatientId());
            patient.setAllergen("");
            patient.setChargeType("");
            patient.setDeptName(registBean.getDeptName());
            patient.setName(registBean.getPatName());
            patient.setSex(registBean.getSex());
            patient.setUserPhoto(registBean.getIconUrl());
            patient.setPatientCondition("");
            patient.setAttendingDoctor(registBean.getDocName());
            patient.setVisitType(2);
            patient.setCanStopDocAdvice(false);
            //将患者信息缓存
            HospitalizedPatientCache.getInstance().savePatient(patient);
        }
        return patient;
    }

    /******************************************************* 事件监听 ****************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRegistStatusModified(MsgEvent msgEvent) {
        // Runs on the main thread and, being sticky, can also receive a sticky MsgEvent posted
        // before registration. Type 2083, which CancelRegistAction posts after a cancel, resets to
        // page 1. Types 131 and 132 set chatUiVisible, and 2066 reloads the current page. Type
        // 2072 reloads only on the to-visit or visiting tab. Type 130 loads only while no doctor
        // id is known.
        if (msgEvent == null) {
            return;
        }
        if (2083 == msgEvent.getMsgType()) {
            reset();
        } else if (131 == msgEvent.getMsgType()) {
            //进入聊天界面
            chatUiVisible = true;
        } else if (132 == msgEvent.getMsgType()) {
            //退出聊天界面
            chatUiVisible = false;
        } else if (2066 == msgEvent.getMsgType()) {
            loadRegistList(false);
        } else if (2072 == msgEvent.getMsgType()) {
            refreshIfActive();
        } else if (130 == msgEvent.getMsgType()) {
            if (TextUtils.isEmpty(docId)) { // 如果请求的docId为空
                loadRegistList(true);
            }
        }
    }

    private void refreshIfActive() {
        // The finished tab is never reloaded through this path.
        if (VisitStatus.TODOVISIT.getStatus() == visitStatus
                || VisitStatus.VISITING.getStatus() == visitStatus) {
            loadRegistList(false);
        }
    }
}
