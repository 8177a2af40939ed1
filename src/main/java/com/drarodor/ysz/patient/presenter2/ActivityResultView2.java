package com.drarodor.ysz.patient.presenter2;

import android.content.Intent;

import com.drarodor.framework.common.base.Releasable;

public interface ActivityResultView2 extends Releasable {
    /**
     * Receives the request code, result code and Intent of an activity result.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);
    void refresh();
    void init();
    void destroy();

}
