/*
 * Binds the rows of the personal page list: each FunctionItem shows its name, icon and optional
 * info text, and a tap on the row forwards the item to the MeView listener. The item's function
 * type picks the look. Type 0 shows the normal layout at the height taken from the inflated
 * layout, and type 1 shows the logout layout at 55 dp. Holders are recycled between both kinds, so
 * each bind of type 0 or 1 resets the visibility and height for the kind it shows.
 */
package com.drarodor.hod.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.hod.me.MeResources;
import com.drarodor.hod.me.bean.FunctionItem;
import com.drarodor.hod.me.listener.MeView;

import java.util.ArrayList;

/**
 * 我的界面的主adapter
 */

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionViewHolder> {
    private Context context;
    private MeView listener;
    /**
     * Shared with the caller; the adapter only reads it.
     */
    private ArrayList<FunctionItem> items;

    public FunctionAdapter(Context context, MeView listener, ArrayList<FunctionItem> items) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    @Override
    public FunctionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FunctionViewHolder(LayoutInflater.from(context).inflate(MeResources.LayoutRes.me_funcation_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FunctionViewHolder holder, int position) {
        final FunctionItem item = items.get(position);
        holder.nameText.setText(item.getFunctionName());
        holder.iconImage.setImageResource(item.getFunctionImgResId());
        if (!TextUtils.isEmpty(item.getFunctionInfo())) {
            holder.infoText.setVisibility(View.VISIBLE);
            holder.infoText.setText(item.getFunctionInfo());
        } else {
            holder.infoText.setVisibility(View.GONE);
        }
        // The listener captures this bind's item, so a recycled holder reports the item it
        // currently shows.
        holder.functionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFunctionClick(item);
            }
        });

        // Types other than 0 and 1 keep the visibility and height from the holder's previous use.
        int rowType = item.getFunctionType();
        if (rowType == 0) {
            // 普通功能行
            holder.logoutLayout.setVisibility(View.INVISIBLE);
            holder.normalLayout.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams normalParams = (RecyclerView.LayoutParams) holder.functionLayout.getLayoutParams();
            // Restoring normalHeight undoes the 55 dp height that an earlier logout row may have
            // set on this recycled holder.
            normalParams.height = holder.normalHeight;
        } else if (rowType == 1) {
            // 退出登录行
            holder.normalLayout.setVisibility(View.INVISIBLE);
            holder.logoutLayout.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.functionLayout.getLayoutParams();
            // 55 dp is converted to pixels with the application context's display density, e.g.
            // 165 px at density 3.
            params.height = DensityUtil.dp2px(BaseApplication.getAppContext(), 55.0F);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class FunctionViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private TextView infoText;
        private ImageView iconImage;
        private FrameLayout logoutLayout;
        private FrameLayout functionLayout;
        private FrameLayout normalLayout;
        private int normalHeight;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(MeResources.IdRes.funcation_name);
            iconImage = (ImageView) itemView.findViewById(MeResources.IdRes.funcation_icon);
            functionLayout=(FrameLayout) itemView.findViewById(MeResources.IdRes.function_layout);
            normalLayout=(FrameLayout) itemView.findViewById(MeResources.IdRes.normal_function_layout);
            logoutLayout=(FrameLayout) itemView.findViewById(MeResources.IdRes.logout_function_layout);
            infoText = (TextView) itemView.findViewById(MeResources.IdRes.function_info);
            // Captured once from the inflated layout before any bind changes it, so normal rows
            // can return to it after a logout row.
            normalHeight = functionLayout.getLayoutParams().height;
        }
    }
}
