// Stand-in for the garnetia IM SDK (com.garnetia.imsdk), a private vendor SDK that is not served: the
// hospital chat, with its conversations kept in memory on this machine (no IM server is reached).
package com.garnetia.imsdk.ui.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnetia.imsdk.util.image.QRCodeUtil;

/**
 * The user's own QR code (the user id "herenId", which the scanner opens as a profile) with name,
 * department and hospital from the extras.
 */
public class QrcodeGenerateActivity extends AppCompatActivity {
    private ImageView qrImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String herenId = getIntent().getStringExtra("herenId");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        addText(layout, getIntent().getStringExtra("nickName"));
        addText(layout, getIntent().getStringExtra("titleName"));
        addText(layout, getIntent().getStringExtra("departmentName"));
        addText(layout, getIntent().getStringExtra("hospitalName"));
        qrImage = new ImageView(this);
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        Bitmap code = QRCodeUtil.createQRCodeBitmap(herenId, size);
        if (code != null) {
            qrImage.setImageBitmap(code);
            layout.addView(qrImage, new LinearLayout.LayoutParams(size, size));
        } else {
            addText(layout, "二维码不可用");
        }
        setContentView(layout);
        setTitle("我的二维码");
    }

    private void addText(LinearLayout layout, String text) {
        if (!TextUtils.isEmpty(text)) {
            TextView view = new TextView(this);
            view.setText(text);
            layout.addView(view);
        }
    }
}
