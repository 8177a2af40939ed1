/*
 * Backs the function edit grid: it lists every item from HomeFunctionManager, shows an added or
 * add badge in edit (compile) mode, and lets items be added or reordered. A click in edit mode
 * marks an unadded item as added, as long as fewer than 11 are selected, and posts it on EventBus.
 * Outside edit mode a click runs the item's own action. The adapter also subscribes to EventBus,
 * between registerBus and unregisterBus, to clear the added flag when a delete event arrives.
 * setCompileMode switches every item at once and redraws the grid.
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

import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.FunctionItem;
import com.drarodor.ysz.home.function.HomeFunctionManager;
import com.drarodor.ysz.home.ui.callback.EditCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FunctionEditAdapter extends RecyclerView.Adapter<FunctionEditAdapter.EditHolder> {


    private Context context;
    private ArrayList<FunctionItem> functionItems;
    private EditCallback view;
    private int imageSize;

    public FunctionEditAdapter(Context context, EditCallback view) {
        this.context = context;
        // Works on HomeFunctionManager's full item list, so moveItem and setAdded change the items
        // and order in that list.
        this.functionItems = HomeFunctionManager.getInstance().getAllItems();
        this.view = view;
        // Network icons are loaded at this square pixel size.
        imageSize = context.getResources().getDimensionPixelOffset(R.dimen.net_image_width);
    }


    @Override
    public EditHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public EditHolder createHolder(ViewGroup parent, int viewType) {
        return new EditHolder(LayoutInflater.from(context).inflate(R.layout.home_function_edit_item,
                parent, false));
    }

    /**
     * Regroups the list as added items first, then the rest, each keeping their relative order,
     * then moves the item at index from into index to. Example: [A+, B, C+] becomes [A+, C+, B],
     * and moveItem(0, 2) then gives [B, A+, C+]. Sends no change notification; the caller must
     * refresh.
     */
    public void moveItem(int to, int from) {
        ArrayList<FunctionItem> list = new ArrayList<>();
        if (functionItems != null && functionItems.size() != 0) {
            for (FunctionItem item : functionItems) {
                if (item.isAddedFormat()) {
                    list.add(item);

                }
            }
            for (FunctionItem item : functionItems) {
                if (!item.isAddedFormat()) {
                    list.add(item);

                }
            }
        }
        functionItems.clear();
        functionItems.addAll(list);
        // The remove happens before the insert, so index to refers to the shortened list. With 3
        // items, moveItem(2, 0) removes index 0, leaving 2 items, then appends it at index 2, the
        // end.
        functionItems.add(to, functionItems.remove(from));
    }

    @Override
    public void onBindViewHolder(EditHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(final EditHolder holder, int position) {
        final FunctionItem functionItem = functionItems.get(position);
        String iconUrl = functionItem.getIconUrl();
        // Holders are recycled, so tint and text colour are reset to the holder's original colours
        // before any greying is applied again.
        holder.iconImage.clearColorFilter();
        holder.nameText.setTextColor(holder.defaultTextColors);
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoader.loadImageResized(context, iconUrl, imageSize, imageSize, holder.iconImage, R.drawable.other_function);
        } else if (functionItem.getResId() != 0) {
            holder.iconImage.setImageResource(functionItem.getResId());
            // Only local icons (no URL, non-zero resId) of items that are not open get the fixed
            // icon tint and grey name.
            if (!functionItem.isOpened()) {
                holder.iconImage.setColorFilter(Color.parseColor("#DDDDDD"));
                holder.nameText.setTextColor(Color.parseColor("#999999"));
            }
        }
        holder.nameText.setText(functionItem.getFunctionName());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (functionItem.isCompileMode()) {
                    // 处于编辑模式，点击未添加的功能表示添加本项功能（已选满11项时不处理）
                    if (!functionItem.isAddedFormat()) {
                        // The limit counts selections in HomeFunctionManager. At 11 or more the
                        // click is ignored and nothing is changed or posted.
                        if (HomeFunctionManager.getInstance().getSelectedCount() < 11) {
                            functionItem.setAdded(true);
                            functionItem.setHandleStatus(FunctionItem.addFunction);
                            notifyItemChanged(holder.getAdapterPosition());
                            // The item is posted after its handle status is set to addFunction.
                            // onFunctionDel in this adapter also receives FunctionItem posts, but
                            // it acts only on delFunction, so this post is ignored here.
                            EventBus.getDefault().post(functionItem);
                        }
                    }
                } else {
                    functionItem.onFunctionItenClick();
                }
            }
        });
        // The badge reflects the added state on every bind but is visible only in edit mode.
        if (functionItem.isAddedFormat()) {
            holder.statusImage.setImageResource(R.drawable.home_function_selected);
        } else {
            holder.statusImage.setImageResource(R.drawable.home_function_add);
        }
        if (functionItem.isCompileMode()) {
            holder.statusImage.setVisibility(View.VISIBLE);
        } else {
            holder.statusImage.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return functionItems.size();
    }


    public void registerBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionDel(FunctionItem item) {
        if (item == null) {
            return;
        }
        if (item.getHandleStatus() == FunctionItem.delFunction) {
            String name = item.getFunctionName();
            for (FunctionItem listItem : functionItems) {
                if (listItem.getFunctionName().equals(name)) {
                    listItem.setAdded(false);
                    notifyItemChanged(functionItems.indexOf(listItem));
                }
            }
        }
    }

    /**
     * The flag is stored on each item, because click handling and badge visibility read it from
     * the item. An empty or null list skips the refresh.
     */
    public void setCompileMode(boolean compileMode) {
        if (functionItems != null && functionItems.size() != 0) {
            int size = functionItems.size();
            for (int i = 0; i < size; i++) {
                FunctionItem item = functionItems.get(i);
                item.setCompileMode(compileMode);
            }
            notifyDataSetChanged();
        }
    }

    class EditHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private ColorStateList defaultTextColors;
        private ImageView iconImage, statusImage;
        private View layout;

        public EditHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.home_function_text);
            // Captured when the holder is created, before any bind greys the text, so bindHolder
            // can always restore the original colours.
            defaultTextColors = nameText.getTextColors();
            iconImage = (ImageView) itemView.findViewById(R.id.home_function_image);
            layout = itemView.findViewById(R.id.function_layout);
            statusImage = (ImageView) itemView.findViewById(R.id.function_status_image);
        }
    }
}
