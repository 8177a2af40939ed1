/*
 * Shows a bottom popup menu with three image-source options and forwards the chosen one to an
 * ActivityResultView2 callback. The menu is built lazily on the first show() and then reused, and
 * each option index maps to one callback method. pickFromAlbum can also be called directly without
 * the menu.
 */
package com.drarodor.ysz.patient.ui.widget;

import android.content.Context;
import android.content.res.Resources;

import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter2.ActivityResultView2;

public class ImagePickerHelper {
    private Context context;
    private BottomPopupMenu pickerDialog;

    private ActivityResultView2 callback;

    public ImagePickerHelper(Context context, ActivityResultView2 callback) {
        this.context = context;
        this.callback = callback;
    }

    public void show() {
        // The menu is created once per helper, and later calls reuse the same instance and its
        // listener.
        if (pickerDialog == null) {
            initDialog();
        }
        pickerDialog.showPopup();
    }

    private void initDialog() {
        pickerDialog = new BottomPopupMenu(context);
        Resources res = context.getResources();
        pickerDialog.setBackgroundRes(PatientResources.DrawableRes.common_pop_white_btn_select);
        pickerDialog.setPaddingRemoved();
        // The order of this array fixes the indices handled in the click listener: 0 scans, 1
        // takes a photo and 2 opens the album, so reordering it means changing the listener too.
        pickerDialog.setOptions(new String[]{"扫描文稿", "拍照", "从相册选择"});
        // One color per option, all the same primary color, so the length must match the three
        // options.
        pickerDialog.setOptionTextColors(new int[]{res.getColor(PatientResources.ColorRes.commonColorPrimary),
                res.getColor(PatientResources.ColorRes.commonColorPrimary),
                res.getColor(PatientResources.ColorRes.commonColorPrimary)});

        pickerDialog.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {
            @Override
            public void onOptionClick(int index) {
                if (index == 0) {
                    scanDocument();
                    pickerDialog.dismiss();
                } else if (index == 1) {
                    takePhoto();
                    pickerDialog.dismiss();
                } else if (index == 2) {
                    // Here the menu is dismissed before the callback runs, unlike indices 0 and 1,
                    // which call the callback first.
                    pickerDialog.dismiss();
                    pickFromAlbum();
                } else {
                    // Any index outside 0..2 only closes the menu.
                    pickerDialog.dismiss();
                }
            }
        });
    }

    private void takePhoto() {
        callback.takePhoto();

    }

    private void scanDocument() {
        callback.scanPhoto();
    }

    public void  pickFromAlbum(){
        callback.pickPhoto();
    }
}
