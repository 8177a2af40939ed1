/*
 * Loads the doctor's register categories, shows the categories picked for the reception modes the
 * doctor is authorized for, and opens or closes reception for one of them. loadCategories fetches
 * a DoctorRegisterCategory, keeps it as doctorCategory, stores every category in allCategories and
 * puts the picked ones into categories, the list behind ScheduleAdapter. Adapter callbacks arrive
 * through CategoryItemListener. Saving a row calls changeClinicStatus, which sends its edited fee
 * and count; on success it updates the row, the doctor's opened-mode sum and, when opening, the
 * cached doctor's IM account. Selecting a row opens a popup of same-mode categories, whose confirm
 * copies the pick onto the row. getDocId falls back to fetching the doctor, then reloads
 * categories.
 */
package com.drarodor.ysz.nethospital.presenter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.commonbusiness.contract.DocInfoView;
import com.drarodor.framework.common.commonbusiness.image.DocInfoPresenter;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.widget.DialogHelper;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.adapter.CategoryAdapter;
import com.drarodor.ysz.nethospital.adapter.ScheduleAdapter;
import com.drarodor.ysz.nethospital.c.RegistApiClient;
import com.drarodor.ysz.nethospital.bean.DoctorRegisterCategory;
import com.drarodor.ysz.nethospital.bean.OperatResult;
import com.drarodor.ysz.nethospital.bean.RegisterCategory;
import com.drarodor.ysz.nethospital.contract.RegisterCategoryView;
import com.drarodor.ysz.nethospital.models.GetRegisterCategoryArgs;
import com.drarodor.ysz.nethospital.models.OpenOrCloseClinicArgs;
import com.drarodor.ysz.nethospital.models.ReceptionMode;
import com.drarodor.ysz.nethospital.models.RegisterCategoryArgs;
import com.drarodor.ysz.nethospital.ui.contract.ContentScaleView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RegisterCategoryPresenter implements RegisterCategoryView {
    private ContentScaleView view;
    private Context context;
    private Observable categoryCall;
    private Observable modifyCall;
    /**
     * Subscription of the latest category request, captured in doOnSubscribe and disposed by
     * release.
     */
    private Disposable categoryDisposable;
    private DocInfoView docInfoProvider;
    /**
     * Rows on screen. ScheduleAdapter holds this same list, so it is only cleared and refilled,
     * never reassigned.
     */
    private List<RegisterCategory> categories;
    private ScheduleAdapter adapter;
    /**
     * Every category from the last response, across its three lists. The popup is filtered from
     * it, and applyChange keeps its checked flags.
     */
    private List<RegisterCategory> allCategories;
    /**
     * Last response from loadCategories, null until one arrives with a body. changeClinicStatus
     * writes the new opened-mode sum into it.
     */
    private DoctorRegisterCategory doctorCategory;

    public RegisterCategoryPresenter(ContentScaleView view, Context context) {
        this.context = context;
        this.view = view;
        docInfoProvider = new DocInfoPresenter(context, view);
        categories = new ArrayList<>();
        adapter = new ScheduleAdapter(context, categories);
        adapter.setListener(new CategoryItemListener(this));
        allCategories = new ArrayList<>();
    }

    /**
     * Returns a fresh list of the allCategories items whose receptionMode equals the given one's.
     * For example, modes 1, 1 and 2 with a mode-1 category give the two mode-1 items; a null
     * category or an empty allCategories gives an empty list.
     */
    private List<RegisterCategory> filterByMode(RegisterCategory category) {
        List<RegisterCategory> result = new ArrayList<>();
        if (category != null && allCategories != null && allCategories.size() != 0) {
            int mode = category.getReceptionMode();
            for (RegisterCategory item : allCategories) {
                if (item.getReceptionMode() == mode) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    @Override
    public void release() {
        // Disposing the category subscription stops its callbacks from reaching the view.
        if (categoryDisposable != null) {
            categoryDisposable.dispose();
            categoryDisposable = null;
        }
        if (categoryCall != null) {
            categoryCall.unsubscribeOn(Schedulers.io());
            categoryCall = null;
        }
        if (modifyCall != null) {
            modifyCall.unsubscribeOn(Schedulers.io());
            modifyCall = null;
        }
    }

    /**
     * Merges pic, regular and extra categories, in that order, into allCategories even when none
     * exist. It then picks categories for the reception modes allowed by receptionModeAuthority.
     */
    private List<RegisterCategory> collectCategories(DoctorRegisterCategory doctorCategory) {
        List<RegisterCategory> result = new ArrayList<>();
        if (doctorCategory == null) {
            return result;
        }
        List<RegisterCategory> pics = doctorCategory.getPicRegisterCategorys();
        List<RegisterCategory> categories = doctorCategory.getRegisterCategorys();
        List<RegisterCategory> extras = doctorCategory.getExtraRegisterCategorys();
        List<RegisterCategory> all = new ArrayList<>();
        if (pics != null) {
            all.addAll(pics);
        }
        if (categories != null) {
            all.addAll(categories);
        }
        if (extras != null) {
            all.addAll(extras);
        }
        this.allCategories.clear();
        this.allCategories.addAll(all);
        if (all == null || all.size() == 0) {
            view.onMessage("暂未开通接诊权限");
            return result;
        }
        // Pick one category per authorized reception mode (bit flags), checked ones first
        int openModes = 0;
        // A mode qualifies when all its bits lie in the authority and not all of them are already
        // in openModes, so a mode of 0 never qualifies.
        int expectedModes = doctorCategory.getReceptionModeAuthority();
        for (RegisterCategory category : all) {
            if (1 == category.getChecked()) {
                int mode = category.getReceptionMode();
                if ((expectedModes & mode) == mode && (openModes & mode) != mode) {
                    // Each picked category gets the doctor's authority and opened-mode sum;
                    // changeClinicStatus returns early for categories whose authority is 0.
                    category.setReceptionModeAuthority(doctorCategory.getReceptionModeAuthority());
                    category.setOpenedReceptionModes(doctorCategory.getReceptionMode());
                    openModes += mode;
                    result.add(category);
                }
            }
        }
        // The second pass fills modes still missing with the first category of that mode in list
        // order and marks it checked. Example: with authority 3 and categories A (mode 1,
        // unchecked), B (mode 1, checked) and C (mode 2, unchecked), the first pass takes B and
        // sets openModes to 1. This pass skips A and B, takes C and sets openModes to 3, giving
        // the result [B, C].
        if (openModes != expectedModes) {
            for (RegisterCategory category : all) {
                int mode = category.getReceptionMode();
                if ((expectedModes & mode) == mode && (openModes & mode) != mode) {
                    category.setReceptionModeAuthority(doctorCategory.getReceptionModeAuthority());
                    category.setOpenedReceptionModes(doctorCategory.getReceptionMode());
                    category.setChecked(1);
                    openModes += mode;
                    result.add(category);
                }
            }
        }
        return result;
    }

    /**
     * Copies the doctor's current opened-mode sum onto every shown row, so the next
     * changeClinicStatus computes from the updated sum rather than the one set at load.
     */
    private void applyOpenedModes(DoctorRegisterCategory category) {
        if (category == null) {
            return;
        }
        if (categories == null || categories.size() == 0) {
            return;
        }
        for (RegisterCategory item : categories) {
            item.setOpenedReceptionModes(category.getReceptionMode());
        }
    }

    /**
     * Refills the rows in place even when the new list is empty, so stale rows go. A null list
     * leaves the rows and only shows the no-permission message.
     */
    private void showCategories(List<RegisterCategory> categories) {
        if (categories != null) {
            this.categories.clear();
            this.categories.addAll(categories);
            adapter.notifyDataSetChanged();
            if (categories.size() == 0) {
                view.onMessage("暂未开通接诊权限");
            } else {
                view.onContentLoaded();
            }
        } else {
            view.onMessage("暂未开通接诊权限");
        }
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * An empty or null docId returns before any request or loading indicator.
     */
    @Override
    public void loadCategories(String docId) {
        GetRegisterCategoryArgs args = new GetRegisterCategoryArgs();
        if (TextUtils.isEmpty(docId)) {
            return;
        }
        categoryCall = RegistApiClient.getInstance().getRegisterCategory(args);
        view.onLoading();
        categoryCall.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                // Replaces any earlier subscription reference, so release only disposes the most
                // recent category request.
                categoryDisposable = d;
            }
        }).subscribe(new ErrorObserver<DoctorRegisterCategory>() {
            @Override
            public void onNext(DoctorRegisterCategory category) {
                super.onNext(category);
                if (view == null) {
                    return;
                }
                view.onComplete();
                view.stopRefresh();
                if (category != null) {
                    doctorCategory = category;
                    // onContentLoaded comes before showCategories, which may still switch the view
                    // to the no-permission message when no category qualifies.
                    view.onContentLoaded();
                    List<RegisterCategory> categories = collectCategories(category);
                    showCategories(categories);
                } else {
                    view.onMessage("暂未开通接诊权限");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                String errMsg = e != null ? e.getMessage() : "请求失败";
                view.onMessage(errMsg);
                view.onComplete();
                view.stopRefresh();
            }
        });
    }

    /**
     * Returns the cached doctor's id. With no cached doctor it returns an empty string at once and
     * starts a doctor fetch whose success callback calls loadCategories itself, so passing that
     * empty result to loadCategories just returns.
     */
    @Override
    public String getDocId() {
        PlatDocBean doctor = PlatDocCache.getInstance().getDoctor();
        String docId = "";
        if (doctor != null) {
            docId = doctor.getDocId();
        } else {
            docInfoProvider.setCallback(new DoctorInfoCallback(this));
            docInfoProvider.loadDocInfo();
        }
        return docId;
    }

    /**
     * Sends an open or close request for one category using its edited fee and count. It returns
     * silently for a null category, a category whose reception authority is 0, or no cached
     * doctor.
     */
    public void changeClinicStatus(final RegisterCategory category, final int status) {
        if (category == null) {
            return;
        }
        if (category.getReceptionModeAuthority() == 0) {
            return;
        }
        OpenOrCloseClinicArgs args = new OpenOrCloseClinicArgs();
        PlatDocBean doctor = PlatDocCache.getInstance().getDoctor();
        if (doctor == null) {
            return;
        }
        String priceText = category.getEditFee();
        String countText = category.getEditNum();
        int count = 0;
        double price = 0;
        // An unparsable count silently becomes 0, while an unparsable fee shows a toast and stops
        // before any request.
        try {
            count = Integer.parseInt(countText);
        } catch (Exception ex) {
        }
        try {
            price = Double.parseDouble(priceText);
        } catch (Exception ex) {
            Toast.makeText(context, "您输入的价格有误", Toast.LENGTH_SHORT).show();
            return;
        }
        // Count 0 is only rejected when opening a limited-number category. Example: with fee "20"
        // and count "abc" while opening, a limited category gives the count toast, and an
        // unlimited one sends count 0 at price 20.0.
        if (status == OpenOrCloseClinicArgs.openClinic && count == 0 && category.isLimitNum()) {
            Toast.makeText(context, "您输入的号源数有误", Toast.LENGTH_SHORT).show();
            return;
        }
        view.onLoading();
        args.setStatus(status);
        List<RegisterCategoryArgs> params = new ArrayList<>();
        RegisterCategoryArgs arg = new RegisterCategoryArgs();
        arg.setReceptionMode(category.getReceptionMode());
        arg.setChecked(category.getChecked());
        arg.setLimitedQuantity(count);
        arg.setRegisterCategoryId(category.getRegisterCategoryId());
        arg.setRegisterCategory(category.getRegisterCategory());
        arg.setServicePrice(price);
        params.add(arg);
        args.setRegisterCategorys(params);
        modifyCall = RegistApiClient.getInstance().openOrCloseClinic(args);

        // Final copies for the observer below; the category is only updated with them once the
        // server answers.
        final int finalCount = count;
        final double finalPrice = price;
        modifyCall.subscribe(new ErrorObserver<OperatResult>() {
            @Override
            public void onNext(OperatResult result) {
                super.onNext(result);
                if (view != null) {
                    view.onComplete();
                }
                // On a non-null result the row takes the sent price and count, and the doctor's
                // opened-mode sum moves by this mode. Opening with opened 1 and mode 2 gives 3;
                // closing with opened 3 and mode 2 gives 1. These updates run even when the view
                // is gone.
                if (result != null) {
                    category.setServicePrice(finalPrice);
                    category.setSurplusCount(finalCount);
                    category.setLimitedQuantity(finalCount);
                    if (status == OpenOrCloseClinicArgs.openClinic) {
                        doctorCategory.setReceptionMode(category.getOpenedReceptionModes()
                                + category.getReceptionMode());
                    } else if (status == OpenOrCloseClinicArgs.closeClinic) {
                        doctorCategory.setReceptionMode(category.getOpenedReceptionModes()
                                - category.getReceptionMode());
                    }
                    onStatusChanged(result, category, status);
                }
            }

            // On failure this override only ends loading, and the row keeps its old values.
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
     * Shows a success dialog naming the mode and saves the returned IM account when opening. It
     * then spreads the new opened-mode sum to all rows and redraws. With no view nothing here
     * runs, though doctorCategory was already updated.
     */
    private void onStatusChanged(OperatResult result,
            RegisterCategory category, int status) {
        if (view == null || category == null) {
            return;
        }
        int mode = category.getReceptionMode();
        if (status == OpenOrCloseClinicArgs.closeClinic) {
            DialogHelper.showSimpleDialog(context, "关闭" + ReceptionMode.getModeName(mode) + "接诊成功", null);
        } else {
            saveDoctorIm(result);
            DialogHelper.showSimpleDialog(context, "开启" + ReceptionMode.getModeName(mode) + "接诊成功", null);
        }
        applyOpenedModes(doctorCategory);
        refreshAdapter();
    }

    /**
     * 将结果中的im账号保存到缓存的医生信息并发送事件
     */
    public void saveDoctorIm(OperatResult result) {
        // Nothing is saved or posted when the result or the cached doctor is null.
        if (result != null) {
            PlatDocBean doctor = PlatDocCache.getInstance().getDoctor();
            if (doctor != null) {
                doctor.setAccid(result.getAccid());
                doctor.setNeteaseToken(result.getNeteaseToken());
                PlatDocCache.getInstance().saveDoctor(doctor);
                // ChatLauncher reads the doctor's accid under this key; nothing else wrote it
                PrefsHelper.putString("neteastAcount" + CommonBusiConstant.getInstance().getDoctorHisId(), result.getAccid());
                MsgEvent event = new MsgEvent(129);
                LogUtils.logDebugWithTag("neteast==", "开诊成功，发送账号信息");
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Dims the window to alpha 0.4 300 ms after showing. The dismiss listener set in buildPopup
     * restores alpha 1.
     */
    public void showPopup(View view, List<RegisterCategory> categories) {
        // An empty list only adds this toast; the popup is still built and shown.
        if (categories == null || categories.size() == 0) {
            Toast.makeText(context, "暂无可选择的号别", Toast.LENGTH_SHORT).show();
        }
        final PopupWindow popup = buildPopup(categories);
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dimming waits 300 ms and only applies if the popup is still showing, so a quick
        // dismissal does not leave the window dim after the dismiss listener has restored it.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popup.isShowing() && RegisterCategoryPresenter.this.view != null) {
                    RegisterCategoryPresenter.this.view.setWindowAlpha(0.4f);
                }
            }
        }, 300);
    }

    @Override
    public void setupList(RecyclerView listView) {
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
    }

    /**
     * Applies the category confirmed in the popup and does nothing when none was tapped. Shown
     * rows of the same mode take its price, counts, id, flags and name but keep their own object,
     * authority and opened modes. In allCategories only the same-mode item with an equal id is
     * checked: picking id b in mode 2 checks b and unchecks a. No request is sent here.
     */
    private void applyChange(RegisterCategory category) {
        if (category == null || categories == null || categories.size() == 0) {
            return;
        }
        int mode = category.getReceptionMode();
        for (RegisterCategory item : categories) {
            if (item.getReceptionMode() == mode) {
                item.setLimitedQuantity(category.getLimitedQuantity());
                item.setSurplusCount(category.getSurplusCount());
                item.setServicePrice(category.getServicePrice());
                item.setIfCanModifyCost(category.getIfCanModifyCost());
                item.setRegisterCategoryId(category.getRegisterCategoryId());
                item.setOnlineFlag(category.getOnlineFlag());
                item.setIfLimitNum(category.getIfLimitNum());
                item.setRegisterCategory(category.getRegisterCategory());
            }
        }
        for (RegisterCategory item : allCategories) {
            if (item.getReceptionMode() == mode) {
                if (item.getRegisterCategoryId() != null
                        && item.getRegisterCategoryId().equals(category.getRegisterCategoryId())) {
                    item.setChecked(1);
                } else {
                    item.setChecked(0);
                }
            }
        }
        refreshAdapter();
    }

    /**
     * Items whose int checked flag is 1 also get the boolean setChecked(true); items at 0 are left
     * as they are.
     */
    private PopupWindow buildPopup(List<RegisterCategory> categories) {
        for (RegisterCategory item : categories) {
            if (item.getChecked() == 1) {
                item.setChecked(true);
            }
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        int popupLayout = NetHospitalResources.Layout2.clinic_category_layout;
        View popupView = inflater.inflate(popupLayout, null);
        int listId = NetHospitalResources.Id.category_recyclerview;
        RecyclerView listView = (RecyclerView) popupView.findViewById(listId);
        int cancelId = NetHospitalResources.Id.cancel_category_text;
        int confirmId = NetHospitalResources.Id.confirm_category_text;
        View cancelText = popupView.findViewById(cancelId);
        View confirmText = popupView.findViewById(confirmId);
        CategoryAdapter adapter = new CategoryAdapter(context, categories);
        // Single-slot array so the anonymous listener can record the last tapped item. It stays
        // null if confirm is pressed without a tap.
        final RegisterCategory[] selected = new RegisterCategory[1];
        adapter.setListener(new CategoryAdapter.CategoryClickListener() {
            @Override
            public void onItemClick(RegisterCategory category) {
                selected[0] = category;
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        final PopupWindow popup = new PopupWindow(popupView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyChange(selected[0]);
                popup.dismiss();
            }
        });
        // Being focusable with outside touch and a background drawable lets a touch outside or the
        // back key dismiss the popup.
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setAnimationStyle(AppResources.Style.common_timepopwindow_anim_style);
        // Runs on every dismissal, whether cancel, confirm or outside touch, and undoes the
        // dimming from showPopup.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (RegisterCategoryPresenter.this.view != null) {
                    RegisterCategoryPresenter.this.view.setWindowAlpha(1f);
                }
            }
        });
        return popup;
    }

    /**
     * The weak reference lets a pending doctor fetch finish without holding the presenter, and
     * each callback returns if it is gone. Success reloads categories with the now cached id;
     * failure shows a toast.
     */
    static class DoctorInfoCallback implements DocInfoPresenter.DocInfoCallback {
        private WeakReference<RegisterCategoryPresenter> presenterRef;

        public DoctorInfoCallback(RegisterCategoryPresenter presenter) {
            this.presenterRef = new WeakReference<RegisterCategoryPresenter>(presenter);
        }

        @Override
        public void onSuccess() {
            RegisterCategoryPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            PlatDocBean doctor = PlatDocCache.getInstance().getDoctor();
            if (doctor != null) {
                String docId = doctor.getDocId();
                presenter.loadCategories(docId);
            } else {
                String errMsg = "获取医生信息失败";
                Toast.makeText(presenter.context, errMsg, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError() {
            RegisterCategoryPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            String errMsg = "获取医生信息失败";
            Toast.makeText(presenter.context, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    static class CategoryItemListener implements ScheduleAdapter.ScheduleListener {
        /**
         * The presenter is read from the weak reference once, in the constructor, and used for
         * every later callback.
         */
        private WeakReference<RegisterCategoryPresenter> presenterRef;
        private RegisterCategoryPresenter presenter;

        public CategoryItemListener(RegisterCategoryPresenter presenter) {
            presenterRef = new WeakReference<RegisterCategoryPresenter>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onCategorySaved(RegisterCategory category, boolean open) {
            // open true sends closeClinic, and false sends openClinic.
            presenter.changeClinicStatus(category, open ? OpenOrCloseClinicArgs.closeClinic : OpenOrCloseClinicArgs.openClinic);
        }

        @Override
        public void onCategorySelected(RegisterCategory category) {
            // Lists every category sharing the tapped row's mode and anchors the popup at the
            // bottom of the view's content view.
            List<RegisterCategory> categories = presenter.filterByMode(category);
            presenter.showPopup(presenter.view.getContentView(), categories);
        }
    }
}
