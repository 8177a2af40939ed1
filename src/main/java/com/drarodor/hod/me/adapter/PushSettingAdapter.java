/*
 * Lists push settings, each with a name and a switch whose state starts from the item's needPush
 * flag. Toggling a switch writes the new state back into the item. For the item coded "001" it
 * also saves the state under the needNeteastPush preference, the key PushSettingManager2 reads its
 * default from. It then posts a MsgEvent with code 132 on the default EventBus.
 */
package com.drarodor.hod.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hod.me.MeResources;
import com.drarodor.hod.me.bean.PushSettingItem;

import java.util.ArrayList;

/**
 * 消息设置的adapter
 */

public class PushSettingAdapter extends RecyclerView.Adapter<PushSettingAdapter.PushSettingViewHolder> {
    private Context context;
    private ArrayList<PushSettingItem> items;

    public PushSettingAdapter(Context context, ArrayList<PushSettingItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public PushSettingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PushSettingViewHolder(LayoutInflater.from(context).inflate(MeResources.LayoutRes.me_push_setting_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PushSettingViewHolder holder, int position) {
        final PushSettingItem item = items.get(position);
        holder.nameText.setText(item.getFunctionName());
        // The checked state is set before the new listener is attached, so binding does not run
        // this item's persistence or event code.
        holder.pushSwitch.setChecked(item.isNeedPush());
        holder.pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setNeedPush(isChecked);
                // Only this code is persisted; changes to other items live only in their bean.
                if ("001".equals(item.getFunctionCode())) {
                    PrefsHelper.putBoolean("needNeteastPush", isChecked);
                    MsgEvent event = new MsgEvent(132);
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class PushSettingViewHolder extends RecyclerView.ViewHolder {


        private TextView nameText;
        private Switch pushSwitch;


        public PushSettingViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(MeResources.IdRes.push_setting_name);
            pushSwitch = (Switch) itemView.findViewById(MeResources.IdRes.push_switch);

        }
    }
}
