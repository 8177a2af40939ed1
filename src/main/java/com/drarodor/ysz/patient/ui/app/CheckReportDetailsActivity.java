/*
 * Shows the detail screen for check reports. The activity finds its views and hands itself to a
 * CheckReportPresenter2 as the PagerView. From then on it mostly forwards taps to the presenter
 * and applies the visibility and text changes the presenter asks for. The calls must run in the
 * order initIntent, initView, initListener, initData: the layout has to exist before the lookups,
 * and the presenter has to exist before any tap handler can fire. The presenter also drives the
 * download panel through showDownloadPanel, the text setters and getProgressBar. Cancelling closes
 * the panel and tells the presenter to stop. currentPosition is the only paging state kept here,
 * and onPageSelected uses it to tell the presenter which way the pager moved.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.presenter.CheckReportPresenter2;
import com.drarodor.ysz.patient.presenter2.CheckReportView;
import com.drarodor.ysz.patient.ui.view.PagerView;

/**
 * Registered under this route string so it can be opened through the router. getLaunchIntent hands
 * the starting intent on to the presenter.
 */
@Route(value = "hospitalizedpatient://CheckReportDetailsActivity")
public class CheckReportDetailsActivity extends BaseActivity implements PagerView {
    private View noContentLayout;
    private View contentLayout;
    private TextView noticeText;
    private ImageView backImg;
    private CheckReportView presenter;
    private ImageView nextImg;
    private ViewPager viewPager;
    private AppBarLayout appBarLayout;
    private ImageView tuwenReportImg;
    private ImageView keyReportImg;
    private ImageView cloudReportImg;
    private TextView thisTitleText;
    private TextView reportPageText;
    private TextView tuwenReportText;
    private TextView keyReportText;
    private TextView cloudReportText;
    private TextView fastReportPageText;
    private ImageView fastBackImg;
    private ImageView fastNextImg;
    /**
     * Index of the page last selected in viewPager. onPageSelected compares each new index against
     * it to decide the direction. It starts at 0, which matches the pager's first page.
     */
    private int currentPosition = 0;
    /**
     * Direction of the most recent page change, true when the new index was larger. It is only
     * read inside onPageSelected, right after being set.
     */
    private boolean scrollingForward = false;
    private TextView cancelText;
    private TextView processText;
    private TextView speedText;
    //下载进度View
    private View downloadView;
    //progressBar
    private ProgressBar progressBar;
    //下载文件名
    private TextView fileNameText;
    //文件大小
    private TextView sizeText;
    private View fastChangeLayout;
    /**
     * Row that holds the in-report page counter. setPageLayoutVisible shows or removes it.
     */
    private View currentReportPageLayout;
    private View thisBackImg;
    private View collapseLayout;

