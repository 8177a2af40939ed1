package com.drarodor.ysz.familydoctor.ui.contract;

import android.content.Intent;
import android.widget.TextView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.framework.common.base.ResultCallback;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * Contract for the tag search screen. Besides the setters, it exposes the combo name TextView and
 * TagFlowLayout so the presenter can work on them directly.
 */
public interface TagSearchView extends ResultCallback, Releasable {
    void setTagAdapter(TagAdapter adapter);

    // showMessage(String) and hideLoading() are ResultCallback's onMessage / onComplete

    void finish();

    void setComboNameText(String text);

    void setAddressText(String text);

    void setMasterNameText(String text);

    void setSignTimeText(String text);

    void setNameText(String text);

    void setSexText(String text);

    void setAgeText(String text);

    void setIdCardText(String text);

    void hideConfirmLayout();

    void setBirthdayText(String text);

    /** hides the label area */
    void hideLabelLayout();

    /** the combo name line, which the status is appended to */
    TextView getComboNameView();

    void setPhoneText(String text);

    /** the intent that opened the screen */
    Intent getLaunchIntent();

    TagFlowLayout getTagFlowLayout();
}
