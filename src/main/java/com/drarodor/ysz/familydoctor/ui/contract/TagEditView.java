package com.drarodor.ysz.familydoctor.ui.contract;

import android.content.Intent;
import android.widget.TextView;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.framework.common.base.ResultCallback;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * Contract for the tag edit screen. getEditInput is the only text read back. The rest are setters,
 * plus direct access to the label view and tag layout.
 */
public interface TagEditView extends ResultCallback, Releasable {
    /** resets what one sign detail shows before the next one is shown */
    void clearFields();

    void setEditTagAdapter(TagAdapter adapter);

    String getEditInput();

    void setEditTitle(String title);

    void setEditEnabled(boolean isEnabled);

    void setEditHint(String hint);

    void setEditVisible(boolean visible);

    void setEditValue(String str);

    void setEditLabel(String str);

    void setEditTag(String tag);

    void setEditNote(String note);

    void setEditDescription(String description);

    void setEditSummary(String summary);

    Intent getEditIntent();

    void setEditFooter(String operator);

    TextView getEditLabelView();

    void setEditStatus(String content);

    TagFlowLayout getEditTagLayout();

    void setEditTagText(String beQualified);

    void setEditCaption(String content);

    void setEditHeader(String header);

    void setEditFooterText(String generateTs);

    void setEditBadge(String content);

}
