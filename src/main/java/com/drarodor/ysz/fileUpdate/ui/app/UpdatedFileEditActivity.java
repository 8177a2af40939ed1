/*
 * Draws the document edit screen and leaves every decision to UpdateFilePresenter, which switches
 * the view between add, detail and modify modes through the ActivityView setters.
 * PhotoCapturePresenter owns capture, and PhotoPickerHelper is the popup that starts it. Capture
 * results reach photoCapture through onActivityResult. The presenter starts in initData and again
 * in onNewIntent, so each new page it receives is read afresh. Loading and completion switch the
 * progress bar and the submit button together.
 */
package com.drarodor.ysz.fileUpdate.ui.app;

import android.app.FragmentManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.tools.common.KeyboardUtils;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.ysz.fileUpdate.FileUpdateResources;
import com.drarodor.ysz.fileUpdate.presenter.FileUpdatePresenter;
import com.drarodor.ysz.fileUpdate.presenter.PhotoCaptureContract;
import com.drarodor.ysz.fileUpdate.presenter.PhotoCapturePresenter;
import com.drarodor.ysz.fileUpdate.presenter.UpdateFilePresenter;
import com.drarodor.ysz.fileUpdate.ui.popup.PhotoPickerHelper;
import com.drarodor.ysz.fileUpdate.ui.view.ActivityView;

/**
 * 文档编辑：新增（页面参数 cropPath、photoType，来自拍照/裁剪）、详情（页面参数 updateFileBean）、
 * 修改（详情页点“编辑”）。文档类型二选一：关联病历文书（弹出选择）或自定义文档（输入名称，可选模板）；
 * A/B 两面照片，可互换；提交时图片 Base64 编码后上传（HRD103012）。
 * 在本页再拍一面时，裁剪页带着新的 cropPath 回到本页（singleTask，onNewIntent）。
 */
@Route("fileUpdate://UpdatedFileEditActivity")
public class UpdatedFileEditActivity extends BaseActivity implements ActivityView {

    /**
     * This section holds the two document-type radios, and setFileTypeVisible shows or hides it as
     * a whole.
     */
    private View operationLayout;
    private RadioButton instrumentRadio;
    private RadioButton customerRadio;
    private View infoLayout;
    private TextView fileNameText;
    private View customerLayout;
    private EditText customerEdit;
    private TextView templateText;
    /**
     * Each side has an image view and an add placeholder, and the side setters keep exactly one of
     * the pair visible.
     */
    private ImageView aSideImg, bSideImg;
    private View aSideAddImg, bSideAddImg;
    /**
     * For each side, both the take text and the add placeholder open the picker for that side.
     */
    private TextView takeASideText, takeBSideText;
    private TextView aSideText, bSideText;
    private ImageView switchImg;
    /**
     * The large preview is filled from a path by loadPreview or from a bitmap by showPreview.
     */
    private ImageView previewImg;
    private ProgressBar progressBar;
    private View submitArea;
    private TextView footerText;
    private View submitButton;

    /**
     * Declared as FileUpdatePresenter and created as UpdateFilePresenter in initListener.
     */
    private FileUpdatePresenter presenter;
    private PhotoCaptureContract photoCapture;
    private PhotoPickerHelper photoPicker;
    /**
     * Starts as false, so the first tap on the title-bar action goes to showModifyMode.
     */
    private boolean modifying;

    @Override
    protected void initIntent() {
        setContentView(FileUpdateResources.Layout2.activity_file_edit);
        setTitleBarText("文档上传");
        setStatusBarEnabled(true);
    }

