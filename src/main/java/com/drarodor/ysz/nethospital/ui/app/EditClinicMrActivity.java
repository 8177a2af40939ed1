/*
 * Shows and edits one clinic medical record, and leaves loading, saving, deleting and sending to
 * MrEditPresenter, which it reaches through the ClinicCategoryView type. The presenter reports
 * back through the MessageActivityView callbacks here. Those callbacks toggle the wait dialog,
 * swap the record content for a no-content message, and set the title. The two template buttons
 * only open other pages by route, with this activity as the starting context.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.common.WatermarkUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.contract.ClinicCategoryView;
import com.drarodor.ysz.nethospital.presenter.MrEditPresenter;
import com.drarodor.ysz.nethospital.ui.contract.MessageActivityView;

/**
 * 诊间电子病历界面
 */
@Route("nethos://EditClinicMrActivity")
public class EditClinicMrActivity extends BaseActivity implements MessageActivityView {

    // 病历内容布局
    private View contentLayout;

    // 电子病历主题下的View：标记View
    private View markView;
    // 电子病历主题下的RecyclerView
    private RecyclerView recyclerView;


    // 水印标识
    private WatermarkUtil watermarkUtil;

    private ClinicCategoryView presenter;

    private TextView delButton;
    // 选择模板
    private TextView templateButton;
    // 保存
    private TextView saveButton;
    // 历史病历模板
    private TextView historyTemplateButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 门诊病历不加水印
        super.onCreate(savedInstanceState);
        // Turns off the inherited watermark right after super.onCreate; initWatermark still draws
        // one on markView alone.
        setWaterMarkVisible(false);

    }

    @Override
    protected void initIntent() {
        setContentView(NetHospitalResources.Layout2.edit_mr_activity);
        setStatusBarEnabled(true);
        // The right title text acts as the send button; its click handler is attached in initData.
        setRightText("发送给患者");
    }

    /**
     * The watermark covers the full screen width and the screen height less 50 dp in pixels; at a
     * density of 3 that is 150 px, so a 1920 px tall screen gives 1770 px.
     */
    private void initWatermark() {
        watermarkUtil = new WatermarkUtil();
        watermarkUtil.applyWatermark(markView, ScreenUtil.screenWidth, ScreenUtil.screenHeight
                - DensityUtil.dp2px(this, 50.0f));
    }

    @Override
    protected void initListener() {
        // recyclerView must already be found. The list is set up before loadRecord() runs, and the
        // watermark is applied last.
        presenter = new MrEditPresenter(this, this);
        // The same presenter object is also kept in the inherited releasable field.
        releasable = presenter;
        presenter.setupList(recyclerView);
        presenter.loadRecord();
        initWatermark();
    }

    @Override
    protected void initView() {
        contentLayout = findViewById(NetHospitalResources.Id.content_layout);

        recyclerView = (RecyclerView) findViewById(NetHospitalResources.Id.recycler_view);

        delButton = (TextView) findViewById(NetHospitalResources.Id.del_button);
        templateButton = (TextView) findViewById(NetHospitalResources.Id.template_button);
        saveButton = (TextView) findViewById(NetHospitalResources.Id.save_button);
        historyTemplateButton = (TextView) findViewById(NetHospitalResources.Id.history_template_button);

        markView = findViewById(NetHospitalResources.Id.mark_view);

    }

    @Override
    protected void initData() {
        // rightTextView is the inherited view whose text was set in initIntent.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送病历给患者
                presenter.sendToPatient();
            }
        });

        delButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion goes through the presenter's confirmDelete rather than deleting
                // straight from the click.
                presenter.confirmDelete();
            }
        });

        templateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择模板
                RouterHelper.start("nethos://MrTemplateListActivity", EditClinicMrActivity.this);
            }
        });

        // Saving is left to the presenter; this page only forwards the click.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存病历
                presenter.saveRecord();
            }
        });

        historyTemplateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择历史模板
                RouterHelper.start("nethos://HistoryMrListActivity", EditClinicMrActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // watermarkUtil is null if initListener never ran.
        if (watermarkUtil != null) {
            watermarkUtil.recycle();
        }
    }

    @Override
    public void onLoading() {
        // 显示 Loading
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        // 隐藏 Loading
        hideWaitDialog();
    }

    /**
     * Mirror of onContentLoaded: content is hidden and the no-content view shows msg.
     */
    @Override
    public void onMessage(String msg) {
        // 显示没有内容
        contentLayout.setVisibility(View.GONE);
        // showNoContent is inherited; passing true with msg shows the message in place of the
        // hidden record.
        showNoContent(true, msg);
    }

    @Override
    public void onContentLoaded() {
        // 显示内容
        showNoContent(false, "");
        // The content is made visible only after the no-content view is cleared with an empty
        // message.
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitle(String title) {
        // 设置标题
        setTitleBarText(title);
    }

    /**
     * Nothing to do here: this page has no refresh indicator to stop when loading ends.
     */
    @Override
    public void onLoadFinished() {

    }
}
