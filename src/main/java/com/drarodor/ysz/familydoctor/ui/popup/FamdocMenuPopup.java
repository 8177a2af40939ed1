/*
 * A shared dropdown menu with two entries; each entry opens a screen through RouterHelper with a
 * slide-in and then dismisses the menu. getInstance creates the shared object on first use.
 * withContext must run before showBelow, because showBelow uses the popupWindow and context that
 * withContext sets up. The popup is rebuilt only when a different context is supplied. Otherwise
 * the existing window and its listeners are reused.
 */
package com.drarodor.ysz.familydoctor.ui.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.ui.activity.SignMainActivity;

public class FamdocMenuPopup {

    /**
     * Created on the first getInstance call and returned by withContext.
     */
    private static FamdocMenuPopup instance;
    private PopupWindow popupWindow;
    private Context context;

    public static FamdocMenuPopup getInstance() {
        if (instance == null) {
            instance = new FamdocMenuPopup();
        }
        return instance;
    }

    public FamdocMenuPopup() {
    }

    /**
     * The context is replaced on every call; the popup is rebuilt when the context changes. Click handlers read
     * this field when clicked, so they use the latest context. Returns the shared instance, not
     * this.
     */
    public FamdocMenuPopup withContext(Context context) {
        // Compares by identity; dropping the window makes initPopup inflate a new one with the new
        // context.
        if (this.context != context) {
            popupWindow = null;
        }
        this.context = context;
        initPopup();
        return instance;
    }

    private void initPopup() {
        // Already built for this context: keep the current content view and its listeners.
        if (popupWindow != null) {
            return;
        }
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null root means the layout's own layout params are not applied; the window sets
        // WRAP_CONTENT for both sides instead.
        View contentView = mInflater.inflate(AppResource.LayoutRes.famdoc_menu_layout, null);
        TextView myGroupText=(TextView)contentView.findViewById(AppResource.IdRes.my_group_text);
        TextView groupQrcodeText=(TextView)contentView.findViewById(AppResource.IdRes.group_qrcode_text);
        myGroupText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterHelper.startWithSlideIn("familydoctor://FamdocGroupInfoActivity",context);
                dismissPopup();
            }
        });
        groupQrcodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterHelper.startWithSlideIn("familydoctor://FamdocQrCodeActivity",context);
                dismissPopup();
            }
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Focusable, outside-touchable and with a background set, the popup takes a touch outside
        // it as a dismissal.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void showBelow(View anchor, final SignMainActivity activity) {
        // Replaced on every show, so the dismiss callback acts on the activity passed most
        // recently and resets its alpha to 1f.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                activity.setWindowAlpha(1f);
            }
        });
        // 165 dp in pixels, e.g. 330 px at density 2.0; the negative x offset shifts the popup
        // left of the anchor by that amount.
        int popW = DensityUtil.dp2px(context, 165f);
        activity.setWindowAlpha(1f);
        popupWindow.showAsDropDown(anchor, -popW, 0);
    }

    private void dismissPopup() {
        // Guards calls made before any window has been built.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
