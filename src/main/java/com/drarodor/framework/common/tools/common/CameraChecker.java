/*
 * Reports whether the default camera can be opened and its parameters read and written back; any
 * exception means unavailable, and an opened camera is always released.
 */
package com.drarodor.framework.common.tools.common;

import android.hardware.Camera;

public class CameraChecker {
	/**
	 * 判断相机是否正常
	 */
	public static boolean isCameraAvailable() {
		Camera camera = null;
		boolean canUse = true;

		try {
			camera = Camera.open();
			Camera.Parameters parameters = camera.getParameters();
			camera.setParameters(parameters);
		} catch (Exception e) {
			canUse = false;
		}

		if (camera != null) {
			camera.release();
		}
		return canUse;
	}

}
