/*
 * Shows image beans as square thumbnails in a RecyclerView and reports taps by position to an
 * optional listener. onCreateViewHolder and onBindViewHolder only forward to the public
 * createItemViewHolder and bindImage, so other code can call those directly. The thumbnail side is
 * worked out once from the screen width and cached in imageSize, and every later bind reuses it.
 */
package com.drarodor.ysz.nethospital.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.bean.ImgBean;

import java.util.List;

public class AdvisoryImageAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ImgBean> images;
    /**
     * Cached thumbnail side in pixels. A value of 0 means it has not been worked out yet, and the
     * first bind fills it in.
     */
    private int imageSize = 0;

    /**
     * May be null. In that case taps are ignored.
     */
    private OnImageClickListener imageClickListener;

    public AdvisoryImageAdapter(Context context, List<ImgBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ImageViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(NetHospitalResources.Layout2.advisory_img_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageViewHolder) holder, position);
    }

    /**
     * Null entries clear the holder's image and tap handler. The position
     * is captured at bind time, so a tap reports that value until the row is bound again.
     */
    public void bindImage(ImageViewHolder holder, final int position) {
        final ImgBean imgBean = images.get(position);
        if (imgBean != null) {
            String imgUrl = imgBean.getThumbUrl();
            // The same cached side goes to both height and width, so each thumbnail is square.
            holder.imageView.getLayoutParams().height = getImageSize();
            holder.imageView.getLayoutParams().width = getImageSize();

            LogUtils.logDebug("imageViewSize=" + getImageSize());

            // Loads the thumbnail URL rather than a full image, and shows the background colour
            // resource until the image arrives.
            ImageLoader.loadImageWithPlaceholder(context, imgUrl, holder.imageView,
                    NetHospitalResources.Color2.common_ui_bg_color);

            holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so a listener set after binding
                    // still receives the tap.
                    if (imageClickListener != null) {
                        imageClickListener.onImageClick(position);
                    }
                }
            });
        } else {
            holder.imageView.setImageDrawable(null);
            holder.itemRoot.setOnClickListener(null);
        }
    }

    /**
     * The side is a third of what remains after two item spacings and 30dp. Example: a 1080px
     * screen, 15px spacing, and 30dp = 90px at 3x density give (1080 - 30 - 90) / 3 = 320px.
     * Integer division drops any remainder. If the result is 0, the cache stays 0 and the side is
     * worked out again on the next call.
     */
    private int getImageSize() {
        if (imageSize == 0) {
            imageSize = (ScreenUtil.screenWidth - (int) context.getResources().getDimension(NetHospitalResources.Dimen.advisory_item_space) * 2 - DensityUtil.dp2px(context, 30.0F)) / 3;
        }
        return imageSize;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Holds the row root, which takes the tap handler, and the ImageView found inside it.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        private View itemRoot;
        private ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView;
            imageView = (ImageView) itemRoot.findViewById(NetHospitalResources.Id.advisory_img);
        }
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /**
     * Receives the adapter position that was captured when the row was bound.
     */
    public interface OnImageClickListener {
        void onImageClick(int position);
    }
}