    @Override
    protected void initIntent() {
        // The layout must be set here, before initView looks up the views.
        setContentView(R.layout.activity_check_report_details);
        // The base title layout is hidden. This screen's own back image and title text, wired in
        // initData and setReportTitleText, stand in for it.
        setTitleLayoutVisible(false);
        setStatusBarEnabled(true);
        // Goes to showRightText below, which hides rightTextView when present and returns quietly
        // if it is still null.
        showRightText(false);
        showFloatingButton();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void initListener() {
        // Needs initView to have run, since appBarLayout is used below. The click handlers in
        // initData call the presenter without a null check, so it must be created here first.
        presenter = new CheckReportPresenter2(this, this);
        // One second after setup, the presenter is told to pause its download. Posting on
        // appBarLayout runs the runnable on the UI thread.
        appBarLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter != null) {
                    presenter.pauseDownload();
                }
            }
        }, 1000);
    }

    @Override
    protected void initView() {
        downloadView = findViewById(R.id.download_view);
        collapseLayout = findViewById(R.id.id_collapselayout);

        // A global hospital flag decides whether the collapsing header is shown or removed from
        // layout. The flag is checked once, when the views are built.
        if (!HospitalFlags.isCollapseLayoutEnabled()) {
            collapseLayout.setVisibility(View.GONE);
        } else {
            collapseLayout.setVisibility(View.VISIBLE);
        }
        //下载文件名
        fileNameText = (TextView) findViewById(R.id.file_name_text);
        //文件大小
        sizeText = (TextView) findViewById(R.id.size_text);
        //速度
        speedText = (TextView) findViewById(R.id.speed_text);
        //下载进度
        processText = (TextView) findViewById(R.id.process_text);
        //取消
        cancelText = (TextView) findViewById(R.id.cancel_text);
        //进度条
        progressBar = (ProgressBar) findViewById(R.id.file_processbar);
        thisBackImg = findViewById(R.id.this_back_img);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBar_layout);
        viewPager = (ViewPager) findViewById(R.id.report_viewpager);
        noContentLayout = findViewById(R.id.no_content_layout);
        contentLayout = findViewById(R.id.content_layout);
        noticeText = (TextView) findViewById(R.id.notice_text);
        thisTitleText = (TextView) findViewById(R.id.this_title_text);
        backImg = (ImageView) findViewById(R.id.back_img);
        nextImg = (ImageView) findViewById(R.id.next_img);
        tuwenReportImg = (ImageView) findViewById(R.id.tuwen_report_img);
        keyReportImg = (ImageView) findViewById(R.id.key_report_img);
        cloudReportImg = (ImageView) findViewById(R.id.cloud_report_img);
        reportPageText = (TextView) findViewById(R.id.report_page_text);
        currentReportPageLayout = findViewById(R.id.current_report_page_layout);
        tuwenReportText = (TextView) findViewById(R.id.tuwen_report_text);
        keyReportText = (TextView) findViewById(R.id.key_report_text);
        cloudReportText = (TextView) findViewById(R.id.cloud_report_text);
        fastReportPageText = (TextView) findViewById(R.id.fast_report_page_text);
        fastBackImg = (ImageView) findViewById(R.id.fast_back_img);
        fastNextImg = (ImageView) findViewById(R.id.fast_next_img);
        fastChangeLayout = findViewById(R.id.fast_change_layout);
    }

    @Override
    protected void initData() {
        thisBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The picture-and-text, key-image and cloud-image entries each have an image and a text
        // label. Both views call the same presenter method, so tapping either one does the same
        // thing.
        tuwenReportImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onPdfClick();
            }
        });
        tuwenReportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onPdfClick();
            }
        });
        keyReportImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onKeyPicClick();
            }
        });
        keyReportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onKeyPicClick();
            }
        });
        cloudReportImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDicomClick();
            }
        });
        cloudReportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDicomClick();
            }
        });
        // These arrows step through images via the presenter. Their visibility is set only by
        // setPreviousArrowVisible and setNextArrowVisible.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showPreviousImage();
            }
        });
        nextImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showNextImage();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int i) {
                //下面这段代码用于使用setCurrentItem方法将viewpager中的子fragment对其状态条中的数字
                if (i > currentPosition) {
                    scrollingForward = true;
                } else {
                    scrollingForward = false;
                }
                currentPosition = i;
                if (scrollingForward) {
                    presenter.advanceIndex();
                } else {
                    presenter.retreatIndex();
                }
                String s = "" + (i + 1);
                // The denominator is the adapter's page count, e.g. index 2 of 6 pages gives
                // "3/6".
                String filterText = s + "/" + viewPager.getAdapter().getCount();
                setPageText(filterText);
            }
        });
        // The panel is hidden before the cancel call, and it is hidden even when there is no
        // presenter.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDownloadPanel();
                if (presenter != null) {
                    presenter.cancelDownload();
                }
            }
        });
        // These call the presenter's report-level methods, while backImg and nextImg call its
        // image-level ones. The report counter text comes back through setReportPageText.
        fastBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onPreviousReport();
            }
        });
        fastNextImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onNextReport();
            }
        });

    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    /**
     * onComplete and hideLoading both close the wait dialog that onLoading opens, so either call
     * ends the loading state.
     */
    @Override
    public void onComplete() {
        hideWaitDialog();
    }

    @Override
    public void onMessage(String msg) {
        // Swaps to the empty state. onContentLoaded reverses exactly these three visibilities.
        noContentLayout.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        noticeText.setText(msg);
    }

    @Override
    public void onContentLoaded() {
        noContentLayout.setVisibility(View.GONE);
        appBarLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public Intent getLaunchIntent() {
        return getIntent();
    }

    @Override
    public void showRightText(boolean visible) {
        if (rightTextView == null)
            return;
        if (visible) {
            rightTextView.setVisibility(View.VISIBLE);
        } else {
            rightTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public ViewPager getPager() {
        return viewPager;
    }

    @Override
    public void setPreviousArrowVisible(boolean visible) {
        backImg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNextArrowVisible(boolean visible) {
        nextImg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPageLayoutVisible(boolean visible) {
        currentReportPageLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPageText(String text) {
        // Null text or a missing view is ignored. Exactly "1/1" hides the counter and leaves its
        // old text in place. Any other value, such as "2/5", shows the counter and sets the text.
        if (text == null || reportPageText == null) {
            return;
        }
        if ("1/1".equals(text)) {
            reportPageText.setVisibility(View.GONE);
        } else {
            reportPageText.setVisibility(View.VISIBLE);
            reportPageText.setText(text);
        }

    }

    @Override
    public void setReportPageText(String text) {
        // Null text leaves the previous counter on screen.
        if (text != null && fastReportPageText != null) {
            fastReportPageText.setText(text);
        }
    }

    @Override
    public void setReportTitleText(String text) {
        // Null text keeps the current title.
        if (text != null && thisTitleText != null) {
            thisTitleText.setText(text);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {

    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
    }

    @Override
    public void showDownloadPanel() {
        if (downloadView != null) {
            downloadView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideDownloadPanel() {
        if (downloadView != null) {
            downloadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFileName(String text) {
        // These four setters fill the download panel: showFileName sets the file name, showFileSize
        // the size, showProgressText the progress text and showSpeed the speed.
        if (text != null && fileNameText != null) {
            fileNameText.setText(text);
        }
    }

    @Override
    public void showFileSize(String text) {
        if (text != null && sizeText != null) {
            sizeText.setText(text);
        }
    }

    @Override
    public void showProgressText(String text) {
        if (text != null && processText != null) {
            processText.setText(text);
        }
    }

    @Override
    public void showSpeed(String text) {
        if (text != null && speedText != null) {
            speedText.setText(text);
        }
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public void askPermissions(String[] options, PermissionHelper.PermissionCallback callback) {
        // Passes the presenter's permission request and its callback on to the base class's
        // requestPermissions.
        requestPermissions(options, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, showDownloadPanel and hideDownloadPanel become no-ops through their null checks.
        downloadView = null;
    }

    @Override
    public void onLoadStart() {

    }
}
