/*
 * Shows one external file's photo full screen, with a description field and a class label, and
 * lets ExternalFilePresenterImpl fill and read them through the TextInputView methods. The
 * presenter pushes the photo path, description, class name, the back button and the hidden retry
 * text in through the interface. It reads the trimmed description and the class text back out. The
 * activity registers with AppManager in onCreate and removes itself in onDestroy. Immersive full
 * screen is reapplied on photo taps, description edits, window focus gain and whenever the system
 * bars reappear. Confirm calls selectContentClass, and tapping the class label reruns
 * initClassSelector.
 */
package com.drarodor.ysz.patient.ui.app;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.drarodor.framework.common.base.Releasable;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.tools.common.AppManager;
import com.drarodor.framework.common.widget.LoadingDialog2;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.ExternalFilePresenterImpl;
import com.drarodor.ysz.patient.ui.view.TextInputView;

@Route("hospitalizedpatient://ExternalEditActivity")
public class ExternalEditActivity extends Activity implements TextInputView {

    private PhotoView photoView;
    private ExternalFilePresenterImpl presenter;
    private TextView confirmButton;
    private TextView tryAgainText;
    private TextView classText;
    private View operationLayout;
    private View againLayout;
    /**
     * Holds the same object as presenter, typed as Releasable. onDestroy releases it through
     * presenter.
     */
    private Releasable basePresenter;
    private ImageView backImage;
    private EditText descEdit;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadingDialog2 loadingDialog;
    /**
     * Assigned in initPresenter. Every full-screen call and the UI-visibility listener go through
     * it.
     */
    private View decorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加Activity到管理器
        AppManager.getInstance().addActivity(this);
        // The order matters. initPresenter assigns decorView, which enterFullScreen and setListeners
        // use. The presenter also needs the views from findViews.
        initLayout();
        findViews();
        initPresenter();
        enterFullScreen();
        setListeners();
    }

    protected void initLayout() {
        setContentView(PatientResources.LayoutRes.activity_edit_external);
    }

    protected void initPresenter() {
        // Must be set before enterFullScreen or the UI visibility listener run, or they throw a
        // NullPointerException.
        decorView = getWindow().getDecorView();
        basePresenter = new ExternalFilePresenterImpl(this, this);
        presenter = (ExternalFilePresenterImpl) basePresenter;
        // The presenter is set up in this order: photo type handling, then the class selector,
        // then data read from the intent.
        presenter.handlePhotoType();
        presenter.initClassSelector();
        presenter.initIntentData();
    }

    protected void findViews() {
        tryAgainText = (TextView) findViewById(PatientResources.IdRes.try_again_text);
        classText = (TextView) findViewById(PatientResources.IdRes.class_text);
        operationLayout = findViewById(PatientResources.IdRes.operation_layout);
        againLayout = findViewById(PatientResources.IdRes.again_layout);
        photoView = (PhotoView) findViewById(PatientResources.IdRes.iv_show);
        confirmButton = (TextView) findViewById(PatientResources.IdRes.btn_ok);
        descEdit = (EditText) findViewById(PatientResources.IdRes.desc_edit);
        backImage = (ImageView) findViewById(PatientResources.IdRes.back_image);
    }

    protected void setListeners() {
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // Each tap flips every panel independently between VISIBLE and GONE. A panel that
                // is INVISIBLE counts as not shown, so a tap makes it VISIBLE.
                operationLayout.setVisibility(operationLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                againLayout.setVisibility(againLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                tryAgainText.setVisibility(tryAgainText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // Re-hides the system bars after each tap.
                enterFullScreen();
            }
        });
        tryAgainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectContentClass();
            }
        });
        classText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.initClassSelector();
            }
        });
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // SYSTEM_UI_FLAG_VISIBLE is 0, meaning no hide flags are set and the bars are
                // back. Full screen is then restored at once.
                if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                    enterFullScreen();
                }
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        //描述输入监听
        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to the description reapplies the full-screen flags, so typing does
                // not leave the bars showing.
                enterFullScreen();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onDestroy() {
        // The presenter is released before the activity leaves the AppManager list.
        if (presenter != null) {
            presenter.release();
        }
        // 移除队列中的Activity
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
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
    public void loadPhoto(String path) {
        ImageLoader.loadImageWithPlaceholder(this, path, photoView, PatientResources.Drawable2.patient_default_image);
    }

    @Override
    public void setDescText(String desc) {
        descEdit.setText(desc);
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    public String getDescText() {
        // Trimmed, so whitespace-only input comes back as an empty string.
        return descEdit.getText().toString().trim();
    }

    @Override
    public void setClassText(String className) {
        classText.setText(className);
    }

    @Override
    public void showBackButton() {
        backImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetryText() {
        tryAgainText.setVisibility(View.GONE);
    }

    /**
     * 显示加载对话框
     */
    public void showLoading() {
        // The first call creates and shows the dialog. Later calls show the existing one again and
        // log an error.
        if (loadingDialog == null) {

            loadingDialog = new LoadingDialog2(this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
            Log.e("ImageViewActivity", "loadingDialog show error:已经存在，但是没有show出来");
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    /**
     * <b>这个方法可以隐藏系统压根看不到虚拟按钮</b>
     */
    @Override
    public void enterFullScreen() {
        //隐藏虚拟按键，并且全屏
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);

    }

    @Override
    public String getClassText() {
        // Any exception while reading, such as a null view, yields an empty string.
        try {
            return classText.getText().toString();
        } catch (Exception e) {
            return "";
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Posting with a 1 ms delay applies the flags after this focus callback returns, not
            // inside it.
            decorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 隐藏导航栏
                    enterFullScreen();
                }
            }, 1);

        }
    }

    /**
     * This screen ignores messages, refresh-stop and content-loaded events.
     */
    @Override
    public void onMessage(String message) {

    }

    @Override
    public void stopRefreshing() {

    }

    @Override
    public void onContentLoaded() {

    }


}
