/*
 * Shows the diagnoses of one visit as a list inside a dialog. initData reads visitNo and visitType
 * from the fragment arguments, hands them and the RecyclerView to a DiagnosisPresenter, and starts
 * loadDiagnosis. The ClinicListItemView callbacks then drive the screen. onLoading and onComplete
 * toggle the base loading indicator. onContentLoaded and onMessage switch between the list and a
 * notice text, and also attach the dismiss handlers. postWatermark overlays a watermark sized to
 * the list, and searchUptodate forwards non-empty text to UptodateLauncher. onDestroy releases the
 * presenter and the watermark helper if they were created.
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
import com.drarodor.framework.common.commonbusiness.uptodate.UptodateLauncher;
import com.drarodor.framework.common.tools.common.AnimationUtil;
import com.drarodor.framework.common.tools.common.WatermarkUtil;
import com.drarodor.ysz.scheduling.clinic.DiagnosisContract;
import com.drarodor.ysz.scheduling.clinic.DiagnosisPresenter;
import com.drarodor.ysz.scheduling.ui.view.ClinicListItemView;

/**
 * 诊断信息
 */
@Route("scheduling://DiagnosticInformationFragment")
public class DiagnosticInformationFragment extends BaseDialogFragment implements ClinicListItemView {

    private TextView noticeText;
    private TextView headerTitle;
    private ImageView closeImage;
    private View blankView, blankLayout, contentLayout, noContentLayout;
    private RecyclerView recyclerView;
    /**
     * Created in initData and held through the contract type. onDestroy releases it only if it was
     * ever assigned.
     */
    private DiagnosisContract presenter;
    /**
     * Overlay that receives the watermark. postWatermark stretches its height to match the list
     * before drawing.
     */
    private View markView;
    /**
     * Stays null until the first delayed postWatermark run, which is why onDestroy checks it
     * before calling recycle.
     */
    private WatermarkUtil maskHelper;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_diagnostic_information;
    }

    @Override
    public void initView() {
        // These lookups must happen before initData, which writes headerTitle and passes
        // recyclerView to the presenter; a missing lookup would surface there as a null.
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
        headerTitle.setText("诊断信息");

        // The empty defaults survive only when there are no arguments at all. A bundle that lacks
        // a key makes getString return null, and that null is passed on to the presenter as is.
        String visitNo = "";
        String visitType = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            visitNo = bundle.getString("visitNo");
            visitType = bundle.getString("visitType");
        }

        // Both identifiers and the list are handed over before loadDiagnosis, so they are already
        // in place when loading starts.
        presenter = new DiagnosisPresenter(this, getActivity());
        presenter.setVisitNo(visitNo);
        presenter.setVisitType(visitType);
        presenter.bindList(recyclerView);
        presenter.loadDiagnosis();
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
     * Only onContentLoaded and onMessage call this, so the blank area and close icon get their
     * dismiss handlers here only after a result or a notice has arrived. Calling it again simply
     * replaces the earlier listeners with equivalent ones.
     */
    public void bindCloseListeners() {
        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiagnosticInformationFragment.this.dismiss();
            }
        });
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiagnosticInformationFragment.this.dismiss();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiagnosticInformationFragment.this.dismiss();
            }
        });
    }


    @Override
    public void onContentLoaded() {
        bindCloseListeners();
        // Shows the container and the list and hides the no-content notice; onMessage sets the
        // opposite pair and fills the notice text.
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.createShowAnimation());
        recyclerView.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }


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
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    @Override
    public void postWatermark(View view) {
        // getWidth and getHeight return 0 until a view has been laid out, so the size read is
        // deferred 300 ms on the passed view's queue. Note that the size measured is the list's,
        // not that of the passed view.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                int width = recyclerView.getWidth();
                int height = recyclerView.getHeight();
                // The overlay takes the list's height before drawing. For example, a 1080 × 1500
                // list gives a 1500 px tall mark area that is watermarked over 1080 × 1500.
                markView.getLayoutParams().height = height;

                maskHelper = new WatermarkUtil();
                maskHelper.applyWatermark(markView, width, height);
            }
        }, 300);
    }

    /**
     * A non-empty result opens an Uptodate search with that text. A null or empty result does
     * nothing.
     */
    @Override
    public void searchUptodate(String result) {
        if(!TextUtils.isEmpty(result)){
            UptodateLauncher.openUptodateSearch(result);
        }
    }




    @Override
    public void onDestroy() {
        // The base teardown runs first. Then the presenter and the watermark helper are freed,
        // each only if initData or postWatermark actually created it.
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        if (maskHelper != null) {
            maskHelper.recycle();
        }
    }


}
