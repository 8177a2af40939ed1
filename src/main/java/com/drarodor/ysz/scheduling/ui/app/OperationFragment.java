/*
 * Shows the operations of one visit as a list inside a dialog. initData reads visitNo and
 * visitType from the arguments, gives them and the RecyclerView to an OperationPresenter, and
 * calls loadOperations. The BaseClinicView callbacks then drive the screen. onLoading shows the
 * loading indicator. onComplete draws a watermark sized to the list and hides the indicator.
 * onContentLoaded and onMessage switch between the list and the notice, and also attach the
 * dismiss handlers. onDestroy releases the presenter and recycles the watermark helper when each
 * exists.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.resources.R;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.tools.common.AnimationUtil;
import com.drarodor.framework.common.tools.common.WatermarkUtil;
import com.drarodor.ysz.scheduling.clinic.OperationContract;
import com.drarodor.ysz.scheduling.clinic.OperationPresenter;
import com.drarodor.ysz.scheduling.ui.view.BaseClinicView;


/**
 * 手术信息
 */
@Route("scheduling://OperationFragment")
public class OperationFragment extends BaseDialogFragment implements BaseClinicView {

    private TextView noticeText;
    private TextView headerTitle;
    private ImageView closeImage;
    private View blankView, blankLayout, contentLayout, noContentLayout;
    private FrameLayout frameOperation;
    private View markView;
    private RecyclerView recyclerView;
    /**
     * Assigned in initData; onDestroy releases it only if that assignment happened.
     */
    private OperationContract presenter;
    /**
     * Null until onComplete draws the first watermark, hence the null check in onDestroy.
     */
    private WatermarkUtil maskHelper;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_operations;
    }

    @Override
    public void initView() {
        // These lookups must happen before initData writes the title and hands recyclerView to the
        // presenter.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        blankView = rootView.findViewById(R.id.blank_view);
        blankLayout = rootView.findViewById(R.id.blank_Layout);
        contentLayout = rootView.findViewById(R.id.content_layout);
        noticeText = (TextView) rootView.findViewById(R.id.notice_text);
        headerTitle = (TextView) rootView.findViewById(R.id.pop_header_title);
        closeImage = (ImageView) rootView.findViewById(R.id.close_image);
        frameOperation = (FrameLayout) rootView.findViewById(R.id.frame_operation);
        markView = rootView.findViewById(R.id.mark_view);
    }

    @Override
    public void initData() {
        headerTitle.setText("手术信息");
        // The empty defaults hold only without arguments. A bundle lacking a key makes getString
        // return null, which is then passed to the presenter.
        String visitNo = "";
        String visitType = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            visitNo = bundle.getString("visitNo");
            visitType = bundle.getString("visitType");
        }

        // Identifiers and list are handed over before loadOperations starts loading.
        presenter = new OperationPresenter(this, getActivity());
        presenter.setVisitNo(visitNo);
        presenter.setVisitType(visitType);
        presenter.bindList(recyclerView);
        presenter.loadOperations();

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void closePage() {
    }

    /**
     * Called only from onMessage and onContentLoaded, so tapping outside the dialog or on the
     * close icon dismisses it only after one of those has run.
     */
    private void bindCloseListeners() {
        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OperationFragment.this.dismiss();
            }
        });
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OperationFragment.this.dismiss();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OperationFragment.this.dismiss();
            }
        });
    }


    @Override
    public void onLoading() {
        showLoading();
    }

    /**
     * The list is measured immediately, with no delayed post. The watermark size is whatever the
     * list measures at that moment, which is 0 × 0 if it has not been laid out yet.
     */
    @Override
    public void onComplete() {
        if (recyclerView != null) {
            int width = recyclerView.getWidth();
            int height = recyclerView.getHeight();
            // The overlay takes the list's height before drawing, so the mark covers the same area
            // as the list.
            markView.getLayoutParams().height = height;

            maskHelper = new WatermarkUtil();
            maskHelper.applyWatermark(markView, width, height);
        }
        hideLoading();
    }

    /**
     * Hides the list and shows the notice with the given text; onContentLoaded sets the reverse
     * pair.
     */
    @Override
    public void onMessage(String message) {
        bindCloseListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.createShowAnimation());
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(message);
    }


    @Override
    public void onDestroy() {
        // After the base teardown, the presenter and the watermark helper are freed, each only if
        // it was created.
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        if (maskHelper != null) {
            maskHelper.recycle();
        }
    }

    /**
     * Shows the container and the list and hides the no-content notice, after attaching the
     * dismiss handlers.
     */
    @Override
    public void onContentLoaded() {
        bindCloseListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.createShowAnimation());
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }


}
