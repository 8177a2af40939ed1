/*
 * Shows feedback photos in a RecyclerView, where the last row always serves as the entry for
 * adding a picture and every earlier row carries a delete button. Each row loads its image from a
 * URI, a drawable resource or a file path, preferring them in that order. Tapping the last row
 * calls back to the FeedbackImageView to open its action sheet. Deleting removes the entry from
 * the resources list the caller passed in, so that list must keep the add entry as its final
 * element.
 */
package com.drarodor.hod.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.hod.me.MeResources;
import com.drarodor.hod.me.bean.FeedbackResource;
import com.drarodor.hod.me.listener.FeedbackImageView;

import java.util.ArrayList;

public class FeedbackPhotoAdapter extends RecyclerView.Adapter<FeedbackPhotoAdapter.PhotoViewHolder> {
    private Context context;
    /**
     * This is the caller's own list object and deletions remove from it here, so the caller's list
     * shrinks too.
     */
    private ArrayList<FeedbackResource> resources;
    private FeedbackImageView callback;

    public FeedbackPhotoAdapter(Context context, ArrayList<FeedbackResource> resources, FeedbackImageView callback) {
        this.context = context;
        this.resources = resources;
        this.callback = callback;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(context).inflate(MeResources.LayoutRes.feedback_photo_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        FeedbackResource item = resources.get(position);
        // Computed on each bind from the current size, so with two photos plus the add entry it is
        // 2.
        int maxPosition = getItemCount() - 1;
        if (item == null) {
            return;
        }
        if (item.getImageUri() != null) {
            ImageLoader.loadImage(context, item.getImageUri(), holder.photoImage);
        } else if (item.getImageResId() != 0) {
            ImageLoader.loadImage(context, item.getImageResId(), holder.photoImage);
        } else if (!TextUtils.isEmpty(item.getImagePath())) {
            ImageLoader.loadImage(context, item.getImagePath(), holder.photoImage);
        }
        // 最后一项为添加图片入口，不可删除
        if (position == maxPosition) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.photoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.showActionSheet();
                }
            });
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.photoImage.setOnClickListener(null);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the live position instead of the bound one, because earlier deletions
                    // shift rows without rebinding this listener.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    resources.remove(position);
                    notifyItemRemoved(position);
                    // Rebinding every row from the removed one onward refreshes their maxPosition
                    // check. For example, with three rows, deleting row 0 rebinds rows 0 and 1,
                    // and the add entry, now at 1, keeps its delete button hidden.
                    notifyItemRangeChanged(position, resources.size() - position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView photoImage;
        private ImageView deleteButton;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoImage = (ImageView) itemView.findViewById(MeResources.IdRes.feedback_image);
            deleteButton = (ImageView) itemView.findViewById(MeResources.IdRes.image_delete);
        }
    }
}
