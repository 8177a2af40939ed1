/*
 * Static helpers that build and show AlertDialogs titled with the manifest meta-data value
 * APP_NAME. The single-button forms differ only in cancelability. The two-button forms set the
 * button labels and listeners from the caller.
 */
package com.drarodor.framework.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.drarodor.framework.common.tools.common.ManifestMetaUtil;

public class DialogHelper {

	/**
	 * Shows one positive button with a fixed Chinese label. A null listener still gives a button
	 * that dismisses the dialog.
	 */
	public static void showCancelableDialog(Context mContext, String message,
			boolean cancelable, DialogInterface.OnClickListener l) {
		String appName = ManifestMetaUtil.getMetaData("APP_NAME");
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(appName);
		builder.setCancelable(cancelable);
		builder.setMessage(message);
		builder.setPositiveButton("确认", l);
		builder.create().show();

	}

	public static void showSimpleDialog(Context mContext, String message,
			DialogInterface.OnClickListener l) {
		showCancelableDialog(mContext, message, true, l);

	}

	/**
	 * Cancelability is left at the builder's default.
	 */
	public static void showChoiceDialog(Context mContext, String message,
			String positiveText, String negtiveText, DialogInterface.OnClickListener positiveL,
			DialogInterface.OnClickListener negtiveL) {
		String appName = ManifestMetaUtil.getMetaData("APP_NAME");
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(appName);
		builder.setMessage(message);
		builder.setPositiveButton(positiveText, positiveL);
		builder.setNegativeButton(negtiveText, negtiveL);
		builder.create().show();
	}

	public static void showCancelableChoiceDialog(Context mContext, String message,
			String positiveText, String negtiveText, DialogInterface.OnClickListener positiveL,
			DialogInterface.OnClickListener negtiveL, boolean cancelabel) {
		String appName = ManifestMetaUtil.getMetaData("APP_NAME");
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(appName);
		builder.setMessage(message);
		builder.setPositiveButton(positiveText, positiveL);
		builder.setNegativeButton(negtiveText, negtiveL);
		AlertDialog dialog=	builder.create();
		// Cancelability is set on the built dialog, after create, rather than on the builder.
		dialog.setCancelable(cancelabel);
		dialog.show();
	}
}
