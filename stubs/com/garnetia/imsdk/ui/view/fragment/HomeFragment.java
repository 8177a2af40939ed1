// Stand-in for the garnetia IM SDK (com.garnetia.imsdk), a private vendor SDK that is not served: the
// hospital chat, with its conversations kept in memory on this machine (no IM server is reached).
package com.garnetia.imsdk.ui.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnetia.imsdk.MBIMListener;
import com.garnetia.imsdk.MBIMSdk;
import com.garnetia.imsdk.app.IMApplication;
import com.garnetia.imsdk.config.EnumDefineConfig;
import com.garnetia.imsdk.ui.view.activity.FriendProfileActivity;

import java.util.List;
import java.util.Map;

/**
 * The chat home: the menu of chat functions (run by the app's function listener) and the conversations
 * with their unread counts; tapping one reads it and opens the colleague's profile. Before the SDK was
 * initialised for the user (it starts only where the app starts it) it says so.
 */
public class HomeFragment extends Fragment {
    private LinearLayout body;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText("消息");
        title.setTextSize(18);
        root.addView(title);
        body = new LinearLayout(inflater.getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        root.addView(body);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        if (body == null || getActivity() == null) {
            return;
        }
        final Context context = getActivity();
        body.removeAllViews();
        IMApplication.SdkConfig config = IMApplication.getInstance().getSdkConfig();
        if (config == null) {
            addText(context, "院内聊天未开通");
            return;
        }
        if (config.getMenuConfig() instanceof List) {
            for (Object item : (List<?>) config.getMenuConfig()) {
                final EnumDefineConfig.MBIMChatFunction function = (EnumDefineConfig.MBIMChatFunction) item;
                Button button = new Button(context);
                button.setText(label(function));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MBIMSdk.getInstance().runChatFunction(context, function, null, new MBIMListener() {
                            @Override
                            public void onSuccess(Object result) {
                            }

                            @Override
                            public void onFailed(int code, String message) {
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                body.addView(button);
            }
        }
        Map<String, String> conversations = MBIMSdk.getInstance().getConversations();
        if (conversations.isEmpty()) {
            addText(context, "暂无会话");
        }
        for (final Map.Entry<String, String> entry : conversations.entrySet()) {
            int unread = MBIMSdk.getInstance().unreadOf(entry.getKey());
            TextView row = addText(context, entry.getKey() + "：" + entry.getValue() + (unread > 0 ? "（" + unread + "条未读）" : ""));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MBIMSdk.getInstance().markRead(entry.getKey());
                    startActivity(new Intent(context, FriendProfileActivity.class).putExtra("identify", entry.getKey()));
                    refresh();
                }
            });
        }
    }

    private static String label(EnumDefineConfig.MBIMChatFunction function) {
        switch (function) {
            case MBIM_CHAT_FUNCTION_SCAN:
                return "扫一扫";
            case MBIM_CHAT_FUNCTION_MY_QRCODE:
                return "我的二维码";
            default:
                return "患者主页";
        }
    }

    private TextView addText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        body.addView(view);
        return view;
    }
}
