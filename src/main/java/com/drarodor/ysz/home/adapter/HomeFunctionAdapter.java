/*
 * Backs the home function grid, showing HomeFunctionManager's display items with an icon and
 * title. A click always hands off to the item's own action. The icon comes from its URL, or else
 * from a resource, which is greyed when the item is not open unless its title is 更多. Between
 * registerBus and unregisterBus it redraws the whole grid when a MsgEvent of type 65 arrives.
 */
package com.drarodor.ysz.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.FunctionItem;
import com.drarodor.ysz.home.function.HomeFunctionManager;
import com.drarodor.ysz.home.ui.callback.UrlOpenListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFunctionAdapter extends RecyclerView.Adapter<HomeFunctionAdapter.FunctionHolder> {


    private Context context;
    private ArrayList<FunctionItem> functionItems;
    private UrlOpenListener view;
    private int imageSize;

    public HomeFunctionAdapter(Context context, UrlOpenListener view) {
        this.context = context;
        // Uses the manager's display list rather than the full list, so the grid shows exactly
        // what that list holds after any refresh event.
        this.functionItems = HomeFunctionManager.getInstance().getDisplayItems();
        this.view = view;
        imageSize = context.getResources().getDimensionPixelOffset(R.dimen.net_image_width);
    }


    @Override
    public FunctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FunctionHolder holder, int position) {
        bindHolder(holder, position);
    }

    public FunctionHolder createHolder(ViewGroup parent, int viewType) {
        return new FunctionHolder(LayoutInflater.from(context).inflate(R.layout.home_function_item,
                parent, false));
    }

    public void bindHolder(final FunctionHolder holder, int position) {
        final FunctionItem functionItem = functionItems.get(position);
        String iconUrl = functionItem.getIconUrl();
        // Recycled holders are reset first, so a holder greyed for one item does not stay grey for
        // the next.
        holder.iconImage.clearColorFilter();
        holder.nameText.setTextColor(holder.defaultTextColors);
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoader.loadImageResized(context, iconUrl, imageSize, imageSize, holder.iconImage, R.drawable.other_function);
        } else if (functionItem.getResId() != 0) {
            holder.iconImage.setImageResource(functionItem.getResId());
            // The item titled 更多 is never greyed, even when it is not open.
            if (!functionItem.isOpened() && !"更多".equals(functionItem.getFunctionTitle())) {
                holder.iconImage.setColorFilter(Color.parseColor("#DDDDDD"));
                holder.nameText.setTextColor(Color.parseColor("#999999"));
            }
        }

        // Shows getFunctionTitle, while FunctionEditAdapter shows getFunctionName.
        holder.nameText.setText(functionItem.getFunctionTitle());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                functionItem.onFunctionItenClick();
            }
        });

    }

    @Override
    public int getItemCount() {
        return functionItems.size();
    }

    /**
     * Must be paired with unregisterBus so EventBus stops delivering events to this adapter.
     */
    public void registerBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterBus() {
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunction(MsgEvent<List<FunctionItem>> event) {
        if (event == null) {
            return;
        }
        // Only events of type 65 act here, and they redraw every row; the event's list payload is
        // not read.
        if (event.getMsgType() == 65) {
            notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunction(FunctionItem item) {


    }


    class FunctionHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private ImageView iconImage;
        private View layout;
        private ColorStateList defaultTextColors;

        public FunctionHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.home_function_text);
            iconImage = (ImageView) itemView.findViewById(R.id.home_function_image);
            layout = itemView.findViewById(R.id.function_layout);
            defaultTextColors = nameText.getTextColors();
        }
    }
}
