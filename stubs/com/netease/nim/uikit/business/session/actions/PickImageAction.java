// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which is not served: the chat screen's
// extension points the app builds on, working over the in-memory NIM stand-in.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Sends pictures: type 1 picks them from the album (several when multiSelect), type 2 takes one with the
 * camera. Each picture is copied to a file of the app's cache and handed to onPicked.
 */
public abstract class PickImageAction extends BaseAction {
    public static final int PICK_FROM_ALBUM = 1;
    public static final int TAKE_PHOTO = 2;
    private static final int REQUEST_PICK = 1;

    private final boolean multiSelect;
    private final int type;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect, int type) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
        this.type = type;
    }

    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent;
        if (type == TAKE_PHOTO) {
            intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect);
        }
        activity.startActivityForResult(intent, makeRequestCode(REQUEST_PICK));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != makeRequestCode(REQUEST_PICK) || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            if (type == TAKE_PHOTO) {
                // Without MediaStore.EXTRA_OUTPUT the camera app returns only a small thumbnail
                // Bitmap in the "data" extra, so the JPEG written here is that thumbnail, whereas
                // the UIKit's picker has the camera write the full-size photo to a file.
                Bitmap bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                if (bitmap != null) {
                    File file = newFile(".jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    onPicked(file);
                }
            } else if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    onPicked(copy(data.getClipData().getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                onPicked(copy(data.getData()));
            }
        } catch (Exception e) {
            android.util.Log.e("PickImageAction", "picture not read", e);
        }
    }

    private File copy(Uri uri) throws Exception {
        File file = newFile(".jpg");
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private File newFile(String suffix) {
        return new File(getActivity().getCacheDir(), "nim_image_" + System.currentTimeMillis() + "_" + System.nanoTime() + suffix);
    }
}
