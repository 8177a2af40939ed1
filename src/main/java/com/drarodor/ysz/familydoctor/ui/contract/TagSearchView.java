package com.drarodor.ysz.familydoctor.ui.contract;

import android.content.Intent;
import android.widget.TextView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.framework.common.base.ResultCallback;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * Contract for the tag search screen. Besides the setters, it exposes the label TextView and
 * TagFlowLayout so the presenter can work on them directly.
 */
public interface TagSearchView extends ResultCallback, Releasable {
    void setTagAdapter(TagAdapter adapter);

    // showMessage(String) and hideLoading() are ResultCallback's onMessage / onComplete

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

    /** hides the label area */
    void getTagIntent();

    /** the combo name line, which the status is appended to */
    TextView getTagLayout();

    void setTagStatus(String str);

    /** the intent that opened the screen */
    Intent getTagLabelView();

    TagFlowLayout getTagFlowLayout();
}
