/*
 * Renders operating rooms as tags in a flow layout and keeps at most one room checked at a time,
 * coloring the checked one with the primary color. A tap rewrites the checked flag of every room
 * in the shared list, redraws all tags, and then tells the OperationRoomContract listener so it
 * can react to the new selection.
 */
package com.drarodor.ysz.operativerecord.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.operativerecord.OperativeRecordResources;
import com.drarodor.ysz.operativerecord.bean.OperationRoomBean;
import com.drarodor.ysz.operativerecord.presenter.OperationRoomContract;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class RoomTagAdapter extends TagAdapter<OperationRoomBean> {
    private Context context;
    private LayoutInflater inflater;
    private List<OperationRoomBean> rooms;
    /**
     * May be null; the click handler then skips the callback.
     */
    private OperationRoomContract listener;

    public RoomTagAdapter(List<OperationRoomBean> items, Context context, OperationRoomContract listener) {
        super(items);
        this.context = context;
        this.rooms = items;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public View getView(FlowLayout parent, int position, final OperationRoomBean room) {
        View view = inflater.inflate(OperativeRecordResources.LayoutResources.operation_room_tag_item,
                parent, false);
        TextView roomText = (TextView) view.findViewById(OperativeRecordResources.IdResources.room_name_text);
        roomText.setText(room.getRoomName());
        if (room.isChecked()) {
            roomText.setBackgroundResource(OperativeRecordResources.ColorResources.commonColorPrimary);
            roomText.setTextColor(context.getResources().getColor(OperativeRecordResources.ColorResources.common_white));
        } else {
            roomText.setBackgroundResource(OperativeRecordResources.ColorResources.common_ui_bg_color);
            roomText.setTextColor(context.getResources().getColor(OperativeRecordResources.ColorResources.common_default_text_black));
        }

        // Rooms are matched by room id: the matching one is flipped from the clicked room's
        // current state and every other is cleared. For example, with A checked and B unchecked,
        // tapping B leaves only B checked, and tapping B again leaves no room checked.
        roomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更新选中状态
                for (OperationRoomBean bean : rooms) {
                    if (bean.getRoomId().equals(room.getRoomId())) {
                        bean.setChecked(!room.isChecked());
                    } else {
                        bean.setChecked(false);
                    }
                    // After this pass only the clicked room can be checked, so the log fires at
                    // most once, naming the room just selected.
                    if (bean.isChecked()) {
                        LogUtils.logDebug("选中" + room.getRoomName());
                    }
                }

                //更新列表
                RoomTagAdapter.this.notifyDataChanged();
                // The listener runs after the redraw, so by then the beans already hold the new
                // selection.
                if (listener != null) {
                    listener.onRoomSelectionChanged();
                }
            }
        });
        return view;
    }

    /**
     * Selection callbacks just defer to TagAdapter; the checked flag on each bean drives the
     * colors.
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
