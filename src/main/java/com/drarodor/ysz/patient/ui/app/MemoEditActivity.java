/*
 * Edits a memo in a rich text editor, mirroring its text into a preview label and rendering its
 * HTML in a WebView on demand. Images come from the gallery or the camera through
 * ImagePickPresenter. The buttons start the pick, and onActivityResult hands successful results
 * back to the presenter. The presenter's callbacks to finishPage and setPreference then prepare
 * the editor and insert the image. The remaining ResolverView methods give the presenter
 * permissions, activity launches, the package manager and the content resolver.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.ImagePickPresenter;
import com.drarodor.ysz.patient.presenter2.ActivityResultView;
import com.drarodor.ysz.patient.ui.view.ResolverView;
import com.drarodor.ysz.patient.ui.widget.RichEditor;

@Route("hospitalizedpatient://MemoEditActivity")
public class MemoEditActivity extends BaseActivity implements ResolverView {

    /**
     * The same ImagePickPresenter is also kept in the inherited releasable field; the buttons and
     * onActivityResult use it through this interface.
     */
    private ActivityResultView presenter;

    private RichEditor editor;
    private TextView previewText;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initIntent() {
        setContentView(PatientResources.LayoutRes.activity_memo_edit);

        setStatusBarEnabled(true);
        setTitleLayoutVisible(true);
        setBackImageVisible(true);
        setTitleBarText("门诊备忘录");
    }

    @Override
    protected void initListener() {
        editor.setEditorHeight(200);
        editor.setEditorFontSize(15);
        // The colour is ARGB: black with alpha 0xdd.
        editor.setEditorFontColor(0xdd000000);
        editor.setPadding(10, 10, 10, 10);
        editor.setPlaceholder("Insert text here...");

        releasable = new ImagePickPresenter(this, this);
        // The cast assumes ImagePickPresenter implements ActivityResultView; otherwise it throws
        // ClassCastException as the page starts.
        presenter = (ActivityResultView) releasable;
    }

    @Override
    protected void initView() {
        editor = (RichEditor) findViewById(PatientResources.IdRes.editor);
        previewText = (TextView) findViewById(PatientResources.IdRes.tv_preview);
        webView = (WebView) findViewById(PatientResources.IdRes.wbview);
    }

    @Override
    protected void initData() {
        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Runs on every edit, so the preview always shows the latest text.
                previewText.setText(text);
            }
        });

        findViewById(PatientResources.IdRes.action_insert_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.pickFromGallery();
            }
        });
        findViewById(PatientResources.IdRes.action_take_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.takePhoto();
            }
        });
        findViewById(PatientResources.IdRes.action_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renders the current editor HTML into the WebView; with a null base URL, relative
                // links in that HTML have nothing to resolve against.
                webView.loadDataWithBaseURL(null, editor.getHtml(), "text/html", "utf-8", null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are never forwarded; the page only marks its own result as
        // cancelled.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            return;
        }
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showProgress() {
        showWaitDialog();
    }

    @Override
    public void hideProgress() {
        hideWaitDialog();
    }

    @Override
    public void requestPermissionsWithCallback(String[] permissions, PermissionHelper.PermissionCallback callback) {
        requestPermissions(permissions, callback);
    }

    @Override
    public void startActivityForResultIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public PackageManager providePackageManager() {
        return getPackageManager();
    }

    @Override
    public void finishPage() {
        // editor stays null until initView runs, so presenter callbacks guard against it.
        if (editor != null) {
            editor.prepareInsert();
        }
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void setPreference(String categoryStr, String preference) {
        if (editor != null) {
            // Inserts the picked image using the two values the presenter supplies, and is skipped
            // while editor is still null.
            editor.insertImage(categoryStr, preference);
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public ContentResolver provideContentResolver() {
        return getContentResolver();
    }
}
