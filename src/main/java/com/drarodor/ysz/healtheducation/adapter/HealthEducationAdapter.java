/*
 * Backs a RecyclerView list of HealthEducationBean rows. onCreateViewHolder inflates a row through
 * inflateViewHolder, and onBindViewHolder hands off to bindItem, which fills the holder's text and
 * icon views from the bean at that position. The items list is held by reference, so whoever built
 * the adapter changes that list and then calls notifyDataSetChanged. Click and long-click on a row
 * go to an optional OnItemClickListener, which only takes effect on rows bound after it is set.
 */
package com.drarodor.ysz.healtheducation.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.healtheducation.ResourceIds;
import com.drarodor.ysz.healtheducation.bean.HealthEducationBean;

import java.util.List;

public class HealthEducationAdapter extends RecyclerView.Adapter<HealthEducationAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount reads its size directly, so it must be non-null
     * whenever the RecyclerView asks for the count.
     */
    public List<HealthEducationBean> items;

    private OnItemClickListener listener;

    public HealthEducationAdapter(List<HealthEducationBean> items) {
        this.items = items;
    }

    //创建viewHolder
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context, and with attachToRoot false because the
        // RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.appContext).
                inflate(ResourceIds.LayoutIds.health_educations_item, parent, false));
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * If items or the bean at position is null, nothing is written to the holder.
     */
    public void bindItem(ViewHolder holder, int position) {
        if (items == null) return;
        final HealthEducationBean bean = items.get(position);
        if (bean == null) return;
        holder.timeText.setText(bean.getCreateDate());
        String discript = bean.getContentName();
        // A whitespace-only name counts as empty: for example "  " trims to "", so the description
        // view is hidden. Otherwise it is made visible again, which matters because holders are
        // recycled between rows.
        if (TextUtils.isEmpty(discript) || TextUtils.isEmpty(discript.trim())) {
            holder.describeText.setVisibility(View.GONE);
        } else {
            holder.describeText.setVisibility(View.VISIBLE);
            holder.describeText.setText(discript);
        }
        // The icon is picked from the bean's file-name extension the first time it is read, then
        // cached in the bean.
        holder.typeImage.setImageResource(bean.getImageRes());
        holder.sizeText.setText(bean.getContentSizeStr());
        // With no listener, no click handlers are attached. New anonymous handlers are created on
        // each bind so that the captured bean matches the current position.
        if (listener == null) return;
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(bean);
            }
        });
        holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(bean);
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onClick(HealthEducationBean healthEducationBean);

        void onItemLongClick(HealthEducationBean healthEducationBean);
    }

    /**
     * Looks up the four child views once per inflated row so binding does not repeat findViewById;
     * rootView is the whole row and is the click target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView describeText;
        public TextView sizeText;
        public ImageView typeImage;
        private View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.timeText = (TextView) itemView.findViewById(ResourceIds.IdIds.time_text);
            this.describeText = (TextView) itemView.findViewById(ResourceIds.IdIds.discribe_text);
            this.sizeText = (TextView) itemView.findViewById(ResourceIds.IdIds.size_text);
            this.typeImage = (ImageView) itemView.findViewById(ResourceIds.IdIds.type_image);
            this.rootView = itemView;
        }
    }
}
