/*
 * Shows the function names from AttentionFunctionManager as a simple list, one inflated row per
 * item. The Android callbacks onCreateViewHolder and onBindViewHolder just forward to the public
 * createHolder and bindHolder.
 */
package com.drarodor.ysz.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.AttentionFunctionItem;
import com.drarodor.ysz.home.function.AttentionFunctionManager;

import java.util.ArrayList;

public class AttentionFunctionAdapter extends RecyclerView.Adapter<AttentionFunctionAdapter.AttentionHolder> {


    private Context context;
    private ArrayList<AttentionFunctionItem> items;

    public AttentionFunctionAdapter(Context context) {
        this.context = context;
        // The list is read once from the singleton when the adapter is built and is never reloaded
        // here. Row count and contents follow that list reference.
        this.items = AttentionFunctionManager.getInstance().getAttentionItems();
    }


    @Override
    public AttentionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AttentionHolder holder, int position) {
        bindHolder(holder, position);
    }

    public AttentionHolder createHolder(ViewGroup group, int viewType) {
        return new AttentionHolder(LayoutInflater.from(context)
                .inflate(R.layout.attention_function_item, group, false));
    }

    public void bindHolder(AttentionHolder holder, int position) {
        final AttentionFunctionItem item = items.get(position);
        // Only the name is bound; rows have no click handling.
        holder.nameText.setText(item.getFunctionName());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class AttentionHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        public AttentionHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.function_name);
        }
    }
}
