/*
 * Declares a releasable view that takes, scans or picks photos and receives the resulting activity
 * results.
 */
package com.drarodor.ysz.patient.presenter2;

import android.content.Intent;

import com.drarodor.framework.common.base.Releasable;

public interface ActivityResultView2 extends Releasable {
    void takePhoto();

    void scanPhoto();

    void pickPhoto();

    void release();

    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
