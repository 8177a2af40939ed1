/*
 * Shows ExternalBean records as one flat list in which records with a parent type act as section
 * headers and the rest act as data rows. getItemViewType maps an empty parent type to 1 (data) and
 * a non-empty one to 0 (header). onCreateViewHolder inflates the matching layout with the
 * application context, and onBindViewHolder fills the row by holder class. The public list is held
 * by reference and read directly for the count.
 */
package com.drarodor.ysz.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.ExternalBean;

import java.util.List;

public class ExternalDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ExternalBean> externals;

    public ExternalDataAdapter(List<ExternalBean> externals) {
        this.externals=externals;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns 1 or 0, so these two branches cover every item.
        if(viewType==1){
            return new DataViewHolder(LayoutInflater.from(BaseApplication.appContext).inflate(PatientResources.LayoutRes.external_data_item, parent,false));
        }else if(viewType==0){
            return new SortViewHolder(LayoutInflater.from(BaseApplication.appContext).inflate(PatientResources.LayoutRes.external_sort_item, parent, false));
        }
        return null;
    }

    /**
     * Section header row that shows the parent type text.
     */
    public class SortViewHolder extends RecyclerView.ViewHolder{
        public TextView typeText;
        public SortViewHolder(View itemView) {
            super(itemView);
            typeText = (TextView)itemView.findViewById(PatientResources.IdRes.type_text);
        }
    }

    /**
     * Data row showing time, type icon, optional title and description, and the size.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView describeText;
        public TextView sizeText;
        public TextView titleText;
        public ImageView typeImage;
        public DataViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView)itemView.findViewById(PatientResources.IdRes.time_text);
            describeText = (TextView)itemView.findViewById(PatientResources.IdRes.discribe_text);
            sizeText = (TextView)itemView.findViewById(PatientResources.IdRes.size_text);
            titleText = (TextView)itemView.findViewById(PatientResources.IdRes.title_text);
            typeImage = (ImageView)itemView.findViewById(PatientResources.IdRes.type_image);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a parent type of null or "" gives 1, a data row; a parent type of "X" gives 0,
        // a header whose text is "X".
        if(TextUtils.isEmpty(externals.get(position).getParentType())){
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(externals==null){
            return;
        }
        ExternalBean external=externals.get(position);
        if(viewHolder instanceof DataViewHolder){
            DataViewHolder holder=(DataViewHolder)viewHolder;
            if(external!=null){
                // Values are shown as the bean formats them; the icon is a drawable resource id
                // taken from the bean.
                holder.timeText.setText(external.getCreateDateFormat());
                holder.typeImage.setImageResource(external.getImageRes());
                String externalDesc=external.getExternalDesc();
                // Visibility is set in both branches because holders are recycled. A row that hid
                // the description for an empty entry would otherwise stay hidden when it is reused
                // for an entry that has one.
                if(TextUtils.isEmpty(externalDesc)){
                    holder.describeText.setVisibility(View.GONE);
                }else {
                    holder.describeText.setVisibility(View.VISIBLE);
                    holder.describeText.setText(externalDesc);
                }
                String title= external.getContentName();
                // Same show-or-hide reset as the description, applied to the content name.
                if(TextUtils.isEmpty(title)){
                    holder.titleText.setVisibility(View.GONE);
                }else {
                    holder.titleText.setVisibility(View.VISIBLE);
                    holder.titleText.setText(title);
                }
                // The size is always shown, with no empty check.
                holder.sizeText.setText(external.getContentSizeStr());
            }
        }else if(viewHolder instanceof SortViewHolder){
            SortViewHolder holder=(SortViewHolder)viewHolder;
            if(external!=null){
                holder.typeText.setText(external.getParentType());
            }
        }
    }


    @Override
    public int getItemCount() {
        return externals.size();
    }
}
