package com.drarodor.ysz.familydoctor.ui.contract;

import android.content.Intent;
import android.widget.TextView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.framework.common.base.ResultCallback;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * Contract for the tag edit screen. getEditCaption is the only text read back. The rest are
 * setters, plus direct access to the combo name view and tag layout.
 */
public interface TagEditView extends ResultCallback, Releasable {
    /** hides the abnormal-value area before the next sign detail is shown */
    void hideExceptionLayout();

    void setTagAdapter(TagAdapter adapter);

    String getEditCaption();

    void setComboNameText(String text);

    void setBackIconVisible(boolean visible);

    void setAddressText(String text);

    void setEditImageVisible(boolean visible);

    void setMasterNameText(String text);

    void setSignTimeText(String text);

    void setNameText(String text);

    void setSexText(String text);

    void setAgeText(String text);

    void setIdCardText(String text);

    Intent getLaunchIntent();

    void setBirthdayText(String text);

    TextView getComboNameView();

    void setPhoneText(String text);

    TagFlowLayout getTagFlowLayout();

    void setPageTitle(String text);

    void setEditCaption(String text);

    void setCancelText(String text);

    void showExceptionText(String text);

    void setExceptionTitle(String text);

}
