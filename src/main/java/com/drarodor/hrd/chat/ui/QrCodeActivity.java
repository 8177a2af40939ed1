package com.drarodor.hrd.chat.ui;

import com.chenenyu.router.annotation.Route;
import com.garnetia.imsdk.ui.view.activity.QrcodeGenerateActivity;

/**
 * Exposes the SDK QR code generation screen unchanged under this router path.
 */
@Route("chat://QrCodeActivity")
public class QrCodeActivity extends QrcodeGenerateActivity {

}