    @Override
    protected void initView() {
        operationLayout = findViewById(FileUpdateResources.Id.operation_layout);
        instrumentRadio = (RadioButton) findViewById(FileUpdateResources.Id.file_instrument_radio);
        customerRadio = (RadioButton) findViewById(FileUpdateResources.Id.file_customer_radio);
        infoLayout = findViewById(FileUpdateResources.Id.info_layout);
        fileNameText = (TextView) findViewById(FileUpdateResources.Id.file_name_text);
        customerLayout = findViewById(FileUpdateResources.Id.customer_layout);
        customerEdit = (EditText) findViewById(FileUpdateResources.Id.customer_edit);
        templateText = (TextView) findViewById(FileUpdateResources.Id.template_text);
        aSideImg = (ImageView) findViewById(FileUpdateResources.Id.a_side_img);
        bSideImg = (ImageView) findViewById(FileUpdateResources.Id.b_side_img);
        aSideAddImg = findViewById(FileUpdateResources.Id.a_side_add_img);
        bSideAddImg = findViewById(FileUpdateResources.Id.b_side_add_img);
        takeASideText = (TextView) findViewById(FileUpdateResources.Id.take_a_side_text);
        takeBSideText = (TextView) findViewById(FileUpdateResources.Id.take_b_side_text);
        aSideText = (TextView) findViewById(FileUpdateResources.Id.a_side_text);
        bSideText = (TextView) findViewById(FileUpdateResources.Id.b_side_text);
        switchImg = (ImageView) findViewById(FileUpdateResources.Id.switch_img);
        previewImg = (ImageView) findViewById(FileUpdateResources.Id.iv_show);
        progressBar = (ProgressBar) findViewById(FileUpdateResources.Id.file_processbar);
        submitArea = findViewById(FileUpdateResources.Id.submit_area);
        footerText = (TextView) findViewById(FileUpdateResources.Id.unupload_notice_text);
        submitButton = findViewById(FileUpdateResources.Id.btn_ok);
    }

