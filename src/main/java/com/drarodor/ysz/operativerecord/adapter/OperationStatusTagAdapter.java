/*
 * Renders each operation status as a tag in a flow layout, filled with the primary color and white
 * text when checked, and with the plain background and black text otherwise. Tapping a tag flips
 * only that status's checked flag, so several statuses can be checked at once, and then redraws
 * every tag.
 */
package com.drarodor.ysz.operativerecord.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarodor.ysz.operativerecord.OperativeRecordResources;
import com.drarodor.ysz.operativerecord.bean.OperationStatusBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class OperationStatusTagAdapter extends TagAdapter<OperationStatusBean> {
    private Context context;
    private LayoutInflater inflater;
    private List<OperationStatusBean> items;


    public OperationStatusTagAdapter(List<OperationStatusBean> items, Context context) {
        super(items);
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, OperationStatusBean status) {
        View view = inflater.inflate(OperativeRecordResources.LayoutResources.operation_room_tag_item,
                parent, false);
        TextView roomText = (TextView) view.findViewById(OperativeRecordResources.IdResources.room_name_text);
        // The bean is taken from the stored list by position, the same list handed to the
        // superclass, rather than from the status argument.
        final OperationStatusBean bean = items.get(position);
        if (bean.isChecked()) {
            roomText.setBackgroundResource(OperativeRecordResources.ColorResources.commonColorPrimary);
            roomText.setTextColor(context.getResources().getColor(OperativeRecordResources.ColorResources.common_white));
        } else {
            roomText.setBackgroundResource(OperativeRecordResources.ColorResources.common_ui_bg_color);
            roomText.setTextColor(context.getResources().getColor(OperativeRecordResources.ColorResources.common_default_text_black));
        }
        roomText.setText(bean.getAckName());
        roomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = bean.isChecked();
                bean.setChecked(!selected);
                // notifyDataChanged makes the flow layout call getView again for every tag, which
                // is how the new colors appear; the bean's checked flag is the selection state
                // that getView reads.
                OperationStatusTagAdapter.this.notifyDataChanged();
            }
        });
        return view;
    }

    /**
     * Both selection callbacks only defer to TagAdapter; the colors come from the checked flag on
     * each bean.
     */
    @Override
    public void onSelected(int position, View v) {
        super.onSelected(position, v);
    }

    @Override
    public void unSelected(int position, View v) {
        super.unSelected(position, v);
    }


}
