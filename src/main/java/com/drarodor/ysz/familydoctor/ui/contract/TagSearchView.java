package com.drarodor.ysz.familydoctor.ui.contract;

import android.content.Intent;
import android.widget.TextView;

import com.drarodor.framework.common.base.ResultCallback;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.c_2;

/**
 * Contract for the tag search screen. Besides the setters, it exposes the label TextView and
 * TagFlowLayout so the presenter can work on them directly.
 */
public interface TagSearchView extends ResultCallback {
    void setTagAdapter(c_2 adapter);

    void showMessage(String message);

    void hideLoading();

    void finish();

    void setTagTitle(String str);

    void setTagHint(String hint);

    void setTagInput(String input);

    void setTagValue(String value);

    void setTagLabel(String str);

    void setTagTag(String tag);

    void setTagNote(String str);

    void setTagSummary(String summary);

    void refreshView();

    void setTagFooter(String str);

    Intent getTagIntent();

    void setTagStatus(String str);

    TextView getTagLabelView();

    TagFlowLayout getTagFlowLayout();
}
