package com.drarodor.hrd.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.chat.imsdk.ImInitHelper;
import com.drarodor.hrd.chat.init.ChatInitializer;
import com.drarodor.hrd.chat.ui.IMChatFragment;
import com.drarodor.hrd.chat.ui.QrCodeActivity;
import com.drarodor.hrd.chat.ui.SwipActivityActivity;
import com.drarodor.testsupport.Screens;
import com.garnetia.imsdk.MBIMSdk;
import com.garnetia.imsdk.config.MBIMSystemConfig;
import com.garnetia.imsdk.util.image.QRCodeUtil;
import com.garnetia.imsdk.vendors.zxing.activity.CaptureActivity;
import com.garnetia.imsdk.vendors.zxing.activity.CaptureFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The hospital chat (garnetia IM, hospital 450 only): the home shell's chat tab by its router key, the IM
 * start at login, the chat home's menu (my QR code), and the scan screen with the SDK's scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @After
    public void logOut() {
        MBIMSdk.getInstance().logout();
    }

    @Test
    public void chatTabStartsTheImOnlyForHospital450AndShowsItsMenuAndConversations() {
        PrefsHelper.putString("hospitalId", "453");
        PrefsHelper.putString("herenId", "100001");
        PrefsHelper.putString("name", "张明");
        AtomicReference<String> started = new AtomicReference<>();
        ImInitHelper.InitCallback callback = new ImInitHelper.InitCallback() {
            public void onSuccess() {
                started.set("ok");
            }

            public void onFailure(String msg) {
                started.set(msg);
            }
        };
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ImInitHelper.initIm("100001", callback);
        assertEquals(null, started.get());
        assertTrue(texts(openChatTab(host)).contains("院内聊天未开通"));

        PrefsHelper.putString("hospitalId", "450");
        ImInitHelper.initIm("100001", callback);
        assertEquals("ok", started.get());
        assertTrue(new ChatInitializer().isImReady());
        MBIMSdk.getInstance().addMessage("李医生", "明早八点查房");

        View tab = openChatTab(host);
        List<String> shown = texts(tab);
        assertTrue(shown.toString(), shown.contains("扫一扫") && shown.contains("李医生：明早八点查房"));

        button(tab, "我的二维码").performClick();
        Intent qr = shadowOf(host).getNextStartedActivity();
        assertEquals(QrCodeActivity.class.getName(), qr.getComponent().getClassName());
        QrCodeActivity qrScreen = Robolectric.buildActivity(QrCodeActivity.class, qr).setup().get();
        assertTrue(Screens.texts(qrScreen).contains("张明"));
        ImageView code = find(qrScreen.getWindow().getDecorView(), ImageView.class);
        assertNotNull(code.getDrawable());
    }

    @Test
    public void scanScreenShowsAScannedTextThatIsNoPatientCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouterHelper.start("chat://SwipActivityActivity", host);
        Intent swipIntent = shadowOf(host).getNextStartedActivity();
        SwipActivityActivity swip = Robolectric.buildActivity(SwipActivityActivity.class, swipIntent).setup().get();

        Intent scanIntent = shadowOf(swip).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanIntent.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scanIntent).setup().get();
        CaptureFragment fragment = (CaptureFragment) scanner.getSupportFragmentManager()
                .findFragmentById(com.garnetia.imsdk.R.id.fl_zxing_container);
        Bitmap picture = QRCodeUtil.createQRCodeBitmap("3病区12床", 300);
        fragment.analyze(picture);

        assertTrue(scanner.isFinishing());
        assertEquals(MBIMSystemConfig.capture_sucess_result_code, shadowOf(scanner).getResultCode());
        shadowOf(swip).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        TextView shown = (TextView) swip.findViewById(AppResources.IdRes.qrcode_text);
        assertEquals("3病区12床", shown.getText().toString());
        assertFalse(swip.isFinishing());
    }

    private static View openChatTab(FragmentActivity host) {
        Fragment fragment = RouterHelper.getSupportFragment("chat://ChatFragment", host);
        assertTrue(fragment instanceof IMChatFragment);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private static Button button(View root, String text) {
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
