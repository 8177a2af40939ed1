/*
 * Camera scan screen that launches the IM SDK scanner once camera permission is granted and reads
 * back the scanned text. A trimmed result of "01|" followed by digits opens that patient's home
 * page through the router, and any other text is shown in the label and the title bar. A denial
 * shows a toast and a dialog that can open this app's system settings, and results that are not a
 * successful scan finish the activity.
 */
package com.drarodor.hrd.chat.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.device.PermissionHelper;
import com.drarodor.hrd.chat.AppResources;
import com.garnetia.imsdk.MBIMSdk;
import com.garnetia.imsdk.config.MBIMSystemConfig;

import java.util.List;

@Route("chat://SwipActivityActivity")
public class SwipActivityActivity extends BaseActivity {
    private TextView qrcodeText;
    @Override
    protected void initData() {

    }

    @Override
    protected void initIntent() {
        setContentView(AppResources.LayoutRes.activity_qrcode);
        setTitleBarText("");
        setRightText("");
        setBackText("");
        setStatusBarEnabled(true);
    }

    @Override
    protected void initListener() {

        requestPermissions(new String[]{
                Manifest.permission.CAMERA,
        }, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // Request code 100 is the code onActivityResult checks for a scan result.
                MBIMSdk.getInstance().requestScanActivityFroResult(SwipActivityActivity.this,100);

            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                // Only the camera entry gets a toast, but the settings dialog below is shown for
                // any denial.
                for(String p:deniedPermissions){
                    if(p.equals(Manifest.permission.CAMERA)){
                        Toast.makeText(SwipActivityActivity.this,"被拒绝的权限：相机权限，如果拒绝将无法正常使用扫码功能",Toast.LENGTH_SHORT).show();
                    }
                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(SwipActivityActivity.this);
                dialog = dialog.setMessage("需要开启相机权限才能使用此功能，否则无法正常使用");
                AlertDialog.Builder confirmDialog = dialog.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI targets this app's own details page, where the user can
                        // grant the camera.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
                confirmDialog = confirmDialog.setNegativeButton("取消",null);
                confirmDialog.create().show();
            }
        });

    }

    @Override
    protected void initView() {
        qrcodeText = (TextView) findViewById(AppResources.IdRes.qrcode_text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything that is not a successful scan finishes the screen. That includes a cancelled
        // scan and the return from the patient page started with code 200. A successful scan with
        // null data leaves the screen unchanged.
        if(requestCode == 100 && resultCode == MBIMSystemConfig.capture_sucess_result_code) {
            if (data != null) {
                String result = data.getStringExtra("result");
                LogUtils.logDebug("result=" + result);
                handleScanResult(result);
            }
        } else {
            finish();
        }
    }

    private void handleScanResult(String result){

        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Trimming keeps surrounding whitespace from breaking the prefix match or the digit check.
        result = result.trim();


        if(result.startsWith("01|")){
            // The three-character prefix is dropped. "01|20931" gives "20931" and opens the
            // patient page, while "01|A7" or a bare "01|" yields an id that is rejected, so the
            // text is displayed instead.
            String id =result.substring(3);
            if(isPatientId(id)){
                LogUtils.logDebug("patientId="+id);
                openPatientHome(id);
            }else{
                qrcodeText.setText(result);
                setTitleBarText(result);
            }
        }else{
            qrcodeText.setText(result);
            setTitleBarText(result);
        }
    }

    void openPatientHome(String patientId){
        if(!TextUtils.isEmpty(patientId)) {
            Bundle bundle = new Bundle();
            bundle.putString("patientId", patientId);
            // Scope MY goes along with the patient id, and the result returns with request code
            // 200.
            bundle.putString("scope", "MY");
            RouterHelper.startWithBundleForResult("hospitalizedpatient://PatientHomePageActivity", bundle, this,200);
        }
    }

    public boolean isPatientId(String code) {
        if(TextUtils.isEmpty(code)){return false;}
        // String.matches tests the whole string, so "123" passes and "12a" fails. Empty and null
        // input are rejected before the regex runs.
        return code.matches("[0-9]+");
    }
}
