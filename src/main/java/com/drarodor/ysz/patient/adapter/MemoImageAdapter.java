/*
 * Binds a list of memo images into square grid cells, three per row. Each item is either an "add
 * photo" cell that opens the image picker or a photo that opens a preview, and in edit mode it
 * also shows a delete icon. The list and the MemoImageController are shared with the caller:
 * deleting an item removes it from that same list, notifies the RecyclerView, and may call back
 * into the controller. A deleted remote image is also announced on the event bus with its file
 * name.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.MemoImgResource;
import com.drarodor.ysz.patient.presenter2.MemoImageController;

import java.util.List;

public class MemoImageAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MemoImgResource> memoImages;//展示的图片对象list
    private MemoImageController adapterCallback;//回调处理
    /**
     * Side length in pixels of each square cell, computed once in the constructor from the screen
     * width.
     */
    private int imageSize;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ImageViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public MemoImageAdapter(Context context, List<MemoImgResource> memoImages, MemoImageController adapterCallback) {
        this.context = context;
        this.memoImages = memoImages;
        this.adapterCallback = adapterCallback;
        //四个依次是 左右边距，两个图片之间的间距
        imageSize = (ScreenUtil.screenWidth - DensityUtil.dp2px(context, 10.0F) * 4) / 3;
        imageSize--;//少1像素作余量
    }

    public ImageViewHolder createItemHolder(ViewGroup view, int layout) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.add_memo_photo_item, view, false));
    }

    public void bindItem(ImageViewHolder holder, final int position) {
        final MemoImgResource data = memoImages.get(position);
        getItemCount();
        // A null entry binds nothing, so the holder keeps whatever it showed before.
        if (data == null) {
            return;
        }

        // The cell is forced square before the image loads, so every image fills the same size.
        holder.imageView.getLayoutParams().height = imageSize;
        holder.imageView.getLayoutParams().width = imageSize;

        // Source precedence is the URI first, then a non-zero resource id, then the thumbnail path
        // with a default placeholder. When none is set, no load is started.
        if (data.getImageUri() != null) {
            ImageLoader.loadImage(context, data.getImageUri(), holder.imageView);
        } else if (data.getImageResId() != 0) {
            ImageLoader.loadImage(context, data.getImageResId(), holder.imageView);
        } else if (!TextUtils.isEmpty(data.getAdapterImgPath())) {//适配显示缩略图
            ImageLoader.loadImageWithPlaceholder(context, data.getAdapterImgPath(), holder.imageView, R.drawable.common_default_img);
        }
        //添加照片按钮对象
        if (data.isAddImg()) {
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterCallback.openImagePicker();
                }
            });
        } else {
            //展示大图
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterCallback.previewImage(position);
                }
            });
        }

        //编辑模式相关
        if (data.isEditMode()) {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeItem(position);

                    String path = data.getImagePath();
                    String uuid = data.getFileName();
                    // Only paths starting with "http" that also have a non-empty file name post
                    // event 2081 carrying that file name. Other images are just dropped from the
                    // list.
                    if (!TextUtils.isEmpty(path) && path.startsWith("http") && !TextUtils.isEmpty(uuid)) {
                        MsgEvent<String> event = new MsgEvent<>(2081);
                        event.setMsgBean(uuid);
                        EventBusUtil.post(event);
                    }
                }
            });
        } else {
            //退出编辑模式
            holder.deleteView.setVisibility(View.GONE);
            // A no-op listener replaces any delete listener left on a recycled holder from an item
            // that was in edit mode.
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Removes the item from the shared list and animates it out. notifyItemRangeChanged rebinds
     * the items that follow, so their position-based listeners are refreshed. For example,
     * removing index 1 from 5 items leaves 4 and rebinds the range (1, 3).
     */
    private void removeItem(int position) {
        memoImages.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, memoImages.size() - position);
        if (!adapterCallback.hasAddButton()) {
            adapterCallback.enterEditMode();//如果当前一张没有 重新显示添加图片的按钮对象
        }
    }

    @Override
    public int getItemCount() {
        return memoImages.size();
    }

    /**
     * Holder for one cell, holding the image view and its delete icon.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView deleteView;
        private View itemLayout;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.feedback_image);
            deleteView = (ImageView) itemView.findViewById(R.id.image_delete);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }
}
