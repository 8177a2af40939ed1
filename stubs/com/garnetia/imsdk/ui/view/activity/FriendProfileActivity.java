// Stand-in for the garnetia IM SDK (com.garnetia.imsdk), a private vendor SDK that is not served: the
// hospital chat, with its conversations kept in memory on this machine (no IM server is reached).
package com.garnetia.imsdk.ui.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnetia.imsdk.MBIMSdk;

import java.util.Map;

/** A colleague's profile, opened by the scanner with the colleague's id ("identify"). */
public class FriendProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String identify = getIntent().getStringExtra("identify");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView idText = new TextView(this);
        idText.setText(TextUtils.isEmpty(identify) ? "用户不存在" : "用户编号：" + identify);
        layout.addView(idText);
        Map<String, String> conversations = MBIMSdk.getInstance().getConversations();
        TextView last = new TextView(this);
        last.setText(conversations.containsKey(identify) ? "最近消息：" + conversations.get(identify) : "暂无会话");
        layout.addView(last);
        setContentView(layout);
        setTitle("个人资料");
    }
}
