/*
 * Shows a paged two-column grid of nurse beds for the workstation's department, filtered by a
 * patient type taken from the host view's arguments. refresh and loadNextPage set pageIndex,
 * refill bedArgs from CommonBusiConstant and call loadBeds, which requests pages of 50. appendBeds
 * replaces the rows on page 1 and appends later pages, and updateLoadState switches the
 * no-more-data state. Tapping a bed loads its patient details and opens the patient home page,
 * first through a patient-or-baby chooser when the bed has a baby. A response is applied only
 * while its Observable is still the one stored in bedRequest or detailsRequest, which release sets
 * to null.
 */
package com.drarodor.ysz.nurse.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.adapter.NursePatientBedAdapter;
import com.drarodor.ysz.nurse.api.NurseApiClient;
import com.drarodor.ysz.nurse.bean.BabyInfo;
import com.drarodor.ysz.nurse.bean.NursePatientBedBean;
import com.drarodor.ysz.nurse.bean.PatientDetails;
import com.drarodor.ysz.nurse.contract.NurseBedListContract;
import com.drarodor.ysz.nurse.decoration.SpacingItemDecoration;
import com.drarodor.ysz.nurse.models.BedStatus;
import com.drarodor.ysz.nurse.models.GetNurseBedListArgs;
import com.drarodor.ysz.nurse.models.GetPatientDetailsArgs;
import com.drarodor.ysz.nurse.ui.view.ArgumentsHostView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NurseBedPresenter implements NurseBedListContract {

    private Context context;
    private ArgumentsHostView view;

    private NursePatientBedAdapter adapter;
    private List<NursePatientBedBean> beds;
    private NursePatientBedBean selectedBed;

    /**
     * Latest list and details requests; each callback compares its own Observable with these, so
     * answers to replaced requests, or answers arriving after release, are ignored.
     */
    private Observable bedRequest;
    private Observable detailsRequest;
    private BottomPopupMenu choiceDialog;

    private GetNurseBedListArgs bedArgs;
    /**
     * 1-based page sent in bedArgs; it is stepped back when a page fails, so the next loadNextPage
     * asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Read from the host arguments and sent as the bed status filter; the value 3 also rewrites
     * the status of every returned bed.
     */
    private int patientType = 0;

    public NurseBedPresenter(Context context, ArgumentsHostView view) {
        this.context = context;
        this.view = view;

        beds = new ArrayList<>();
        adapter = new NursePatientBedAdapter(context, beds);
        adapter.setListener(new WeakNurseBedListener(this));
        // initArgs runs before readPatientType, so the first bed status it sets is 0; loadBeds and
        // fillBedArgs set it again from patientType before each request.
        initArgs();
        readPatientType();
        // Registered last, so a sticky workspace-change event delivered on registration refreshes
        // with patientType already read.
        EventBusUtil.register(this);
    }

    private void readPatientType() {
        Bundle args = view.getArguments();
        if (args != null) {
            this.patientType = args.getInt("PatientType");
        } else {
            LogUtils.logDebug("bundle null");
        }
    }

    private void initArgs() {
        bedArgs = new GetNurseBedListArgs();

        String appId = CommonBusiConstant.getInstance().getNurseAppId();
        String deptCode = CommonBusiConstant.getInstance().getNurseDeptCode();

        bedArgs.setAppId(appId);
        bedArgs.setDeptCode(deptCode);
        bedArgs.setPageIndex("" + pageIndex);
        bedArgs.setPageSize("50");
        bedArgs.setBedStatus("" + this.patientType);
    }

    @Override
    public void setupList(RecyclerView rv_ward_list) {
        rv_ward_list.setLayoutManager(new GridLayoutManager(this.context, 2));
        rv_ward_list.addItemDecoration(new SpacingItemDecoration(DensityUtil.dp2px(context, 8.0F)));
        rv_ward_list.setAdapter(adapter);
    }

    private void loadPatientDetails(NursePatientBedBean bed) {
        this.selectedBed = bed;

        GetPatientDetailsArgs args = new GetPatientDetailsArgs();
        // This appId comes from preferences, keyed by selectedAppId plus the stored herenId value,
        // not from the workstation constants used for the bed list.
        String appId = PrefsHelper.getString("selectedAppId" + PrefsHelper.getString("herenId"));
        args.setAppId(appId);
        args.setWardCode(bed.getWardCode());
        args.setPatientId(bed.getPatientId());

        String maternityMode = bed.getMaternityMode();
        // Example: an empty, null or literal null maternity mode is sent as 0; any other value,
        // such as 2, passes through.
        args.setMaternityMode(TextUtils.isEmpty(maternityMode)||"null".equals(maternityMode)?"0":maternityMode);
        view.onLoading();
        detailsRequest = NurseApiClient.getInstance().getPatientDetails(args);
        final Observable request = detailsRequest;
        detailsRequest.subscribe(new ErrorObserver<PatientDetails>() {
            @Override
            public void onNext(PatientDetails details) {
                super.onNext(details);
                if (view != null && request == detailsRequest) {
                    view.onComplete();
                    if (details != null && selectedBed != null) {
                        if (selectedBed.hasBaby()) {
                            openPatient(details, selectedBed);
                        } else {
                            openHomePage(details, selectedBed, null);
                        }

                    } else {
                        Toast.makeText(context, "获取患者信息失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null && request == detailsRequest) {
                    view.onComplete();
                }
            }
        });
    }

    /**
     * Only non-null parts are put into the bundle, so the home page finds no BabyInfo key when the
     * patient, not a baby, was chosen.
     */
    private void openHomePage(PatientDetails details, NursePatientBedBean bed, BabyInfo baby) {
        Bundle args = new Bundle();
        if (null != details) {
            args.putSerializable("PatientDetails", details);
        }
        if (null != bed) {
            args.putSerializable("NursePatientBedBean", bed);
        }
        if (null != baby) {
            args.putSerializable("BabyInfo", baby);
        }
        RouterHelper.startWithBundleSlideIn("nursebedcard://NursePatientHomePageActivity", context, args);
    }

    @Override
    public void loadIfEmpty() {
        if (beds == null || beds.size() == 0) {
            loadBeds();
        }
    }

    public static class WeakNurseBedListener implements NursePatientBedAdapter.OnBedClickListener {

        private WeakReference<NurseBedPresenter> presenterRef;
        private NurseBedPresenter presenter;

        public WeakNurseBedListener(NurseBedPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onBedClick(NursePatientBedBean bed) {
            presenter.loadPatientDetails(bed);
        }
    }

    /**
     * A null list changes nothing. An empty page reports no data only on page 1, so an empty later
     * page leaves the loaded rows as they are.
     */
    private void appendBeds(List<NursePatientBedBean> newBeds) {
        if (newBeds != null) {
            if (newBeds.size() != 0) {
                // 成功请求并且数据不为空时，隐藏Fail状态布局
                view.onContentLoaded();
                // Page 1 replaces the rows, so refresh drops old beds; later pages append after
                // them.
                if (pageIndex == 1) {
                    this.beds.clear();
                }
                this.beds.addAll(newBeds);
                adapter.notifyDataSetChanged();
            } else {
                // 在加载第一页时，显示是否没有数据
                if (pageIndex == 1) view.onMessage("暂无数据");
            }
        }
    }

    public void loadBeds() {
        // Without a workstation appId and department nothing is requested, and the page index is
        // rolled back as on a failed request.
        if (TextUtils.isEmpty(bedArgs.getAppId()) || TextUtils.isEmpty(bedArgs.getDeptCode())) {
            view.onMessage("工作站科室信息异常");
            if (pageIndex > 1) pageIndex -= 1;
            return;
        }
        view.onLoading();
        view.resetNoMoreData();
        bedArgs.setBedStatus("" + this.patientType);

        bedRequest = NurseApiClient.getInstance().getNurseBedList(bedArgs);
        final Observable request = bedRequest;
        bedRequest.subscribe(new ErrorObserver<List<NursePatientBedBean>>() {
            @Override
            public void onNext(List<NursePatientBedBean> result) {
                super.onNext(result);
                if (view != null && request == bedRequest) {
                    view.onComplete();
                    view.finishLoadMore();
                    view.onRequestDone();
                    // For patient type 3, every returned bed's status is set to
                    // BedStatus.shortBedEmpty's plan status before it is shown.
                    if (patientType == 3 && result != null && result.size() != 0) {
                        for (NursePatientBedBean patient : result) {
                            patient.setBedStatus("" + BedStatus.shortBedEmpty.getPlanBedStatus());
                        }
                    }
                    appendBeds(result);
                    // 根据数据是否为空加载不同的文本信息
                    if (null != result) updateLoadState(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null && request == bedRequest) {
                    // Example: on page 3, loadNextPage asks for 4; if that fails, pageIndex drops
                    // back to 3, so the next scroll retries page 4.
                    if (pageIndex > 1) pageIndex -= 1;
                    String message = (e != null && !TextUtils.isEmpty(e.getMessage())) ? e.getMessage() : "请求失败";
                    view.onMessage(message);
                    view.onComplete();
                    view.finishLoadMore();
                    view.onRequestDone();
                }
            }
        });
        view.onLoading();
    }

    @Override
    public void refresh() {
        // Starting again at page 1 makes appendBeds replace the rows, and fillBedArgs rereads
        // appId and department, so a changed workstation takes effect.
        pageIndex = 1;
        view.resetNoMoreData();
        fillBedArgs();
        loadBeds();
    }

    @Override
    public void loadNextPage() {
        pageIndex += 1;
        view.resetNoMoreData();
        fillBedArgs();
        loadBeds();
    }

    private void updateLoadState(List<NursePatientBedBean> list) {
        if (hasMorePages(list)) {
            view.resetNoMoreData();
        } else {
            view.showNoMoreData();
            // 请求成功且没有更多数据时，显示加载结束文本
        }
    }

    /**
     * Example: 50 rows suggest another page and 37 rows mean the end; a null list counts as more.
     */
    private boolean hasMorePages(List<NursePatientBedBean> list) {
        return list == null || list.size() >= 50;
    }

    /**
     * Rebuilds the paging, status and workstation fields; appId and department are read fresh from
     * CommonBusiConstant each time.
     */
    private void fillBedArgs() {
        bedArgs.setBedStatus("" + this.patientType);
        bedArgs.setPageIndex("" + pageIndex);

        String appId = CommonBusiConstant.getInstance().getNurseAppId();
        String deptCode = CommonBusiConstant.getInstance().getNurseDeptCode();
        bedArgs.setAppId(appId);
        bedArgs.setDeptCode(deptCode);
    }

    /**
     * Setting both request fields to null makes any later callback fail its identity check and do
     * nothing; unregistering stops workspace-change events.
     */
    @Override
    public void release() {
        if (bedRequest != null) {
            bedRequest.unsubscribeOn(Schedulers.io());
            bedRequest = null;
        }
        if (detailsRequest != null) {
            detailsRequest.unsubscribeOn(Schedulers.io());
            detailsRequest = null;
        }
        EventBusUtil.unregister(this);
    }

    /**
     * Sticky, so a change posted before this presenter registered is still delivered; only the
     * exact message changeNurseWorkSpace triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onNurseWorkspaceChanged(String msg) {
        LogUtils.logDebug("修改护士工作站,刷新床卡数据=============================");
        if ("changeNurseWorkSpace".equals(msg)) {
            refresh();
        }
    }

    /**
     * 显示选择是母亲信息还是宝宝信息
     */
    private void showBabyChooser(PatientDetails details, NursePatientBedBean bed) {
        if (details == null) return;
        // With no baby list the patient's own home page is opened after a toast, and choiceDialog
        // stays null so openPatient shows nothing.
        final List<BabyInfo> babyInfos = details.getBabyInfo();
        if (babyInfos == null || babyInfos.size() == 0) {
            Toast.makeText(context, "获取宝宝信息失败", Toast.LENGTH_SHORT).show();
            openHomePage(details, bed, null);
            return;
        }
        List<String> options = new ArrayList<>();

        // Option 0 is the bed's patient and options 1 to n are the babies in list order, which
        // onOptionClick relies on.
        options.add(bed.getPatientName());
        for (BabyInfo babyInfo : babyInfos) {
            options.add(babyInfo.getBabyName());
        }

        choiceDialog = new BottomPopupMenu(context);

        Resources res = context.getResources();
        choiceDialog.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        choiceDialog.setPaddingRemoved();

        int optionNumber = options.size();
        choiceDialog.setOptions(options.toArray(new String[optionNumber]));

        int[] colors = new int[optionNumber];
        for (int i = 0; i < optionNumber; i++) {
            if (i == 0) {
                colors[i] = res.getColor(R.color.common_default_text_black);
            } else {
                colors[i] = res.getColor(R.color.commonColorPrimary);
            }
        }
        choiceDialog.setOptionTextColors(colors);

        choiceDialog.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {
            @Override
            public void onOptionClick(int position) {
                if (position == 0) {
                    openHomePage(details, bed, null);
                } else {
                    // Example: with two babies the options are patient, baby 1, baby 2; position 2
                    // picks babyInfos.get(1).
                    BabyInfo baby = babyInfos.get(position - 1);
                    openHomePage(details, bed, baby);
                }
                choiceDialog.dismiss();
            }
        });
    }

    /**
     * choiceDialog is cleared first so a menu left from an earlier bed is not shown again when
     * this bed yields no chooser.
     */
    void openPatient(PatientDetails details, NursePatientBedBean bed) {
        choiceDialog = null;
        showBabyChooser(details, bed);
        if (choiceDialog != null)
            choiceDialog.showPopup();
    }
}
