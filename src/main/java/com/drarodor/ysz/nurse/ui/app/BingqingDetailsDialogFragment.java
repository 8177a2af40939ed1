/*
 * Shows one block of text, read from the arguments under the key "details", in a routed dialog
 * that closes when the cancel text or either blank area is tapped. initView binds the views, and
 * initData and initListener both use them, so initView has to run first. initData reveals the
 * content panel with a show animation and wires the blank-area taps through showContent, then
 * fills the text.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.tools.common.AnimationUtil;
import com.drarodor.ysz.nurse.R2;

/**
 * 病情详情对话框.
 */
@Route("nursebedcard://BingqingDetailsDialogFragment")
public class BingqingDetailsDialogFragment extends BaseDialogFragment {

    /**
     * Both blank views are wired in bindDismissListeners, not in initListener, so tapping them
     * dismisses the dialog only after showContent has run.
     */
    private View blankView;
    private View blankLayout;
    private View contentLayout;

    private TextView detailsText;
    private TextView cancelText;

 
    @Override public int getLayoutId(){
        return R2.LayoutRes.fragment_bingqing_details;
    }

    @Override public void initView(){
        blankView = rootView.findViewById(R2.IdRes.blank_view);
        blankLayout = rootView.findViewById(R2.IdRes.blank_Layout);
        contentLayout = rootView.findViewById(R2.IdRes.content_layout);
        detailsText = (TextView) rootView.findViewById(R2.IdRes.bingqingjichuzhi_text);
        cancelText = (TextView) rootView.findViewById(R2.IdRes.cancel_text);
    }

    @Override public void initData(){
        Bundle bundle = getArguments();
        // With no arguments bundle the text is empty; a bundle without the key makes getString
        // return null, and TextView shows null as empty text.
        String details = bundle != null ? bundle.getString("details") : "";
        showContent();
        detailsText.setText(details);
    }

    @Override public void initListener(){
        cancelText.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View v){
                dismiss();
            }
        });

    }

    public void showContent(){
        bindDismissListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.createShowAnimation());
        // Posts onCancel to the panel's message queue, so it runs on the UI thread about 100 ms
        // after the panel is made visible.
        contentLayout.postDelayed(new Runnable(){
            @Override public void run(){
                onCancel();
            }
        }, 100L);

    }

    private void onCancel(){
    }

    @Override public void onDestroy(){
        super.onDestroy();
    }

    /**
     * From API 21 the dialog's content is laid out behind the status and navigation bars, and both
     * bars are made transparent. FLAG_TRANSLUCENT_STATUS is cleared first because
     * setStatusBarColor has no effect while that flag is set. getDialog() must already return a
     * dialog when this runs.
     */
    @Override public void setStatusBarTransparent(){
        if (Build.VERSION.SDK_INT >= 21) {

           Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    private void bindDismissListeners(){
    
        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v){
                dismiss();
            }
        });
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v){

                dismiss();
            }
        });
    }

}
