package com.drarodor.framework.common.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.AppManager;
import com.drarodor.framework.common.tools.common.WatermarkUtil;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.framework.common.widget.LoadingDialog2;

/**
 * Activity基类：标题栏（返回、标题、右侧文字/图片）+ 内容区。
 * 子类在 initIntent 中 setContentView 并设置标题栏，之后依次调用 initView、initListener、initData。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;

    /**
     * Presenter等，在onDestroy中执行release释放
     */
    protected Releasable releasable;

    public View titleLayout;
    public TextView titleView;
    public ImageView backImageView;
    public TextView backTextView;
    public ImageView rightImageView;
    public TextView rightTextView;

    private FrameLayout contentLayout;
    private View noContentLayout;
    private TextView noContentText;
    private View waterMarkView;
    protected View floatingButton;

    protected LoadingDialog2 loadingDialog;
    private WatermarkUtil watermarkUtil;
    private PermissionHelper.PermissionCallback permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppManager.getInstance().addActivity(this);
        super.setContentView(R.layout.common_title_base);
        titleLayout = findViewById(R.id.title_layout);
        titleView = (TextView) findViewById(R.id.title_text);
        backImageView = (ImageView) findViewById(R.id.back_image);
        backTextView = (TextView) findViewById(R.id.title_left_text);
        rightImageView = (ImageView) findViewById(R.id.iv_right);
        rightTextView = (TextView) findViewById(R.id.tv_right);
        contentLayout = (FrameLayout) findViewById(R.id.base_content);
        noContentLayout = findViewById(R.id.base_no_content_layout);
        noContentText = (TextView) findViewById(R.id.base_notice_text);
        waterMarkView = findViewById(R.id.water_mark_view);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        };
        backImageView.setOnClickListener(back);
        backTextView.setOnClickListener(back);

        // Made here so a screen can reach it (e.g. to watch its dismissal) before first showing it.
        loadingDialog = new LoadingDialog2(this);

        initIntent();
        initView();
        initListener();
        initData();
    }

    /**
     * 读取intent参数、设置布局和标题栏
     */
    protected abstract void initIntent();

    /**
     * 获取控件
     */
    protected abstract void initView();

    /**
     * 初始化事件监听
     */
    protected abstract void initListener();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /** 布局放到标题栏下方的内容区 */
    @Override
    public void setContentView(int layoutResID) {
        View view = LayoutInflater.from(this).inflate(layoutResID, contentLayout, false);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        contentLayout.removeAllViews();
        contentLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout.addView(noContentLayout);
        contentLayout.addView(waterMarkView);
    }

    /**
     * 沉浸式状态栏：为true时内容延伸到状态栏下、状态栏透明，否则使用系统默认状态栏
     */
    public void setStatusBarEnabled(boolean enabled) {
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = getWindow();
        if (enabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.framework_title_bg));
        } else {
            window.setStatusBarColor(Color.BLACK);
        }
    }

    /**
     * 沉浸式状态栏，状态栏为指定颜色（颜色资源id）
     */
    public void applyStatusBar(boolean enabled, int colorRes) {
        setStatusBarEnabled(enabled);
        if (enabled && Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(colorRes));
        }
    }

    public void setTitleLayoutVisible(boolean visible) {
        titleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleBarText(String text) {
        titleView.setText(text);
    }

    public void setTitleRes(int resId) {
        titleView.setText(resId);
    }

    public void setBackText(String text) {
        backTextView.setText(text);
    }

    public void setBackImageVisible(boolean visible) {
        backImageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setRightTextRes(int resId) {
        setRightText(getString(resId));
    }

    public void setRightTextVisible(boolean visible) {
        rightTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightImageRes(int resId) {
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(View.VISIBLE);
    }

    public void setRightImageVisible(boolean visible) {
        rightImageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 内容区上显示/隐藏无数据提示
     */
    public void showNoContent(boolean show, String message) {
        noContentLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        noContentText.setText(message);
    }

    /**
     * 内容区的水印（医生姓名、工号）
     */
    public void setWaterMarkVisible(boolean visible) {
        if (visible) {
            if (watermarkUtil == null) {
                watermarkUtil = new WatermarkUtil();
            }
            final int width = getResources().getDisplayMetrics().widthPixels;
            final int height = getResources().getDisplayMetrics().heightPixels;
            watermarkUtil.applyWatermark(waterMarkView, width, height);
        } else {
            waterMarkView.setVisibility(View.GONE);
        }
    }

    /**
     * 在内容区显示可拖动、贴边的浮动按钮（AttachButton，位置保存在偏好设置中）
     */
    public void showFloatingButton() {
        if (floatingButton == null) {
            floatingButton = LayoutInflater.from(this).inflate(R.layout.common_floating_button, contentLayout, false);
            contentLayout.addView(floatingButton);
        }
        floatingButton.setVisibility(View.VISIBLE);
    }

    public void showWaitDialog() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog2(this);
            }
            loadingDialog.show();
        } catch (Exception e) {
            Log.e("BaseActivity", "show loading error: " + e.getMessage());
        }
    }

    public void hideWaitDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    public void showShortToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 标题栏返回：关闭页面，从右侧滑出
     */
    public void closePage() {
        finish();
        overridePendingTransition(R.anim.base_slide_remain, R.anim.base_slide_right_out);
    }

    public void navigateTo(String routerUrl) {
        RouterHelper.startWithSlideIn(routerUrl, this);
    }

    public void navigateToWithBundle(String routerUrl, Bundle bundle) {
        RouterHelper.startWithBundleSlideIn(routerUrl, this, bundle);
    }

    /**
     * 申请运行时权限，结果回调给callback
     */
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        permissionCallback = callback;
        PermissionHelper.requestPermissions(permissions, callback, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
        hideWaitDialog();
        loadingDialog = null;
        if (releasable != null) {
            releasable.release();
        }
        if (watermarkUtil != null) {
            watermarkUtil.recycle();
        }
    }
}
