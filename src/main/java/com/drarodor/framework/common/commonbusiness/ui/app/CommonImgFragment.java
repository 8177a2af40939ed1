/*
 * Shows one image from the imgUrl argument in a zoomable PhotoView, showing a wait dialog while
 * ImageLoader fetches it and passing a default drawable along. Loading starts from initData and
 * again from setUserVisibleHint when the page becomes visible. ImgLoadCallback hides the loading
 * state whether the load succeeds or fails. Tapping the photo finishes the hosting activity.
 */
package com.drarodor.framework.common.commonbusiness.ui.app;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chenenyu.router.annotation.Route;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.image.ImageLoader;

import java.lang.ref.WeakReference;

@Route("common://CommonImgFragment")
public class CommonImgFragment extends BaseFragment {

    // 外层view
    private View contentView;
    private PhotoView photoView;

    /**
     * Set only by init from the imgUrl argument; null or empty makes loadImage do nothing.
     */
    private String imgUrl;

    @Override
    public void initData() {
        init();
        loadImage();
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            imgUrl = bundle.getString("imgUrl");
        }
    }

    private void loadImage() {
        if (!TextUtils.isEmpty(imgUrl)) {
            showWaitDialog();
            ImageLoader.loadImageWithCallback(getContext(), imgUrl, photoView,
                    new ImgLoadCallback(this), R.drawable.common_default_img);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_img_fragment;
    }

    @Override
    public void initView() {
        contentView = findView(R.id.content_layout);
        photoView = (PhotoView) findView(R.id.photoview);
    }

    @Override
    public void initListener() {
        // Both a photo tap and a plain click close the whole hosting activity, not just this page.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {

            @Override
            public void onPhotoTap(ImageView view, float x, float y) {

                getActivity().finish();
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {// 当前页面显示
            // If initData has already read the URL, the image loads at once. Otherwise there is
            // one retry after 300 ms, by which time initData may have set imgUrl; if it is still
            // empty, loadImage does nothing.
            if (imgUrl != null) {
                loadImage();
            } else {
                // The no-argument Handler binds to the current thread's looper, so the retry runs
                // on the UI thread that delivered the visibility change.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        loadImage();
                    }
                }, 300);

            }
        }
    }

    /**
     * Holds the fragment weakly so that a pending load does not keep it alive. Both callbacks
     * return early when the fragment has been collected or is no longer added, and otherwise hide
     * the loading state.
     */
    public static class ImgLoadCallback implements ImageLoader.LoadCallback {

        private WeakReference<CommonImgFragment> fragmentRef;

        public ImgLoadCallback(CommonImgFragment fragment) {
            fragmentRef = new WeakReference<CommonImgFragment>(fragment);
        }


        @Override
        public void onReady() {
            CommonImgFragment fragment = fragmentRef.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            fragment.hideLoading();
        }

        @Override
        public void onError() {
            CommonImgFragment fragment = fragmentRef.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            fragment.hideLoading();
        }
    }
}
