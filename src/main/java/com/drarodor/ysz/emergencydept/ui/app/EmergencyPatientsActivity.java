/*
 * Shows the emergency patient lists in a non-swipeable pager: a red page, a green page and, when
 * the hospital flag allows, a yellow page. Tapping a tab label switches the page. The search icon
 * opens a search page with the current page index and the known app ids. initData and initListener
 * use views found in initView, so they rely on it having run first. initListener creates the pager
 * presenter and requests one workspace per workgroup type. Each reply stores an app id in
 * preferences under a key ending in the doctor HIS id, then posts a sticky EventBus string that
 * the list fragments react to. onDestroy blanks those keys, blanks the scope keys and disposes
 * pending requests.
 */
package com.drarodor.ysz.emergencydept.ui.app;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.ysz.emergencydept.R;
import com.drarodor.ysz.emergencydept.api.EmergencyRepository;
import com.drarodor.ysz.emergencydept.bean.EmergencyWorkspaceBean;
import com.drarodor.ysz.emergencydept.models.GetEmergencyWorkSpaceArgs;
import com.drarodor.ysz.emergencydept.presenter.EmergencyPagerContract;
import com.drarodor.ysz.emergencydept.presenter.EmergencyPagerPresenter;
import com.drarodor.ysz.emergencydept.ui.view.EmergencyFragmentHost;
import com.drarodor.ysz.patient.ui.widget.PopupManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:急诊病人
 */
