/*
 * Binds each FunctionItem from the list returned by HomeFunctionManager.getSelectedItems() to an
 * icon, a title and a delete badge, and changes that list in place as items are removed, added or
 * moved. In compile mode a tap removes the item and posts it on the default EventBus marked
 * delFunction; outside compile mode the tap is handed to the item itself. Added items come in
 * through onFunctionAdded, which EventBus delivers only between registerEventBus and
 * unregisterEventBus. setAllCompileMode switches every item between the normal state and the
 * delete-badge state and rebinds the whole list.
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

public class FunctionEditAdapter2 extends RecyclerView.Adapter<FunctionEditAdapter2.FunctionViewHolder> {
    private Context context;
    private EditCallback editListener;
    private ArrayList<FunctionItem> functionItems;
    private int imageSize;

    public FunctionEditAdapter2(Context context, EditCallback editCallback) {
        this.context = context;
        this.functionItems = HomeFunctionManager.getInstance().getSelectedItems();
        this.editListener = editCallback;
        // Remote icons are requested resized to imageSize by imageSize pixels, so they come out
        // square.
        this.imageSize = context.getResources().getDimensionPixelOffset(R.dimen.net_image_width);
    }

    @Override
    public FunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FunctionViewHolder(LayoutInflater.from(this.context).inflate(R.layout.home_function_edit_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FunctionViewHolder functionViewHolder, int position) {
        final FunctionItem functionItem = this.functionItems.get(position);
        String iconUrl = functionItem.getIconUrl();
        // Views are recycled, so the grey filter and grey title colour that a closed item may have
        // set are reset here first; without this, an open item later bound to the same holder
        // would stay greyed.
        functionViewHolder.iconView.clearColorFilter();
        functionViewHolder.titleView.setTextColor(functionViewHolder.defaultTitleColors);
        // A non-empty icon URL takes priority over a resource id, and only resource icons are
        // greyed when the item is not opened; an item with neither keeps whatever image the
        // recycled view last showed.
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoader.loadImageResized(this.context, iconUrl, this.imageSize, this.imageSize, functionViewHolder.iconView, R.mipmap.other_function);
        } else if (functionItem.getResId() != 0) {
            functionViewHolder.iconView.setImageResource(functionItem.getResId());
            if (!functionItem.isOpened()) {
                functionViewHolder.iconView.setColorFilter(Color.parseColor("#DDDDDD"));
                functionViewHolder.titleView.setTextColor(Color.parseColor("#999999"));
            }
        }
        functionViewHolder.titleView.setText(functionItem.getFunctionName());
        functionViewHolder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (functionItem.isCompileMode()) {
                    functionItem.setAdded(false);
                    functionItem.setHandleStatus(FunctionItem.delFunction);
                    // The position captured at bind time can be stale after earlier removals, so
                    // the current index is looked up at click time and the rows after it are
                    // rebound so their positions stay in step.
                    int index = FunctionEditAdapter2.this.functionItems.indexOf(functionItem);
                    FunctionEditAdapter2.this.functionItems.remove(functionItem);
                    FunctionEditAdapter2.this.notifyItemRemoved(index);
                    FunctionEditAdapter2.this.notifyItemRangeChanged(index, FunctionEditAdapter2.this.functionItems.size() - index);
                    // The posted item carries delFunction, so this adapter's own onFunctionAdded
                    // ignores it while registered; other subscribers still receive it.
                    EventBus.getDefault().post(functionItem);
                } else {
                    functionItem.onFunctionItenClick();
                }
            }
        });
        // Every row gets the delete icon, but it is visible only while the item is in compile
        // mode.
        functionViewHolder.statusView.setImageResource(R.mipmap.home_function_del);
        if (functionItem.isCompileMode()) {
            functionViewHolder.statusView.setVisibility(View.VISIBLE);
        } else {
            functionViewHolder.statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.functionItems.size();
    }

    /**
     * Moves the item at from to position to, e.g. [A,B,C] with moveItem(0, 2) becomes [C,A,B].
     * The notify call takes (from, to), hence the swapped order.
     */
    public void moveItem(int to, int from) {
        this.functionItems.add(to, this.functionItems.remove(from));
        notifyItemMoved(from, to);
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only items marked addFunction are taken, and only while fewer than 11 are listed, so the
     * list tops out at 11. With 10 items, the next one is appended as item 11 and reset to
     * normalFunction; any later one is dropped and keeps addFunction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionAdded(FunctionItem functionItem) {
        if (functionItem != null) {
            if (functionItem.getHandleStatus() == FunctionItem.addFunction) {
                if (this.functionItems.size() < 11) {
                    functionItem.setHandleStatus(FunctionItem.normalFunction);
                    this.functionItems.add(functionItem);
                    notifyItemAdded(this.functionItems.size() - 1);
                    return;
                }
                return;
            }
            return;
        }
        return;
    }

    private void notifyItemAdded(int position) {
        notifyItemInserted(position);
    }

    /**
     * A null or empty list is left alone with no refresh; otherwise each item's flag is set and
     * every row is rebound, so the badge visibility in onBindViewHolder follows the new mode.
     */
    public void setAllCompileMode(boolean isCompileMode) {
        if ((this.functionItems != null) && (this.functionItems.size() != 0)) {
            int size = this.functionItems.size();
            for (int i = 0; i < size; i++) {
                this.functionItems.get(i).setCompileMode(isCompileMode);
            }
            notifyDataSetChanged();
        }
    }

    class FunctionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private View layoutView;
        private ImageView statusView;
        private TextView titleView;
        /**
         * Read from the inflated layout when the holder is created, so onBindViewHolder can
         * restore the title colour after a grey override.
         */
        private ColorStateList defaultTitleColors;

        public FunctionViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.home_function_text);
            iconView = (ImageView) view.findViewById(R.id.home_function_image);
            layoutView = view.findViewById(R.id.function_layout);
            statusView = (ImageView) view.findViewById(R.id.function_status_image);
            defaultTitleColors = titleView.getTextColors();
        }
    }
}
