package com.drarodor.ysz.neteast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.neteast.customMessage.FinishRegistAttachment;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.neteast.view.app.NeteastChartActivity;
import com.drarodor.ysz.nethospital.bean.RegistDetail;
import com.drarodor.ysz.nethospital.chat.ChatLauncher;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;

/**
 * The NetEase consultation chat: the consult page by its router key, and the chat screen the network
 * hospital opens for an order (custom messages through the app's parser and rows, only the order's
 * messages, a sent text tagged with the order).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultChatTest {

    @Test
    public void consultPageShowsThePatientAndReadsItsChatWhileOpen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent request = new Intent();
        request.putExtra("url", "about:blank");
        request.putExtra("patName", "王五");
        request.putExtra("registId", "R100");
        request.putExtra("account", "PAT01");
        request.putExtra("params", "{\"registId\":\"R100\"}");
        android.os.Bundle bundle = request.getExtras();
        RouterHelper.startWithBundle("neteast://NeteastChartActivity", host, bundle);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(NeteastChartActivity.class.getName(), started.getComponent().getClassName());
        NeteastChartActivity page = Robolectric.buildActivity(NeteastChartActivity.class, started).setup().get();

        assertTrue(Screens.texts(page).contains("咨询（王五）"));
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        assertTrue(web.getSettings().getUserAgentString(), web.getSettings().getUserAgentString().contains(" Params/"));
        int unread = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        NIMClient.receiveMessage(MessageBuilder.createTextMessage("pat01", SessionTypeEnum.P2P, "医生您好"));
        assertEquals(unread, NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }

    @Test
    public void chatScreenShowsTheOrdersMessagesAndTagsWhatIsSent() {
        PrefsHelper.putString("herenId", "100001");
        new NeteastInitManager().doNeteastLogin();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RegistDetail order = new RegistDetail();
        order.setAccid("pat02");
        order.setPatName("赵六");
        order.setRegisterId("R200");
        ChatLauncher.openP2pChat(order, host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), started.getComponent().getClassName());

        NIMClient.receiveMessage(finishMessage("本次咨询已结束", "R200"));
        NIMClient.receiveMessage(finishMessage("上一单的结束消息", "R199"));
        ActivityController<P2PMessageActivity> controller = Robolectric.buildActivity(P2PMessageActivity.class, started).setup();
        P2PMessageActivity chat = controller.get();
        List<String> shown = Screens.texts(chat);
        assertTrue(shown.toString(), shown.contains("本次咨询已结束"));
        assertFalse(shown.contains("上一单的结束消息"));

        find(chat.getWindow().getDecorView(), EditText.class).setText("请按时服药");
        button(chat.getWindow().getDecorView(), "发送").performClick();
        assertTrue(Screens.texts(chat).contains("100001：请按时服药"));
        List<IMMessage> stored = NIMClient.messagesOf("pat02");
        IMMessage sent = stored.get(stored.size() - 1);
        assertEquals("R200", sent.getRemoteExtension().get("registerId"));

        // the chat's input actions find the open chat on the app's page stack
        button(chat.getWindow().getDecorView(), "诊结").performClick();
        assertEquals("确认诊结", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private static IMMessage finishMessage(String text, String registerId) {
        FinishRegistAttachment attachment = new FinishRegistAttachment();
        attachment.setStopMsg(text);
        IMMessage message = MessageBuilder.createCustomMessage("pat02", SessionTypeEnum.P2P, attachment);
        message.setRemoteExtension(new java.util.HashMap<String, Object>(Collections.singletonMap("registerId", registerId)));
        return message;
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