    @Override
    protected void initListener() {
        // All three collaborators are built here, so initData, onNewIntent, onActivityResult,
        // onStop and onDestroy need initListener to have run first.
        presenter = new UpdateFilePresenter(this, this);
        photoCapture = new PhotoCapturePresenter(this, this);
        // The popup gets the same photoCapture instance that onActivityResult feeds, so a photo
        // started from the popup returns to the object that launched it.
        photoPicker = new PhotoPickerHelper(this, photoCapture);

        instrumentRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each radio calls the same select method the presenter can call. That method sets
                // both radios and swaps which section is visible.
                selectInstrument();
            }
        });
        customerRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCustom();
            }
        });
        infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onActionClick();
            }
        });
        templateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showTemplateDialog();
            }
        });
        View.OnClickListener takeFront = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The side is marked on the presenter before the popup opens, so the photo that
                // comes back is tied to this side.
                presenter.setFrontSide();
                photoPicker.show();
            }
        };
        takeASideText.setOnClickListener(takeFront);
        aSideAddImg.setOnClickListener(takeFront);
        View.OnClickListener takeBack = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setBackSide();
                photoPicker.show();
            }
        };
        takeBSideText.setOnClickListener(takeBack);
        bSideAddImg.setOnClickListener(takeBack);
        switchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter gets both side labels and the switch icon so it can animate them
                // when the sides are exchanged.
                presenter.animateSlide(aSideText, bSideText, switchImg);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSubmitClick();
            }
        });
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 详情页“编辑”进入修改，修改中“取消”回到详情
                modifying = !modifying;
                if (modifying) {
                    presenter.showModifyMode();
                } else {
                    presenter.showDetailMode();
                }
            }
        });
    }

    @Override
    protected void initData() {
        presenter.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the first intent. With it, the
        // presenter, which can reach getIntent through ActivityContext, sees the new extras when
        // start runs again.
        setIntent(intent);
        presenter.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera file path lives in the capture presenter that launched the camera.
        photoCapture.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The presenter handles back first, and the inherited back handling runs after it.
        presenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
        // The photo popup is closed whenever the screen stops, so it is not left showing while the
        // screen is in the background.
        photoPicker.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    // ResultCallback

    @Override
    public void onLoading() {
        progressBar.setVisibility(View.VISIBLE);
        // Submit stays disabled until onComplete, so a second submission cannot start while one is
        // running.
        submitButton.setEnabled(false);
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(View.GONE);
        submitButton.setEnabled(true);
        // Completion also clears the footer notice, so resetState, which calls this method, clears
        // it too.
        footerText.setText("");
    }

    @Override
    public void onMessage(String message) {
        // Messages appear as a toast, and the form stays on screen instead of being replaced by a
        // notice.
        showShortToast(message);
    }

    @Override
    public void onContentLoaded() {
    }

    // ActivityContext

    @Override
    public void launchActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void requestPermissionsWithCallback(String[] permissions, PermissionHelper.PermissionCallback callback) {
        requestPermissions(permissions, callback);
    }

    @Override
    public ContentResolver provideContentResolver() {
        return getContentResolver();
    }

    @Override
    public PackageManager providePackageManager() {
        return getPackageManager();
    }

    // ActivityView

    @Override
    public void setTitleBarVisible(boolean visible) {
        setTitleLayoutVisible(visible);
    }

    @Override
    public void setActionText(String text) {
        // Setting the text also makes the action visible, so one call shows the edit or cancel
        // action.
        setRightText(text);
        setRightTextVisible(true);
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        // Only the custom-name field is affected. The radios, the template text and the photo
        // controls keep their listeners.
        customerEdit.setEnabled(enabled);
    }

    @Override
    public void setFileTypeVisible(boolean visible) {
        operationLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSubmitAreaVisible(boolean visible) {
        submitArea.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFooterText(String text) {
        footerText.setText(text);
    }

    @Override
    public void setASideImageVisible(boolean visible) {
        aSideImg.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The add placeholder always takes the opposite visibility, so a side shows either its
        // photo or its add button.
        aSideAddImg.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showASideImage(String path) {
        // Making the image visible first also hides the add placeholder before the load starts.
        // The default image is the placeholder passed to ImageLoader.
        setASideImageVisible(true);
        ImageLoader.loadImageWithPlaceholder(this, path, aSideImg, FileUpdateResources.Mipmap.file_update_default_img);
    }

    @Override
    public void setBSideImageVisible(boolean visible) {
        bSideImg.setVisibility(visible ? View.VISIBLE : View.GONE);
        bSideAddImg.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showBSideImage(String path) {
        setBSideImageVisible(true);
        ImageLoader.loadImageWithPlaceholder(this, path, bSideImg, FileUpdateResources.Mipmap.file_update_default_img);
    }

    @Override
    public void setASideLabelVisible(boolean visible) {
        // INVISIBLE instead of GONE keeps the label's space, so hiding it does not shift the
        // layout.
        aSideText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setBSideLabelVisible(boolean visible) {
        bSideText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void loadPreview(String path) {
        ImageLoader.loadImageWithPlaceholder(this, path, previewImg, FileUpdateResources.Mipmap.file_update_default_img);
    }

    @Override
    public void showPreview(Bitmap bitmap) {
        previewImg.setImageBitmap(bitmap);
    }

    @Override
    public void setTemplateName(String text) {
        templateText.setText(text);
    }

    @Override
    public void setInstrumentName(String title) {
        fileNameText.setText(title);
    }

    @Override
    public String getInstrumentName() {
        // Reads the shown text back, so the result is whatever setInstrumentName last put on
        // screen, or the layout's first text if it was never called.
        return fileNameText.getText().toString();
    }

    @Override
    public void setCustomName(String text) {
        customerEdit.setText(text);
    }

    @Override
    public void setCustomLayoutVisible(boolean visible) {
        customerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setInstrumentLayoutVisible(boolean visible) {
        infoLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTemplateVisible(boolean visible) {
        templateText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void selectCustom() {
        // Both radios are set and the two sections swap, so isCustomSelected and
        // isInstrumentSelected match what is shown.
        customerRadio.setChecked(true);
        instrumentRadio.setChecked(false);
        customerLayout.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.GONE);
    }

    @Override
    public void selectInstrument() {
        instrumentRadio.setChecked(true);
        customerRadio.setChecked(false);
        infoLayout.setVisibility(View.VISIBLE);
        customerLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean isInstrumentSelected() {
        return instrumentRadio.isChecked();
    }

    @Override
    public boolean isCustomSelected() {
        return customerRadio.isChecked();
    }

    @Override
    public String getNewCustomName() {
        // Both name getters read the same field and trim it, so input made only of spaces gives an
        // empty string.
        return customerEdit.getText().toString().trim();
    }

    @Override
    public String getModifiedCustomName() {
        return customerEdit.getText().toString().trim();
    }

    @Override
    public void resetState() {
        // Hides the keyboard, then reuses onComplete, which hides progress, enables submit again
        // and clears the footer.
        KeyboardUtils.hideKeyboard(this, customerEdit);
        onComplete();
    }

    @Override
    public void onSaved() {
        // The list screen reloads on the save event (71); this screen is done.
        finish();
    }

    @Override
    public FragmentManager provideFragmentManager() {
        // Returns the platform android.app FragmentManager, not the support library one.
        return getFragmentManager();
    }
}
