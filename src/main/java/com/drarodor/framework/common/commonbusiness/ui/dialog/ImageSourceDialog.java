/*
 * Bottom menu that lets the user pick where an image comes from: camera, album or document scan.
 * sourceFlags is a bit mask of CAMERA_FLAG, ALBUM_FLAG and SCAN_FLAG that chooses which options
 * appear, always in that order. The menu is built on the first show and reused after that. A
 * tapped option calls the matching MediaPickerView method and then dismisses the menu.
 */
package com.drarodor.framework.common.commonbusiness.ui.dialog;

import android.content.Context;
import android.content.res.Resources;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.commonbusiness.contract.MediaPickerView;
import com.drarodor.framework.common.widget.BottomPopupMenu;

import java.util.ArrayList;
import java.util.List;

public class ImageSourceDialog {

    /** 拍照标志 */
    public static int CAMERA_FLAG = 0x00000002;
    /** 从相册选取标志 */
    public static int ALBUM_FLAG = 0x00000004;
    /** 扫描文稿标志 */
    public static int SCAN_FLAG = 0x00000008;

    private Context context;
    private MediaPickerView picker;
    private BottomPopupMenu dialog;

    private int sourceFlags = 7;

    /**
     * 构造方法
     */
    public ImageSourceDialog(Context context, MediaPickerView picker, int sourceFlags) {
        this.context = context;
        this.picker = picker;
        this.sourceFlags = sourceFlags;
    }

    public void show() {
        if (dialog == null) {
            buildDialog();
        }
        dialog.showPopup();
    }

    private void buildDialog() {
        dialog = new BottomPopupMenu(this.context);

        Resources resources = this.context.getResources();

        dialog.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        dialog.setPaddingRemoved();

        // Options are matched back by their text, so these labels and the ones in the click
        // listener must stay equal. For example, flags CAMERA_FLAG | SCAN_FLAG (0x0A) give [拍照,
        // 扫描文稿], and index 1 opens the scanner.
        List<String> options = new ArrayList<>();
        if ((this.sourceFlags & CAMERA_FLAG) == CAMERA_FLAG) {
            options.add("拍照");
        }
        if ((this.sourceFlags & ALBUM_FLAG) == ALBUM_FLAG) {
            options.add("从相册选择");
        }
        if ((this.sourceFlags & SCAN_FLAG) == SCAN_FLAG) {
            options.add("扫描文稿");
        }
        // With no matching flag, the menu is left without options or a listener. Because dialog is
        // already assigned, later show calls reuse it without rebuilding.
        if (options.size() == 0) {
            return;
        }
        dialog.setOptions(options.toArray(new String[options.size()]));
        // Three colors are set whatever the number of options.
        dialog.setOptionTextColors(new int[] {
                resources.getColor(R.color.commonColorPrimary),
                resources.getColor(R.color.commonColorPrimary),
                resources.getColor(R.color.commonColorPrimary) });

        dialog.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {

            @Override
            public void onOptionClick(int index) {
                String name = "";
                // An index past the list leaves name empty, so only dismiss runs.
                if (index < options.size()) {
                    name = options.get(index);
                }
                if ("拍照".equals(name)) {
                    openCamera();
                } else if ("从相册选择".equals(name)) {
                    openAlbum();
                } else if ("扫描文稿".equals(name)) {
                    openScanner();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * The camera option maps to the picker's openPicker.
     */
    private void openCamera() {
        this.picker.openPicker();
    }

    /**
     * 打开扫描文稿
     */
    private void openScanner() {
        this.picker.openScanner();
    }

    /**
     * 打开相册
     */
    public void openAlbum() {
        this.picker.openAlbum();
    }

}
