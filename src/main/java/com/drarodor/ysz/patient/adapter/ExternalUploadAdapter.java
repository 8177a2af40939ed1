/*
 * Lists ExternalBean entries being uploaded, each row showing the code name, an optional
 * description and an image preview that Glide loads from the entry's file path. There is only one
 * view type, so every row is an UploadViewHolder and onBindViewHolder casts without checking. The
 * public list is held by reference and read directly for the count.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.ExternalBean;

import java.util.List;

/**
 * 上传显示图片适配器
 */
public class ExternalUploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ExternalBean> externals;
    private Context context;
    public ExternalUploadAdapter(List<ExternalBean> externals, Context context) {
        this.externals=externals;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UploadViewHolder(LayoutInflater.from(context).inflate(PatientResources.LayoutRes.external_up_loading_item, parent,false));
    }

    public class UploadViewHolder extends RecyclerView.ViewHolder {
        public TextView classText;
        public TextView descText;
        public ImageView image;
        public UploadViewHolder(View itemView) {
            super(itemView);
            classText = (TextView)itemView.findViewById(PatientResources.IdRes.content_class_text);
            descText = (TextView)itemView.findViewById(PatientResources.IdRes.content_desc_text);
            image = (ImageView)itemView.findViewById(PatientResources.IdRes.image);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null list leaves the row unbound, but getItemCount still calls size() on it, so the
        // list must be set before the adapter is attached.
        if(externals==null){
            return;
        }
        ExternalBean external=externals.get(position);
        UploadViewHolder holder=(UploadViewHolder)viewHolder;
        if(external!=null){
            holder.classText.setText(external.getCodeName());
            String externalDesc=external.getExternalDesc();
            // Visibility is reset both ways so that a recycled row does not keep the previous
            // entry's hidden or shown state.
            if(TextUtils.isEmpty(externalDesc)){
                holder.descText.setVisibility(View.GONE);
            }else {
                holder.descText.setVisibility(View.VISIBLE);
                holder.descText.setText(externalDesc);
            }
            // The image is loaded with disk caching off but the memory cache allowed, resized to
            // 400 by 225, and replaced by the default image if loading fails. The request is tied
            // to the context given to the constructor.
            Glide
                .with(context).load(external.getFilePath())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(PatientResources.Drawable2.default_image)
                .override(400, 225)
                .skipMemoryCache(false)
                .into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return externals.size();
    }
}
