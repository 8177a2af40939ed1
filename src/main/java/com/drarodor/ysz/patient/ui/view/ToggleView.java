package com.drarodor.ysz.patient.ui.view;

/**
 * What MemoImageControllerImpl asks of its screen (AddMemoActivity): whether the screen is ready
 * for pictures, and to get ready.
 */
public interface ToggleView {
    boolean isReady();

    void prepare();
}
