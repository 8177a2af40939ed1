package com.drarodor.ysz.fileUpdate.ui.view;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * A picker dialog (FileInstrumentDialogFragment, TemplateDialogFragment): loading, empty message
 * and list through ResultCallback; dismiss closes it once a row is chosen.
 */
public interface DialogView extends ResultCallback {

    void dismiss();
}
