/*
 * Shows the insurance filing list with pull-to-refresh, load-more and a drop-down filter panel
 * opened from three header radio buttons. InsuranceListPresenter owns loading and filtering: the
 * activity forwards refresh, load-more, confirm and reset to it, and it calls back through the
 * InsuranceFilterView methods to read option states, set header labels and toggle load-more.
 * showFilterPanel and hideFilterPanel keep the panel, its overlay, the header radios and the app
 * bar's scroll flags in step. EventBus is registered in initListener and unregistered in
 * onDestroy, and a message of type 257 triggers a refresh.
 */
package com.drarodor.ysz.insurance.ui.app;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.AnimationUtil;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeLoadMoreListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeRefreshListener;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.insurance.AppResources;
import com.drarodor.ysz.insurance.contract.InsuranceListContract;
import com.drarodor.ysz.insurance.presenter.InsuranceListPresenter;
import com.drarodor.ysz.insurance.ui.view.InsuranceFilterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 医保备案
 */
@Route("insurance://InsuranceActivity")
public class InsuranceActivity extends BaseActivity implements
    SwipeLoadMoreListener, SwipeRefreshListener,
    InsuranceFilterView {

  private RecyclerView recyclerView;
  private SwipeToLoadLayout swipeToLoadLayout;
  /**
   * Header toggles that open the panel; the three are kept all checked while it is open and all
   * unchecked once it closes.
   */
  private RadioButton insuranceTypeRadio;
  private RadioButton hosRadio;
  private RadioButton statusRadio;
  private RadioButton cityInsuranceRadio;
  private RadioButton provinceInsuranceRadio;
  /**
   * Option radios are grouped by which header they belong to: four insurance types, three
   * hospitals, four statuses, each group kept to one checked button by its listeners.
   */
  private RadioButton cardInsuranceRadio;
  private RadioButton allInsuranceRadio;
  private RadioButton firstHosRadio;
  private RadioButton secondHosRadio;
  private RadioButton allHosRadio;
  private RadioButton todoStatusRadio;
  private RadioButton passStatusRadio;
  private RadioButton selfPayRadio;
  private RadioButton allStatusRadio;
  /**
   * Arrow icons beside the headers, rotated by rotateArrow from each header's check listener.
   */
  private ImageView insuranceTypeImg;
  private ImageView hosImg;
  private ImageView statusImg;
  /**
   * The filter panel itself; blankLayout is the overlay shown with it that closes it on tap, and
   * shadowBgView's background is swapped while the panel is open.
   */
  private View filterOperatorLayout;
  private View blankLayout;
  private View noInsuranceLayout;
  private View shadowBgView;
  private TextView confirmText;
  private TextView resetText;
  private TextView noInsuranceText;
  private AppBarLayout appBarLayout;
  /**
   * Delayed second step of opening the panel, kept so a repeated show or a hide can cancel it with
   * removeCallbacks before it runs.
   */
  private Runnable pendingShadowRunnable;
  private InsuranceListContract presenter;

  @Override
  protected void initIntent() {
    setContentView(AppResources.LayoutRes.activity_insurance);
    initTitle();
    setStatusBarEnabled(true);
    // The right image set here is the search icon whose click handler initData attaches.
    setRightImageRes(AppResources.DrawableRes.common_search_icon);
  }

  @Override
  protected void initListener() {
    // setupRecyclerView receives recyclerView, so initView must already have bound the views when
    // this runs.
    presenter = new InsuranceListPresenter(this, this);
    releasable = presenter;
    presenter.setupRecyclerView(recyclerView);
    // The first page is requested as soon as the list is wired up, before any pull-to-refresh.
    presenter.loadInsuranceList();
    // Paired with the unregister in onDestroy; until then onInsuranceApproveSucess receives
    // MsgEvent posts.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void initView() {
    recyclerView = (RecyclerView) findViewById(AppResources.IdRes.swipe_target);
    swipeToLoadLayout = (SwipeToLoadLayout) findViewById(AppResources.IdRes.swipeToLoadLayout);

    filterOperatorLayout = findViewById(AppResources.IdRes.fileter_operator_layout);
    blankLayout = findViewById(AppResources.IdRes.blank_layout);
    appBarLayout = (AppBarLayout) findViewById(AppResources.IdRes.appBar_layout);
    noInsuranceLayout = findViewById(AppResources.IdRes.no_insurance_layout);
    shadowBgView = findViewById(AppResources.IdRes.shadown_bg_view);
    confirmText = (TextView) findViewById(AppResources.IdRes.confirm_text);
    noInsuranceText = (TextView) findViewById(AppResources.IdRes.no_insurance_text);
    resetText = (TextView) findViewById(AppResources.IdRes.reset_text);

    insuranceTypeRadio = (RadioButton) findViewById(AppResources.IdRes.insurance_type_radio);
    hosRadio = (RadioButton) findViewById(AppResources.IdRes.hos_radio);
    statusRadio = (RadioButton) findViewById(AppResources.IdRes.status_radio);

    cityInsuranceRadio = (RadioButton) findViewById(AppResources.IdRes.city_insurance_radio);
    provinceInsuranceRadio = (RadioButton) findViewById(AppResources.IdRes.province_insurance_radio);
    cardInsuranceRadio = (RadioButton) findViewById(AppResources.IdRes.card_insurance_radio);
    allInsuranceRadio = (RadioButton) findViewById(AppResources.IdRes.all_insurance_radio);

    firstHosRadio = (RadioButton) findViewById(AppResources.IdRes.zhaohui_hos_radio);
    secondHosRadio = (RadioButton) findViewById(AppResources.IdRes.wangjiangshan_hos_radio);
    allHosRadio = (RadioButton) findViewById(AppResources.IdRes.all_hos_radio);

    todoStatusRadio = (RadioButton) findViewById(AppResources.IdRes.todo_status_radio);
    passStatusRadio = (RadioButton) findViewById(AppResources.IdRes.pass_status_radio);
    selfPayRadio = (RadioButton) findViewById(AppResources.IdRes.self_pay_radio);
    allStatusRadio = (RadioButton) findViewById(AppResources.IdRes.all_status_radio);

    insuranceTypeImg = (ImageView) findViewById(AppResources.IdRes.insurance_type_img);
    hosImg = (ImageView) findViewById(AppResources.IdRes.hos_img);
    statusImg = (ImageView) findViewById(AppResources.IdRes.status_img);
  }

  @Override
  protected void initData() {
    // Both gestures are forwarded to the presenter in onRefresh and onLoadMore.
    swipeToLoadLayout.setOnRefreshListener(this);
    swipeToLoadLayout.setOnLoadMoreListener(this);

    rightImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        RouterHelper.startWithSlideIn("insurance://InsuranceSearchActivity",
            InsuranceActivity.this);
      }
    });

    // Checking any header checks the other two, so all three arrows turn together. setChecked only
    // fires a listener when the state changes, so for a tap on this header the calls nest:
    // hosRadio's listener checks statusRadio, whose listener finds both others already checked;
    // presenter.showFilterPanel is then reached three times, once per listener.
    insuranceTypeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        rotateArrow(insuranceTypeImg, isChecked);

        if (isChecked) {
          hosRadio.setChecked(true);
          statusRadio.setChecked(true);
          presenter.showFilterPanel();
        } else {
          hosRadio.setChecked(false);
          statusRadio.setChecked(false);
          hideFilterPanel();
        }
      }
    });

    // Same mirroring as insuranceTypeRadio, except the panel is hidden before the other two
    // headers are unchecked.
    hosRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        rotateArrow(hosImg, isChecked);

        if (isChecked) {
          insuranceTypeRadio.setChecked(true);
          statusRadio.setChecked(true);
          presenter.showFilterPanel();
        } else {
          hideFilterPanel();
          insuranceTypeRadio.setChecked(false);
          statusRadio.setChecked(false);
        }
      }
    });

    // Same mirroring for the status header, again hiding the panel before unchecking the others.
    statusRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        rotateArrow(statusImg, isChecked);

        if (isChecked) {
          insuranceTypeRadio.setChecked(true);
          hosRadio.setChecked(true);
          presenter.showFilterPanel();
        } else {
          hideFilterPanel();
          insuranceTypeRadio.setChecked(false);
          hosRadio.setChecked(false);
        }
      }
    });

    // Tapping the overlay closes the panel without applying or resetting the selection.
    blankLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideFilterPanel();
      }
    });

    confirmText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The panel is closed first; the chosen options stay checked for applyFilter and for the
        // next time the panel opens.
        hideFilterPanel();
        presenter.applyFilter();
      }
    });

    resetText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideFilterPanel();
        // The option radios are set back to their defaults before presenter.resetFilters runs, so
        // they already show the defaults when it does.
        resetFilters();
        presenter.resetFilters();
      }
    });

    // Radios of one group are kept exclusive here by hand: checking one unchecks its siblings and
    // refreshes the header label. Unchecking does nothing, so a sibling being cleared never
    // triggers a second label update.
    cityInsuranceRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          provinceInsuranceRadio.setChecked(false);
          cardInsuranceRadio.setChecked(false);
          allInsuranceRadio.setChecked(false);
          presenter.updateInsuranceTypeLabel();
        }
      }
    });

    provinceInsuranceRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          cityInsuranceRadio.setChecked(false);
          cardInsuranceRadio.setChecked(false);
          allInsuranceRadio.setChecked(false);
          presenter.updateInsuranceTypeLabel();
        }
      }
    });

    cardInsuranceRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          cityInsuranceRadio.setChecked(false);
          provinceInsuranceRadio.setChecked(false);
          allInsuranceRadio.setChecked(false);
          presenter.updateInsuranceTypeLabel();
        }
      }
    });

    allInsuranceRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          cityInsuranceRadio.setChecked(false);
          provinceInsuranceRadio.setChecked(false);
          cardInsuranceRadio.setChecked(false);
          presenter.updateInsuranceTypeLabel();
        }
      }
    });

    // Hospital group, kept exclusive the same way, refreshing the hospital header label.
    firstHosRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          secondHosRadio.setChecked(false);
          allHosRadio.setChecked(false);
          presenter.updateHospitalLabel();
        }
      }
    });

    secondHosRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          firstHosRadio.setChecked(false);
          allHosRadio.setChecked(false);
          presenter.updateHospitalLabel();
        }
      }
    });

    allHosRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          firstHosRadio.setChecked(false);
          secondHosRadio.setChecked(false);
          presenter.updateHospitalLabel();
        }
      }
    });

    // Status group, kept exclusive the same way, refreshing the status header label.
    todoStatusRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          passStatusRadio.setChecked(false);
          selfPayRadio.setChecked(false);
          allStatusRadio.setChecked(false);
          presenter.updateStatusLabel();
        }
      }
    });

    passStatusRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          todoStatusRadio.setChecked(false);
          selfPayRadio.setChecked(false);
          allStatusRadio.setChecked(false);
          presenter.updateStatusLabel();
        }
      }
    });

    selfPayRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          todoStatusRadio.setChecked(false);
          passStatusRadio.setChecked(false);
          allStatusRadio.setChecked(false);
          presenter.updateStatusLabel();
        }
      }
    });

    allStatusRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          passStatusRadio.setChecked(false);
          selfPayRadio.setChecked(false);
          todoStatusRadio.setChecked(false);
          presenter.updateStatusLabel();
        }
      }
    });
  }

  private void resetFilters() {
    cityInsuranceRadio.setChecked(true);
    provinceInsuranceRadio.setChecked(false);
    cardInsuranceRadio.setChecked(false);
    allInsuranceRadio.setChecked(false);
    firstHosRadio.setChecked(false);
    secondHosRadio.setChecked(false);
    allHosRadio.setChecked(true);
    todoStatusRadio.setChecked(true);
    passStatusRadio.setChecked(false);
    selfPayRadio.setChecked(false);
    allStatusRadio.setChecked(false);
  }

  /**
   * Unchecking fires the header listeners, which rotate the arrows back to 0; headers already
   * unchecked fire nothing, so calling this when closed has no effect.
   */
  private void clearMainRadios() {
    hosRadio.setChecked(false);
    insuranceTypeRadio.setChecked(false);
    statusRadio.setChecked(false);
  }

  private void rotateArrow(View target, boolean isChecked) {
    // An absolute angle, not a relative turn, so repeated calls with the same state leave the
    // arrow where it is.
    int rotation = isChecked ? 180 : 0;
    target.animate()
        .rotation(rotation)
        .setDuration(300)
        .start();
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
   * Replaces the list with the empty-state layout and shows the given message in it.
   */
  @Override
  public void onMessage(String errorMsg) {
    noInsuranceLayout.setVisibility(View.VISIBLE);
    noInsuranceText.setText(errorMsg);
    recyclerView.setVisibility(View.GONE);
  }

  /**
   * Reverses onMessage so the list is visible again.
   */
  @Override
  public void onContentLoaded() {
    noInsuranceLayout.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void finishRefresh() {
    swipeToLoadLayout.setRefreshing(false);
  }

  private void initTitle() {
    String title = getIntent().getStringExtra("title");
    // TextUtils.isEmpty covers both a missing extra and an empty string, so either falls back to
    // the default title.
    setTitleBarText(TextUtils.isEmpty(title) ? "医保备案" : title);
  }

  @Override
  public void onRefresh() {
    presenter.refresh();
  }

  @Override
  public void onLoadMore() {
    presenter.loadMore();
  }

  @Override
  public void setLoadMoreEnabled(boolean loadAble) {
    swipeToLoadLayout.setLoadMoreEnabled(loadAble);
  }

  @Override
  public void stopLoadingMore() {
    swipeToLoadLayout.setLoadingMore(false);
  }

  @Override
  public void showFilterPanel() {
    filterOperatorLayout.setVisibility(View.VISIBLE);
    filterOperatorLayout.setAnimation(AnimationUtil.createShowAnimation());

    // Because one header tap reaches this method three times through the nested listeners,
    // cancelling the earlier post leaves at most one pending runnable.
    filterOperatorLayout.removeCallbacks(pendingShadowRunnable);
    pendingShadowRunnable = new Runnable() {
      @Override
      public void run() {
        shadowBgView.setBackgroundResource(AppResources.ColorRes.common_white);

        blankLayout.setVisibility(View.VISIBLE);
        blankLayout.setAnimation(AnimationUtil.getFadeInAnimation());
      }
    };
    // The overlay and white background appear 300 ms after the panel starts showing.
    filterOperatorLayout.postDelayed(pendingShadowRunnable, 300);
    // The app bar is pinned while the panel is open.
    setAppBarScrollable(false);
  }

  public void hideFilterPanel() {
    // Cancelling here stops a show that is still pending from revealing the overlay after the
    // panel has closed.
    filterOperatorLayout.removeCallbacks(pendingShadowRunnable);
    shadowBgView.setBackgroundResource(AppResources.ColorRes.common_ui_bg_color);
    blankLayout.setVisibility(View.GONE);
    filterOperatorLayout.setVisibility(View.GONE);
    filterOperatorLayout.setAnimation(AnimationUtil.createHideAnimation());
    // Unchecking the headers here is what turns the arrows back and keeps the headers in step with
    // the closed panel.
    clearMainRadios();
    setAppBarScrollable(true);
  }

  /**
   * These getters expose each option radio's state for the presenter to read.
   */
  @Override
  public boolean isCityChecked() {
    return cityInsuranceRadio.isChecked();
  }

  @Override
  public boolean isProvinceChecked() {
    return provinceInsuranceRadio.isChecked();
  }

  @Override
  public boolean isCardChecked() {
    return cardInsuranceRadio.isChecked();
  }

  @Override
  public boolean isAllInsuranceChecked() {
    return allInsuranceRadio.isChecked();
  }

  @Override
  public boolean isFirstHosChecked() {
    return firstHosRadio.isChecked();
  }

  @Override
  public boolean isSecondHosChecked() {
    return secondHosRadio.isChecked();
  }

  @Override
  public boolean isAllHosChecked() {
    return allHosRadio.isChecked();
  }

  @Override
  public boolean isTodoChecked() {
    return todoStatusRadio.isChecked();
  }

  @Override
  public boolean isPassChecked() {
    return passStatusRadio.isChecked();
  }

  @Override
  public boolean isSelfPayChecked() {
    return selfPayRadio.isChecked();
  }

  @Override
  public boolean isAllStatusChecked() {
    return allStatusRadio.isChecked();
  }

  /**
   * The three setters write the chosen option's label onto the header radios.
   */
  @Override
  public void setInsuranceTypeText(String insuranceType) {
    insuranceTypeRadio.setText(insuranceType);
  }

  @Override
  public void setHosText(String hos) {
    hosRadio.setText(hos);
  }

  @Override
  public void setStatusText(String status) {
    statusRadio.setText(status);
  }

  private void setAppBarScrollable(boolean scrollable) {
    // Only the app bar's first child has its scroll flags changed.
    View view = appBarLayout.getChildAt(0);
    AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) view.getLayoutParams();
    if (scrollable) {
      // SCROLL lets the child scroll away with the content and ENTER_ALWAYS brings it back on any
      // downward scroll.
      layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
          AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
      // Setting the params again applies the changed flags.
      view.setLayoutParams(layoutParams);
    } else {
      // Zero clears every scroll flag, so the child stays fixed.
      layoutParams.setScrollFlags(0);
      view.setLayoutParams(layoutParams);
    }
  }

  /**
   * Delivered on the main thread, so refreshing the list from here is allowed.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onInsuranceApproveSucess(MsgEvent event) {
    if (event == null) {
      return;
    }

    int type = event.getMsgType();
    // Only messages of type 257 refresh the list; every other type is ignored.
    if (257 == type) {
      // Guards a post that arrives before initListener has created the presenter.
      if (presenter != null) {
        presenter.refresh();
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
