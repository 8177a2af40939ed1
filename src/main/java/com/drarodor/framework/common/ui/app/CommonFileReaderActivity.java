/*
 * Displays a local file inside a TbsReaderView placed in fileContentLayout, with a title from the
 * intent and a title-bar button that switches orientation. initListener opens the document: any
 * old reader is released, a fresh one is added, and it is asked whether the file type can be
 * shown. When it cannot, the file goes to FileCopyUtils and the activity finishes. Each
 * orientation change resizes the title bar and rebuilds the reader through the same openDocument
 * path, and onDestroy releases the last reader.
 */
package com.drarodor.framework.common.ui.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.FileCopyUtils;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.tools.storage.DiskCacheUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 文件阅读
 */

@Route("common://CommonFileReaderActivity")
public class CommonFileReaderActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    /*腾讯文档阅读空间*/
    private TbsReaderView readerView;
    /*阅读器使用的临时目录*/
    private String tempPath;
    /**
     * Holds one reader view at a time; openDocument empties it before adding a new one.
     */
    private LinearLayout fileContentLayout;

    @Override
    protected void initIntent() {
        setContentView(AppResources.Layout2.common_file_reader_activity);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setRightImageRes(AppResources.Drawable2.common_full_screen_img);
        showFloatingButton();
    }

    @Override
    protected void initListener() {
        /*设置文档名称*/
        setReportTitle();
        // tempPath must be set before openDocument, because openFileInReader puts it in the
        // reader's bundle; opening also relies on initView having already found fileContentLayout.
        tempPath = getReaderTempPath();
        openDocument();
    }

    @Override
    protected void initView() {
        fileContentLayout = (LinearLayout) findViewById(AppResources.Id.file_content_layout);
    }

    @Override
    protected void initData() {
        // The right title image is the full-screen icon set in initIntent, and tapping it flips
        // the orientation.
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleOrientation();
            }
        });
    }

    private void createReaderView() {
        readerView = new TbsReaderView(this, this);
    }

    /**
     * 文件打开过程
     */
    private void openDocument() {
        // The previous reader is stopped before its view is removed, so each rebuild leaves only
        // one live reader.
        releaseReader();
        /*先清除内存中的阅读空间*/
        fileContentLayout.removeAllViews();
        createReaderView();
        fileContentLayout.addView(readerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        /*真正打开文件*/
        openFileInReader();
    }

    /**
     * 设置标题
     */
    private void setReportTitle() {
        String title = getIntent().getStringExtra("reportTitle");
        if (TextUtils.isEmpty(title)) {
            title = "图文报告";
        }
        setTitleBarText(title);
    }

    /**
     * 打开文件
     */
    private void openFileInReader() {
        Bundle bundle = new Bundle();
        String filePath = getFilePath();
        /*传递FilePath关键值给插件*/
        bundle.putString("filePath", filePath);
        /*传递临时目录*/
        bundle.putString("tempPath", tempPath);
        /*文件类型*/
        String fileType = FileCopyUtils.getFileType(filePath);
        /*预打开,返回是否可以打开*/
        boolean result = readerView.preOpen(fileType, false);
        String logMsg = "filePath = " + filePath + "          fileType = "
                + fileType + "  result = " + result;
        LogUtils.logDebug(logMsg);
        // When preOpen refuses the type, the file is handed to FileCopyUtils.copyFile and the
        // activity closes instead of showing an empty reader.
        if (result) {
            readerView.openFile(bundle);
        } else {
            /*无法打开时交给其他方式处理*/
            FileCopyUtils.copyFile(filePath, this);
            finish();
        }
    }

    private String getFilePath() {
        // Starts as "" so a null intent gives an empty path; an intent without the extra gives
        // null instead.
        String filePath = "";
        Intent intent = getIntent();
        if (intent != null) {
            filePath = intent.getStringExtra("filePath");
        }
        return filePath;
    }

    public static void startFileReader(String filePath, String reportTitle, Context context) {
        // Path and title travel as query parameters named like the extras that getFilePath and
        // setReportTitle read, concatenated as they are without encoding.
        String routerContent = "common://CommonFileReaderActivity"
                + "?filePath=" + filePath + "&reportTitle=" + reportTitle;
        RouterHelper.startWithSlideIn(routerContent, context);
    }

    public static String getReaderTempPath() {
        return DiskCacheUtils.getCacheDirPath() + File.separator + "temp";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader still attached when the activity goes away.
        releaseReader();
    }

    /**
     * 释放阅读器
     */
    private void releaseReader() {
        if (readerView != null) {
            readerView.onStop();
            readerView = null;
        }
    }

    /**
     * 调整标题栏高度和字号
     *
     * @param heightDp
     */
    private void resizeTitleBar(int heightDp) {
        int heightPX = DensityUtil.dp2px(this, heightDp);
        titleLayout.getLayoutParams().height = heightPX;
        // Only the landscape height of 30 gets the 16sp title; any other height, such as
        // portrait's 44, gets 18sp.
        if (heightDp == 30) {
            titleView.setTextSize(16f);
        } else {
            titleView.setTextSize(18f);
        }
    }

    /**
     * 屏幕发生旋转等
     * 会回调该方法
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape goes full screen with a 30dp title bar, and portrait clears full screen and
        // restores 44dp; both branches rebuild the reader so it is laid out for the new size.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            resizeTitleBar(30);
            /*横向下重置阅读器*/
            openDocument();
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            resizeTitleBar(44);
            openDocument();
        }
        super.onConfigurationChanged(newConfig);
        Log.e("TAG", "onConfigurationChanged");
    }

    public void toggleOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        // Any orientation other than portrait, undefined included, switches to portrait.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {

    }
}
