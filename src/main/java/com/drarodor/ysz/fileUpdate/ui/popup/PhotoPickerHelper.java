/*
 * Shows a bottom popup menu with two text options and passes the user's choice to a
 * PhotoCaptureContract. The first option calls takePhoto and the second calls pickFromGallery. The
 * menu is built on the first show() and reused after that, so its options, background and listener
 * are set only once. dismiss() does nothing until show() has run.
 */
package com.drarodor.ysz.fileUpdate.ui.popup;

import android.content.Context;
import android.content.res.Resources;

import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.ysz.fileUpdate.FileUpdateResources;
import com.drarodor.ysz.fileUpdate.presenter.PhotoCaptureContract;

public class PhotoPickerHelper {
    private Context context;

    private BottomPopupMenu popupMenu;
    private PhotoCaptureContract contract;

    public PhotoPickerHelper(Context context, PhotoCaptureContract contract) {
        this.context = context;
        this.contract = contract;
    }

    public void show() {
        // Built only on the first call; later calls reuse the same menu and listener, so
        // createMenu runs at most once per helper.
        if (popupMenu == null)
            createMenu();
        popupMenu.showPopup();
    }

    /**
     * Closes the menu if it was built and is showing (the host's onStop).
     */
    public void dismiss() {
        if (popupMenu != null)
            popupMenu.dismiss();
    }

    private void createMenu() {
        popupMenu = new BottomPopupMenu(context);

        Resources resources = context.getResources();

        popupMenu.setBackgroundRes(FileUpdateResources.Drawable2.common_pop_white_btn_select);

        popupMenu.setPaddingRemoved();

        popupMenu.setOptions(new String[]{"扫描文稿", "从相册选择"});
        popupMenu.setOptionTextColors(new int[]{resources.getColor(FileUpdateResources.Color2.commonColorPrimary)});

        popupMenu.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {
            @Override
            public void onOptionClick(int index) {
                // The index is the position in the options array. 0 runs takePhoto and then
                // dismisses; 1 dismisses before calling pickFromGallery; any other index only
                // closes the menu.
                if (index == 0) {
                    takePhoto();
                    popupMenu.dismiss();
                } else if (index == 1) {
                    popupMenu.dismiss();
                    pickFromGallery();
                } else {
                    popupMenu.dismiss();
                }
            }
        });
    }

    private void takePhoto() {
        contract.takePhoto();
    }

    public void pickFromGallery() {
        contract.pickFromGallery();
    }
}
