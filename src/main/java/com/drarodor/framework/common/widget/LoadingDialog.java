/*
 * Wraps a styled Dialog whose image runs a frame animation while it is shown. The constructor
 * builds the dialog and takes the animation from the image's background, so that drawable must be
 * an AnimationDrawable. show starts the animation and then the dialog, and dismiss stops the
 * animation and then closes the dialog.
 */
package com.drarodor.framework.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import com.drarodor.framework.common.AppResources;

public class LoadingDialog {
	private Dialog dialog;
	private AnimationDrawable frameAnimation;
	
	public LoadingDialog(Context context) {
		dialog = new Dialog(context, AppResources.Style.common_loading_dialog_gif);
		dialog.setContentView(AppResources.Layout2.common_dialog_gif_loading);
		ImageView imageView = (ImageView) dialog
				.findViewById(AppResources.Id.img);
		imageView.setBackgroundResource(AppResources.Drawable2.common_loading_anim);
		frameAnimation = (AnimationDrawable) imageView.getBackground();
	}

	public void show() {
		if (frameAnimation != null && dialog != null) {
			frameAnimation.start();
			dialog.show();
		}
	}

	public void dismiss() {
		if (frameAnimation != null && dialog != null) {
			frameAnimation.stop();
			dialog.dismiss();
		}
	}

	public Dialog getDialog() {
		return dialog;
	}
}
