/*
 * Renders uploaded file records as rows showing a title, the operator's name and time, up to two
 * side images and a type badge. A delete action appears only when the record's creator ID matches
 * the "employeeId" value in PrefsHelper. RecyclerView callbacks delegate to createHolder and
 * bindItem. bindItem loads the front and back URLs through ImageLoader at one fixed size, sends
 * row taps to openFile and sends delete taps to onFileAction on the FileUpdateContract. Inflation,
 * dimension lookup and image loading all use the Context passed to the constructor.
 */
package com.drarodor.ysz.fileUpdate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.fileUpdate.FileUpdateResources;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;
import com.drarodor.ysz.fileUpdate.presenter.FileUpdateContract;

import java.util.List;

public class UpdateFileAdapter extends RecyclerView.Adapter<UpdateFileAdapter.UpdateFileViewHolder> {

    private List<UpdateFileBean> files;
    private FileUpdateContract listener;

    private Context context;

    @Override
    public void onBindViewHolder(UpdateFileViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public UpdateFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public UpdateFileAdapter(List<UpdateFileBean> files, FileUpdateContract listener, Context context) {
        this.files = files;
        this.listener = listener;
        this.context = context;
    }

    public UpdateFileViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context. attachToRoot is false because the RecyclerView
        // adds the row itself.
        return new UpdateFileViewHolder(
                LayoutInflater.from(context).inflate(FileUpdateResources.Layout2.update_file_item_layout, parent, false));
    }

    public void bindItem(UpdateFileViewHolder holder, int position) {
        // With no list the row is left as last bound.
        if (files == null) {
            return;
        }
        final UpdateFileBean file = files.get(position);
        if (file != null) {
            String creatorID = file.getCreatorID();
            // The employee ID is read on every bind, so a change in the stored value shows the
            // next time a row binds. An empty or null ID never matches, even when creatorID is
            // empty too.
            String employeeId = PrefsHelper.getString("employeeId");
            // Only the creator of the file gets the delete action
            if (!TextUtils.isEmpty(employeeId) && employeeId.equals(creatorID)) {
                holder.deleteText.setVisibility(View.VISIBLE);
            } else {
                // GONE is set explicitly because holders are recycled. Without it, a row last
                // bound to the user's own file would keep the delete action for someone else's
                // file.
                holder.deleteText.setVisibility(View.GONE);
            }
            holder.titleText.setText(file.getDocTitle());
            // rootView is the item view itself, so a tap anywhere on the row opens the file. The
            // delete text has its own listener, which takes taps on that view.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.openFile(file);
                    }
                }
            });
            holder.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFileAction(file);
                    }
                }
            });

            // Both sizes are read in pixels on each bind. getDimensionPixelOffset truncates them
            // to int, and the front and back images share the same target size.
            int width = context.getResources().getDimensionPixelOffset(FileUpdateResources.Dimen.update_photo_width);
            int height = context.getResources().getDimensionPixelOffset(FileUpdateResources.Dimen.update_photo_height);
            String sideAUrl = file.getFrontFileUrl();
            String sideBUrl = file.getBackFileUrl();
            // Each side is shown only when its URL is non-empty. TextUtils.isEmpty also treats
            // null as empty, so a record with only a front URL shows one image and hides bLayout.
            // The default mipmap is passed to the loader with each URL.
            if (TextUtils.isEmpty(sideAUrl)) {
                holder.aLayout.setVisibility(View.GONE);
            } else {
                holder.aLayout.setVisibility(View.VISIBLE);
                ImageLoader.loadImageResized(context, sideAUrl, width, height, holder.sideAImg, FileUpdateResources.Mipmap.file_update_default_img);
            }
            if (TextUtils.isEmpty(sideBUrl)) {
                holder.bLayout.setVisibility(View.GONE);
            } else {
                holder.bLayout.setVisibility(View.VISIBLE);
                ImageLoader.loadImageResized(context, sideBUrl, width, height, holder.sideBImg, FileUpdateResources.Mipmap.file_update_default_img);
            }
            // isCustomsize is a string flag. "1" shows the customer icon and "0" the instrument
            // icon. Any other value, including null, hides the badge. Calling equals on the
            // literal keeps null from throwing.
            String isCustSize = file.getIsCustomsize();
            if ("1".equals(isCustSize)) {
                holder.typeImg.setImageResource(FileUpdateResources.Mipmap.file_update_customer_icon);
                holder.typeImg.setVisibility(View.VISIBLE);
            } else if ("0".equals(isCustSize)) {//仪器
                holder.typeImg.setImageResource(FileUpdateResources.Mipmap.file_update_instrument_icon);
                holder.typeImg.setVisibility(View.VISIBLE);
            } else {
                holder.typeImg.setVisibility(View.GONE);
            }
            // The name and time strings are shown exactly as the bean supplies them, with no
            // formatting here.
            holder.creatorNameText.setText(file.getOperatorName());
            holder.createTimeText.setText(file.getOepratorTimeStr());
        }
    }


    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Caches every row view. rootView is itemView itself and takes the open-file click.
     */
    public class UpdateFileViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView deleteText;

        public TextView titleText, creatorNameText, createTimeText;
        public ImageView sideAImg, sideBImg, typeImg;

        public View aLayout, bLayout;

        public UpdateFileViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            deleteText = (TextView) itemView.findViewById(FileUpdateResources.Id.delete_text);

            titleText = (TextView) itemView.findViewById(FileUpdateResources.Id.update_file_title_text);

            creatorNameText = (TextView) itemView.findViewById(FileUpdateResources.Id.creator_name_text);
            createTimeText = (TextView) itemView.findViewById(FileUpdateResources.Id.creat_time_text);

            sideAImg = (ImageView) itemView.findViewById(FileUpdateResources.Id.a_side_img);
            sideBImg = (ImageView) itemView.findViewById(FileUpdateResources.Id.b_side_img);
            typeImg = (ImageView) itemView.findViewById(FileUpdateResources.Id.type_img);

            aLayout = itemView.findViewById(FileUpdateResources.Id.a_layout);
            bLayout = itemView.findViewById(FileUpdateResources.Id.b_layout);
        }
    }
}
