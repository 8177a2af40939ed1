/*
 * Stand-in for PhotoView 2 (com.github.chrisbanes.photoview), which no registry serves at this
 * package. Called when the user taps the photo; x and y are the tap's place within the view (0..1).
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
