/*
 * Shows a doctor-advice list inside a dialog. initData builds a DoctorAdvicePresenter with this
 * fragment as its ContainerView, attaches the RecyclerView, and starts loadData. The fragment
 * reads no arguments itself; getStateBundle hands the whole arguments bundle out on request.
 * setListVisible and setMessage switch between the list and the notice, and also attach the
 * dismiss handlers. showLoadingIndicator and finishLoading drive the loading indicator, and
 * finishLoading also schedules a watermark sized to the list. onDestroy clears the groups in
 * DoctorAdviceCache, releases the presenter, and recycles the watermark helper.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.resources.R;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.tools.common.AnimationUtil;
import com.drarodor.framework.common.tools.common.WatermarkUtil;
import com.drarodor.ysz.patient.cache.DoctorAdviceCache;
import com.drarodor.ysz.patient.presenter2.DoctorAdviceView;
import com.drarodor.ysz.patient.ui.view.ContainerView;
import com.drarodor.ysz.scheduling.clinic.DoctorAdvicePresenter;


/**
 * 医嘱信息
 */
@Route("scheduling://DocAdviceFragment")
public class DocAdviceFragment extends BaseDialogFragment implements ContainerView {

    private TextView noticeText;
    private TextView headerTitle;
    private ImageView closeImage;
    private View blankView, blankLayout, contentLayout, noContentLayout;
    private View markView;
    private RecyclerView recyclerView;
    /**
     * Typed as DoctorAdviceView but holds the DoctorAdvicePresenter built in initData; onDestroy
     * calls release on it directly.
     */
    private DoctorAdviceView presenter;
    /**
     * Null until the first delayed watermark run inside finishLoading, so onDestroy checks it
     * before calling recycle.
     */
    private WatermarkUtil maskHelper;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_doc_advice;
    }

    @Override
    public void initView() {
        // Every view must be found here before initData writes the title and passes recyclerView
        // on.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        blankView = rootView.findViewById(R.id.blank_view);
        blankLayout = rootView.findViewById(R.id.blank_Layout);
        contentLayout = rootView.findViewById(R.id.content_layout);
        noticeText = (TextView) rootView.findViewById(R.id.notice_text);
        headerTitle = (TextView) rootView.findViewById(R.id.pop_header_title);
        closeImage = (ImageView) rootView.findViewById(R.id.close_image);
        markView = rootView.findViewById(R.id.mark_view);
    }

    @Override
    public void initData() {
        headerTitle.setText("医嘱信息");
        // The fragment itself is passed as the ContainerView, and the list is set up before
        // loadData is called.
        presenter = new DoctorAdvicePresenter(this, getActivity());
        presenter.setupRecyclerView(recyclerView);
        presenter.loadData();
    }

    /**
     * Only setMessage and setListVisible call this, so the blank areas and close icon dismiss the
     * dialog only after a list or a notice has been shown.
     */
    private void bindCloseListeners() {
        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DocAdviceFragment.this.dismiss();
            }
        });
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DocAdviceFragment.this.dismiss();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DocAdviceFragment.this.dismiss();
            }
        });
    }

    @Override
    public void initListener() {

    }


    @Override
    public void setMessage(boolean bShowNodata, String message) {
        bindCloseListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.createShowAnimation());
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        // A null or empty message leaves the notice text unchanged: either the last text set or
        // the layout's default.
        if (!TextUtils.isEmpty(message)) {
            noticeText.setText(message);
        }
    }

    @Override
    public void setListVisible(boolean isShow) {
        bindCloseListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.createShowAnimation());
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    /**
     * Returns the fragment's arguments unchanged, which is null when none were set.
     */
    @Override
    public Bundle getStateBundle() {
        return getArguments();
    }

    @Override
    public void showLoadingIndicator() {
        showLoading();
    }

    @Override
    public View getRootView() {
        return null;
    }

    /**
     * The watermark is measured from the list 100 ms after this call, giving the list a chance to
     * be laid out first. The loading indicator, by contrast, is hidden immediately.
     */
    @Override
    public void finishLoading() {
        if (recyclerView != null) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int width = recyclerView.getWidth();
                    int height = recyclerView.getHeight();
                    markView.getLayoutParams().height = height;

                    maskHelper = new WatermarkUtil();
                    maskHelper.applyWatermark(markView, width, height);
                }
            }, 100);
        }

        hideLoading();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The groups held by the DoctorAdviceCache instance are cleared on every destroy, before
        // the presenter is released.
        DoctorAdviceCache.getInstance().clearGroups();
        presenter.release();

        if (maskHelper != null) {
            maskHelper.recycle();
        }
    }


}
