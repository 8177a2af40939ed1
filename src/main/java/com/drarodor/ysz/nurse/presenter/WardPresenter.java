/*
 * Drives a ward screen with seven patient-category tabs over a pager, each tab label carrying a
 * count. refresh reads the nurse department code and app id from CommonBusiConstant. If both are
 * present it loads counts and sets up the pager. Otherwise it fetches the workspaces, adopts and
 * stores the first one when none is chosen, and continues from there. Count results rebuild the
 * tab titles in the list that the navigator reads. The constructor registers the presenter with
 * EventBus so a workspace-change event reloads the title and data, and release unregisters it and
 * clears both requests.
 */
package com.drarodor.ysz.nurse.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.nurse.R2;
import com.drarodor.ysz.nurse.adapter.PatientTypePagerAdapter;
import com.drarodor.ysz.nurse.api.NurseApiClient;
import com.drarodor.ysz.nurse.bean.NurseBedBaseInfo;
import com.drarodor.ysz.nurse.bean.NurseWorkspaceBean;
import com.drarodor.ysz.nurse.contract.TabIndicatorContract;
import com.drarodor.ysz.nurse.models.GetNurseInfoArgs;
import com.drarodor.ysz.nurse.models.GetWorkSpaceArgs;
import com.drarodor.ysz.nurse.tab.PatientTabNames;
import com.drarodor.ysz.nurse.ui.view.TabHostView;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WardPresenter implements TabIndicatorContract {
    private TabHostView view;
    private Context context;
    private PatientTypePagerAdapter pagerAdapter;
    /**
     * List from PatientTabNames, read by the navigator adapter and handed to the pager adapter.
     * updateTitles rewrites its contents rather than replacing the list.
     */
    private ArrayList<String> titles;
    private Resources resources;
    /**
     * Stays null until bindIndicator runs. updateTitles notifies it, and page selection walks its
     * child views.
     */
    private CommonNavigator navigator;
    private Observable nurseInfoRequest;
    private Observable workspaceRequest;
    private Disposable nurseInfoDisposable;
    private Disposable workspaceDisposable;
    /**
     * Makes sure the touch listener on the navigator's root view is set only once, even though
     * updateIndicatorPosition runs on every page selection.
     */
    private boolean touchListenerBound;

    public WardPresenter(Context context, TabHostView view) {
        this.context = context;
        titles = PatientTabNames.getInstance().getNames();
        resources = context.getResources();
        this.view = view;
        // Registration happens at construction, and release is the only place that unregisters.
        EventBusUtil.register(this);
    }

    @Override
    public void bindIndicator(MagicIndicator indicator, final ViewPager pager) {
        navigator = new CommonNavigator(context);
        // Adjust mode is off, so the seven tabs keep their natural widths and the strip scrolls.
        navigator.setAdjustMode(false);
        indicator.setBackgroundColor(Color.WHITE);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(resources.getColor(R2.ColorRes.common_default_text_gray));
                titleView.setSelectedColor(resources.getColor(R2.ColorRes.commonColorPrimary));
                titleView.setText(titles.get(i));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R2.DimenRes.text_size_14));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pager.setCurrentItem(i);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R2.ColorRes.commonColorPrimary));
                return indicator;
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selected page re-checks whether the last tab fits on screen.
                updateIndicatorPosition(navigator);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Accepts exactly seven titles, the number updateBedCounts builds, and ignores null or any
     * other size. navigator must already exist, so bindIndicator has to run first.
     */
    public void updateTitles(List<String> titles) {
        if (titles == null || titles.size() != 7) {
            return;
        }
        this.titles.clear();
        this.titles.addAll(titles);
        navigator.notifyDataSetChanged();
    }

    public void setupPager(ViewPager pager) {
        pagerAdapter = new PatientTypePagerAdapter(titles, context, view.getChildManager());
        // With seven pages, a limit of 4 retains only the pages within four positions of the
        // current one.
        pager.setOffscreenPageLimit(4);
        String clickSituation =  PrefsHelper.getString("clickNurseSituation");
        pager.setAdapter(pagerAdapter);
        // A stored preference picks the starting tab. serious opens index 3, critical opens index
        // 2 and empty opens index 6, matching the title order in updateBedCounts. Any other value
        // leaves the pager's default page. The adapter is attached first so that setCurrentItem
        // can reach these indexes.
        if ("serious".equals(clickSituation)) {
            pager.setCurrentItem(3);
        } else if ("critical".equals(clickSituation)) {
            pager.setCurrentItem(2);
        } else if ("empty".equals(clickSituation)) {
            pager.setCurrentItem(6);
        }

    }

    /**
     * A missing app id or department code only shows a toast. Otherwise the counts response goes
     * to updateBedCounts, and errors get only ErrorObserver's own handling.
     */
    public void loadNurseInfo(String appId, String deptCode) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(deptCode)) {
            Toast.makeText(context, "工作站科室信息异常", Toast.LENGTH_SHORT).show();
            return;
        }
        GetNurseInfoArgs requestArgs = new GetNurseInfoArgs();
        requestArgs.setDeptCode(deptCode);
        requestArgs.setAppId(appId);
        nurseInfoRequest = NurseApiClient.getInstance().getNurseInfo(requestArgs);
        nurseInfoRequest.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                nurseInfoDisposable = d;
            }
        }).subscribe(new ErrorObserver<NurseBedBaseInfo>() {
            @Override
            public void onNext(NurseBedBaseInfo info) {
                super.onNext(info);
                if (info != null) {
                    updateBedCounts(info);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void refresh() {
        String selectedNurseDeptCode = CommonBusiConstant.getInstance().getNurseDeptCode();
        String selectedNurseAppId = CommonBusiConstant.getInstance().getNurseAppId();
        // With both stored values present, counts are requested and the pager is rebuilt right
        // away. Otherwise the workspace request supplies the values and sets up the pager on
        // success. Each pass through setupPager creates a new adapter.
        if (!TextUtils.isEmpty(selectedNurseAppId)
                && !TextUtils.isEmpty(selectedNurseDeptCode)) {
            loadNurseInfo(selectedNurseAppId, selectedNurseDeptCode);
            setupPager(view.getViewPager());
        } else {
            requestWorkspaces();
        }
    }

    /**
     * Being sticky, this method also receives the last matching event posted before registration,
     * delivered on the main thread. Only the exact string changeNurseWorkSpace triggers a reload.
     * Any other String, including changeNurseWorkSpaceFirst, is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onNurseWorkspaceChanged(String name) {
        LogUtils.logDebug("修改护士工作站=============================");
        if ("changeNurseWorkSpace".equals(name)) {
            loadTabs();
            refresh();
        }
    }

    /**
     * Builds the seven labels in a fixed order, each with its count in parentheses. For example, a
     * total count of 12 turns the first label into 全部(12). The order must match the indexes used
     * in setupPager.
     */
    private void updateBedCounts(NurseBedBaseInfo info) {
        if (info == null) {
            return;
        }
        int totalCount = info.getCount();
        int dangerCount = info.getDangerCount();
        int specialCount = info.getHeavyCount();
        int emptyCount = info.getFreeBedCount();
        int primaryCount = info.getPrimaryCareCount();
        int superCount = info.getSuperCareCount();
        int newPatientCount = info.getNewPatientCount();
        List<String> titles = new ArrayList<>();
        titles.add("全部" + "(" + totalCount + ")");
        titles.add("新病人" + "(" + newPatientCount + ")");
        titles.add("病危" + "(" + dangerCount + ")");
        titles.add("病重" + "(" + specialCount + ")");
        titles.add("特级护理" + "(" + superCount + ")");
        titles.add("一级护理" + "(" + primaryCount + ")");
        titles.add("空床" + "(" + emptyCount + ")");
        updateTitles(titles);
    }

    @Override
    public void release() {
        // Both requests are cleared and their captured disposables disposed. Unregistering from
        // EventBus stops further workspace events.
        if (nurseInfoRequest != null) {
            nurseInfoRequest.unsubscribeOn(Schedulers.io());
            nurseInfoRequest = null;
        }
        if (nurseInfoDisposable != null) {
            nurseInfoDisposable.dispose();
            nurseInfoDisposable = null;
        }
        if (workspaceRequest != null) {
            workspaceRequest.unsubscribeOn(Schedulers.io());
            workspaceRequest = null;
        }
        if (workspaceDisposable != null) {
            workspaceDisposable.dispose();
            workspaceDisposable = null;
        }
        EventBusUtil.unregister(this);
    }

    /**
     * Finds the last tab by walking the view tree at fixed child indexes: the navigator's first
     * child, that child's first child, and then its second child, which holds the title views.
     * These indexes depend on the layout CommonNavigator inflates. The more-image check runs after
     * a 200 ms delay and again on every touch of the root view.
     */
    public void updateIndicatorPosition(CommonNavigator navigator) {
        final ViewGroup rootView = (ViewGroup) navigator.getChildAt(0);
        final ViewGroup parent = (ViewGroup) rootView.getChildAt(0);
        final ViewGroup childLayout = (ViewGroup) parent.getChildAt(1);
        int childCount = childLayout.getChildCount();
        if (childCount == 0) {
            return;
        }
        final View lastChild = childLayout.getChildAt(childCount - 1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateMoreImageVisibility(lastChild);
            }
        }, 200);
        if (!touchListenerBound) {
            touchListenerBound = true;
            rootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The listener keeps the last child found on the first call and keeps checking
                    // that view.
                    updateMoreImageVisibility(lastChild);
                    // Returning false lets the touch go on to scroll the strip.
                    return false;
                }
            });
        }
    }

    /**
     * The check is whether the space from the last tab's left edge to the screen's right edge
     * covers the tab width plus view.getMoreImageWidth(), with 20 px of slack. For example,
     * screen 1080, left 900, width 150 and extra 0 gives 180 >= 130, which passes with false.
     */
    private void updateMoreImageVisibility(View lastChild) {
        if (lastChild == null) {
            return;
        }
        int[] locations = new int[2];
        lastChild.getLocationOnScreen(locations);
        int lastChildWidth = lastChild.getWidth();
        int moreImageWidth = view.getMoreImageWidth();
        int lastChildLeftPosition = locations[0];
        if (ScreenUtil.getScreenWidth(context) - lastChildLeftPosition >= moreImageWidth + lastChildWidth - 20) {
            view.setMoreImageVisible(false);
        } else {
            view.setMoreImageVisible(true);
        }
    }

    /**
     * A null or empty list changes nothing. If no workspace is stored yet, the first entry is
     * adopted: it is saved to prefs, announced, and the title is reloaded. When both stored values
     * exist they take priority over the list.
     */
    public void onWorkspacesLoaded(List<NurseWorkspaceBean> workspaceBeans) {
        if (workspaceBeans == null || workspaceBeans.size() == 0) {
            return;
        }
        String selectedNurseDeptCode = CommonBusiConstant.getInstance().getNurseDeptCode();
        String selectedNurseAppId = CommonBusiConstant.getInstance().getNurseAppId();
        if (TextUtils.isEmpty(selectedNurseDeptCode) || TextUtils.isEmpty(selectedNurseAppId)) {
            selectedNurseDeptCode = workspaceBeans.get(0).getDeptCode();
            selectedNurseAppId = workspaceBeans.get(0).getAppId();
            saveWorkspacePrefs(workspaceBeans.get(0));
            postFirstWorkspaceChange();
            loadTabs();
        }
        loadNurseInfo(selectedNurseAppId, selectedNurseDeptCode);
    }

    private void postFirstWorkspaceChange() {
        // Posted as a plain String on the default bus. This presenter's own handler does not react
        // to this value.
        EventBus.getDefault().post("changeNurseWorkSpaceFirst");
    }

    @Override
    public void loadTabs() {
        if (view == null) {
            return;
        }
        // The title comes from the first available source, in this order: the stored application
        // name for the current user, then the intent's title extra, then the built-in default.
        String inputTitle = view.getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(inputTitle)) {
            inputTitle = "床卡护士";
        }
        // The key is the prefix followed by the user's herenId, the same key that
        // saveWorkspacePrefs writes.
        String title = PrefsHelper.getString("selectedNurseApplication"
                + PrefsHelper.getString("herenId"));
        if (!TextUtils.isEmpty(title)) {
            inputTitle = title;
        }
        view.setTitleBarText(inputTitle);
    }

    private void requestWorkspaces() {
        GetWorkSpaceArgs requestArgs = new GetWorkSpaceArgs();
        // Workspaces are requested for the doctor id held in CommonBusiConstant.
        requestArgs.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        workspaceRequest = NurseApiClient.getInstance().getWorkSpace(requestArgs);
        // onLoading runs before the request, and onComplete runs on both success and error. The
        // pager is set up only on success.
        view.onLoading();
        workspaceRequest.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                workspaceDisposable = d;
            }
        }).subscribe(new ErrorObserver<List<NurseWorkspaceBean>>() {
            @Override
            public void onNext(List<NurseWorkspaceBean> o) {
                super.onNext(o);
                if (view != null) {
                    view.onComplete();
                    // onWorkspacesLoaded runs before setupPager, so the count request starts
                    // before the pager is built.
                    onWorkspacesLoaded(o);
                    setupPager(view.getViewPager());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.onComplete();
                }
            }
        });
    }

    /**
     * Every key ends with the current herenId, which keeps each user's workspace choice under
     * separate keys.
     */
    private void saveWorkspacePrefs(NurseWorkspaceBean bean) {
        if (bean == null) {
            return;
        }
        String userHerenId = PrefsHelper.getString("herenId");
        PrefsHelper.putString("selectedNurseDeptCode" + userHerenId, bean.getDeptCode());
        PrefsHelper.putString("selectedNurseDeptName" + userHerenId, bean.getDeptName());
        PrefsHelper.putString("selectedNurseAppId" + userHerenId, bean.getAppId());
        PrefsHelper.putString("selectedNurseApplication" + userHerenId, bean.getApplication());
        PrefsHelper.putString("branchNurseHosp" + userHerenId, bean.getBranchHosp());
    }

}
