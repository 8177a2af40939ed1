/*
 * Hosts a QR-code scanner fragment and acts on the text it decodes. onCreate places a
 * CaptureFragment in the layout and hands it analyzeCallback. On success the callback records a
 * RESULT_OK result with result_type 1 and the text. Depending on the text it then opens an http(s)
 * link in the browser, opens FriendProfileActivity for a numeric id, or returns the text with
 * capture_sucess_result_code, and it finishes. On failure it returns result_type 2 with an empty
 * string.
 */
package com.garnetia.imsdk.vendors.zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.garnetia.imsdk.R;
import com.garnetia.imsdk.config.MBIMSystemConfig;
import com.garnetia.imsdk.ui.view.activity.FriendProfileActivity;
import com.garnetia.imsdk.util.image.QRCodeUtil;

/**
 * Initial the camera
 *
 */
public class CaptureActivity extends AppCompatActivity {

    /**
     * Handler scan result
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // A null result leaves the scanner open and sets no result.
            if(result == null) return;
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", result);
            resultIntent.putExtras(bundle);
            CaptureActivity.this.setResult(RESULT_OK, resultIntent);
            // isHttp and herenId pick one of three branches. A link with a non-empty herenId
            // passes only that id on, and a link without one opens the browser. A non-link such as
            // "456" goes to processResult as is and opens the profile. A non-link like "01|abc" is
            // returned to the caller.
            boolean isHttp = isHttpResult(result);
            String herenId = QRCodeUtil.parseUrl(result,"herenId");
            if (isHttp&&TextUtils.isEmpty(herenId)) { //跳转到浏览器
                openWithBrowser(result);
            } else if (isHttp&&!TextUtils.isEmpty(herenId)){//跳转到用户详情
                processResult(herenId);
            } else if(!isHttp){
                // A text that is not a link (a patient code "01|...") is handed back as scanned.
                processResult(result);
            }

            // Where processResult has handed back the scanned text (capture_sucess_result_code)
            // and finished, that result stays; otherwise resultIntent goes back.
            if (!CaptureActivity.this.isFinishing()) {
                setResult(RESULT_OK, resultIntent);
            }
            // Runs for every non-null result, so the scanner also closes after starting the
            // browser or the profile screen.
            CaptureActivity.this.finish();
        }

        // True only for a non-empty string made of ASCII digits, as decided by isNum.
        private boolean isHerenid(String result) {
            if (isNum(result)) {
                //用户详情
                return true;
            }
            return false;
        }

        // An all-digit value opens the profile under the extra "identify". Anything else,
        // including a non-numeric herenId, goes back under the extra "result" and the activity
        // finishes.
        private void processResult(String result){
            if (isHerenid(result)) {
                //用户详情
                Intent intent = new Intent(CaptureActivity.this, FriendProfileActivity.class);
                intent.putExtra("identify", result);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("result", result);
                setResult(MBIMSystemConfig.capture_sucess_result_code, intent);
                finish();
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode always ends the activity, with result_type 2 and an empty
            // result_string.
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            CaptureActivity.this.setResult(RESULT_OK, resultIntent);
            CaptureActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_camera);
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // replace removes any fragment already in fl_zxing_container. commit is asynchronous, so
        // the fragment attaches after onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
    }

    //判断是否是一串阿拉伯数字
    public boolean isNum(String str) {
        // Null and "" give false. "12a" and "1.5" fail the pattern, while "007" passes.
        if (TextUtils.isEmpty(str)) return false;
        return str.matches("[0-9]+");
    }

    private boolean isHttpResult(String result) {
        if(result == null)
            return false;
        return result.startsWith("http://")||result.startsWith("https://");
    }

    private void openWithBrowser(String url) {
        // This prefix check is looser than isHttpResult, but it is reached only after isHttpResult
        // has accepted the text.
        if (!TextUtils.isEmpty(url)&&(url.startsWith("http")||url.startsWith("https"))) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