@Route("emergencydept://EmergencyPatientsActivity")
public class EmergencyPatientsActivity extends BaseActivity
    implements EmergencyFragmentHost {

  /**
   * Closes the page when tapped; its listener is set in initData.
   */
  private ImageView backImage;

  /**
   * Sets the layout before initView looks up views, and resets the stored patient situation
   * unless this page was opened with the expected click marker.
   */
  @Override protected void initIntent() {
    setContentView(R.layout.activity_emergency_patients);
    setTitleLayoutVisible(false);
    setStatusBarEnabled(true);
    checkClickIntent();
  }

  /**
   * Looks up every view the later init steps and the tab-styling callbacks use; until this runs
   * those fields are null.
   */
  @Override protected void initView() {
    viewPager = (NoScrollViewPager) findViewById(R.id.emergency_patient_viewpager);
    backImage = (ImageView) findViewById(R.id.image_back);
    greenEmergencyText = (TextView) findViewById(R.id.green_emergency_text);
    redEmergencyText = (TextView) findViewById(R.id.red_emergency_text);
    yellowWardText = (TextView) findViewById(R.id.yellow_ward_text);
    searchImage = (ImageView) findViewById(R.id.search_image);
    // initListener reads the same flag before requesting workgroup "6", so the yellow tab is shown
    // only when its data is also requested.
    if (HospitalFlags.isYellowWardEnabled()) {
      yellowWardText.setVisibility(View.VISIBLE);
    }else {
      yellowWardText.setVisibility(View.GONE);
    }


  }

  /**
   * A missing extra gives null, which also fails the equals check and clears
   * "clickPatientSituation"; only a null Intent leaves the stored value untouched.
   */
  void checkClickIntent() {
    Intent intent = getIntent();
    if (intent != null) {
      String click = intent.getStringExtra("click");
      if (!"clickToActivity".equals(click)) {
        PrefsHelper.putString("clickPatientSituation", "");
      }
    }
  }

  /**
   * Each tab click moves the pager and reports the same index to the presenter: 0 for red, 1 for
   * green, 2 for yellow.
   */
  @Override protected void initData() {
    backImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        EmergencyPatientsActivity.this.closePage();
      }
    });
    redEmergencyText.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        viewPager.setCurrentItem(0);
        presenter.onPageSelected(0);
      }
    });
    greenEmergencyText.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onPageSelected(1);
        viewPager.setCurrentItem(1);
      }
    });
    yellowWardText.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onPageSelected(2);
        viewPager.setCurrentItem(2);

      }
    });
    // The app id fields are still null for any workgroup whose reply has not arrived or came back
    // empty, and the yellow id stays null when the flag is off.
    searchImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("emergencyType", viewPager.getCurrentItem());
        bundle.putString("redEmergencyAppid", redEmergencyAppId);
        bundle.putString("greenEmergencyAppid", greenEmergencyAppId);
        bundle.putString("yellowEmergencyAppid", yellowEmergencyAppId);
        navigateToWithBundle("emergencydept://SearchEmergencyPatientsActivity", bundle);
      }
    });
  }

  /**
   * Holds only the Observable from the latest loadEmergencyAppId call, so each new call overwrites
   * it.
   */
  private Observable subscription;
  /**
   * Collects the Disposable of every workspace request so onDestroy can cancel any that are still
   * pending in a single call.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  private String redEmergencyAppId, greenEmergencyAppId,yellowEmergencyAppId;
  /**
   * Set once in initListener and used to build the per-doctor preference keys, so onDestroy clears
   * the same keys that the replies wrote.
   */
  private String doctorHisId;

  /**
   * The presenter is attached to the pager before any request starts. Each loadEmergencyAppId call
   * opens the wait dialog and sends its own request.
   */
  @Override protected void initListener() {
    doctorHisId = CommonBusiConstant.getInstance().getDoctorHisId();
    presenter = new EmergencyPagerPresenter(this, this);
    presenter.setupPager(viewPager);
    // 3：红区，4：绿区，6：黄区
    loadEmergencyAppId("3");
    loadEmergencyAppId("4");
    if (HospitalFlags.isYellowWardEnabled()) {
      loadEmergencyAppId("6");
    }
  }

  private EmergencyPagerContract presenter;
  private NoScrollViewPager viewPager;
  private TextView greenEmergencyText, redEmergencyText, yellowWardText;
  private ImageView searchImage;

  /**
   * Gives the host contract the activity-level support FragmentManager; the parent fragments in
   * this package return getFragmentManager() instead.
   */
  @Override public FragmentManager getPagerFragmentManager() {
    return getSupportFragmentManager();
  }

  /* 头部状态改变接口 */

  @Override public void setGreenTabActive(boolean active) {
    // Styles the green tab. True gives bold common_white at text_size_16; false gives normal
    // emergency_alphe_white at text_size_14. Calls made before initView are ignored.
    if (greenEmergencyText == null) {
      return;
    }
    // getDimension returns a pixel value with density already applied, so setting it with
    // COMPLEX_UNIT_PX avoids scaling the size a second time.
    if (active) {
      greenEmergencyText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      greenEmergencyText.setTextColor(getResources().getColor(R.color.common_white));
      greenEmergencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimension(R.dimen.text_size_16));
    } else {
      greenEmergencyText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      greenEmergencyText.setTextColor(getResources().getColor(R.color.emergency_alphe_white));
      greenEmergencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimension(R.dimen.text_size_14));
    }
  }

  /**
   * Applies the same active/inactive styling as setGreenTabActive, but to the yellow tab.
   */
  @Override public void setYellowTabActive(boolean active) {
    // When the hospital flag is off the view still exists and is only GONE, so this styling still
    // applies to the hidden view.
    if (yellowWardText == null) {
      return;
    }
    if (active) {
      yellowWardText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      yellowWardText.setTextColor(getResources().getColor(R.color.common_white));
      yellowWardText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimension(R.dimen.text_size_16));
    } else {
      yellowWardText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      yellowWardText.setTextColor(getResources().getColor(R.color.emergency_alphe_white));
      yellowWardText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimension(R.dimen.text_size_14));
    }
  }

  /**
   * Applies the same active/inactive styling as setGreenTabActive, but to the red tab.
   */
  @Override public void setRedTabActive(boolean active) {
    // Page 0 of the pager is the red page, matching the red tab's click handler.
    if (redEmergencyText == null) {
      return;
    }
    if (active) {
      redEmergencyText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      redEmergencyText.setTextColor(getResources().getColor(R.color.common_white));
      redEmergencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimension(R.dimen.text_size_16));
    } else {
      redEmergencyText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      redEmergencyText.setTextColor(getResources().getColor(R.color.emergency_alphe_white));
      redEmergencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimension(R.dimen.text_size_14));
    }
  }

  /**
   * These keys are the ones loadEmergencyAppId writes, built with the doctorHisId captured in
   * initListener. The scope keys are written by the area parent fragments' page listeners; for
   * example, the green one stores "greenEmergencyScope".
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    PrefsHelper.putString("redEmergencyAppid"+doctorHisId, "");
    PrefsHelper.putString("greenEmergencyAppid"+doctorHisId, "");
    PrefsHelper.putString("yellowEmergencyAppid"+doctorHisId, "");
    PrefsHelper.putString("redEmergencyScope", "");
    PrefsHelper.putString("yellowEmergencyScope", "");
    PrefsHelper.putString("greenEmergencyScope", "");
    PopupManager.getInstance().release();
    // Clearing the composite disposes every request still in flight, so a late reply cannot update
    // this destroyed activity.
    disposables.clear();
    if (subscription != null) {
      subscription = null;
    }

  }

  /**
   * Reads the doctor id again for the request arguments rather than using the field. The
   * Disposable is registered through doOnSubscribe, which runs when subscribe below is called.
   * Only the first workspace in the reply is used. Example: type "4" with a non-empty list sets
   * greenEmergencyAppId to list.get(0).getAppId(), writes it under "greenEmergencyAppid" plus the
   * doctor id, and posts "getGreenEmergencyAppid".
   */
  private void loadEmergencyAppId(final String workgroupType) {
    GetEmergencyWorkSpaceArgs args = new GetEmergencyWorkSpaceArgs();
    args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
    args.setWorkgroupType(workgroupType);
    showWaitDialog();
    subscription = EmergencyRepository.getInstance().getWorkspace(args)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override public void accept(Disposable d) {
            disposables.add(d);
          }
        });
    subscription.subscribe(new ErrorObserver() {
      @Override public void onNext(Object data) {
        List<EmergencyWorkspaceBean> list = (List<EmergencyWorkspaceBean>) data;
        super.onNext(list);
        hideWaitDialog();
        // A null list hides the dialog but stores nothing and posts no event, so the list
        // fragments are not notified.
        if (list != null) {
          if (list.size() > 0) {
            EmergencyWorkspaceBean bean = list.get(0);
            if ("3".equals(workgroupType)) {
              redEmergencyAppId = bean.getAppId();
              PrefsHelper.putString("redEmergencyAppid"+doctorHisId, redEmergencyAppId);
              EventBus.getDefault().postSticky("getRedEmergencyAppid");
            } else if ("4".equals(workgroupType)) {
              greenEmergencyAppId = bean.getAppId();
              PrefsHelper.putString("greenEmergencyAppid"+doctorHisId, greenEmergencyAppId);
              EventBus.getDefault().postSticky("getGreenEmergencyAppid");
            } else if ("6".equals(workgroupType)) {
              yellowEmergencyAppId = bean.getAppId();
              PrefsHelper.putString("yellowEmergencyAppid"+doctorHisId, yellowEmergencyAppId);
              EventBus.getDefault().postSticky("getYellowEmergencyAppid");
            }

          } else {
            // An empty list still posts the event but with a blank stored id; the list fragments
            // read a blank id as "no data" and show their empty message.
            if ("3".equals(workgroupType)) {
              PrefsHelper.putString("redEmergencyAppid"+doctorHisId, "");
              EventBus.getDefault().postSticky("getRedEmergencyAppid");
            } else if ("4".equals(workgroupType)) {
              PrefsHelper.putString("greenEmergencyAppid"+doctorHisId, "");
              EventBus.getDefault().postSticky("getGreenEmergencyAppid");
            } else if ("6".equals(workgroupType)) {
              PrefsHelper.putString("yellowEmergencyAppid"+doctorHisId, "");
              EventBus.getDefault().postSticky("getYellowEmergencyAppid");
            }
          }
        }
      }

      // On failure only the dialog is hidden; no preference is written and no event is posted.
      @Override public void onError(Throwable ex) {
        super.onError(ex);
        hideWaitDialog();
      }
    });
  }
}
