package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.commonbusiness.contract.BitmapStore;
import com.drarodor.framework.common.commonbusiness.image.BitmapProcessorImpl;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.patient.presenter2.PatientDetailView;
import com.drarodor.ysz.patient.ui.view.PhotoView2;

import java.io.File;

/**
 * Cropping page presenter.
 */
public class ImageCropPresenter implements PatientDetailView {
    private PhotoView2 view;
    private Context context;

    /**
     * Path of the photo.
     */
    private String imagePath;
    /**
     * Path the cropped image is saved to.
     */
    private String cropPath;

    private BitmapStore imageSaver;

    private String photoType;
    private File cropFile;

    public ImageCropPresenter(Context context, PhotoView2 view) {
        this.context = context;
        this.view = view;
        this.imageSaver = new BitmapProcessorImpl();
    }

    /**
     * Must run before onConfirmCrop. cropPath is read only here, not in the constructor.
     */
    public void initialize() {
        // photo file path
        this.imagePath = getImagePathExtra();
        // crop file path
        this.cropPath = getCropPathExtra();
        // photo type
        this.photoType = getPhotoTypeExtra();
        // show the image
        displayPhoto(photoType);
    }

    @Override
    public void release() {

    }

    /**
     * Display the photo obtained by the selected method.
     *
     * @param photoType the way the photo was obtained
     */
    private void displayPhoto(String photoType) {
        // take or select a photo
        if ("TAKE_PHOTO".equals(photoType) || "SELECT_PHOTO".equals(photoType)) {
            // Taken or selected photos go to setPreview. Any other type, including a missing one,
            // goes to showPhoto.
            view.setPreview(imageSaver.loadBitmap(imagePath));
        }
        // load the image directly
        else {
            view.showPhoto(imageSaver.loadBitmap(imagePath));
        }
    }

    /**
     * Confirms the crop and saves the result.
     */
    public void onConfirmCrop() {
        performCrop();
    }

    /**
     * Saves the cropped bitmap to the crop path in the background, then opens the editing page.
     */
    private void performCrop() {
        // show the loading animation
        view.onLoading();
        // run asynchronously
        Observable.create(new io.reactivex.ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                // Result codes: 1 means the crop was saved. 0 means nothing was saved: no bitmap,
                // an empty cropPath, or a failed save. 2 means view.canCrop() returned false.
                int result = 0;
                // check whether the crop area can be used
                if (view.canCrop()) {
                    Bitmap cropBitmap = view.cropPhoto();
                    if (cropBitmap != null && !TextUtils.isEmpty(cropPath)) {
                        // save the image to the corresponding location
                        cropFile = new File(cropPath);
                        boolean saveSuccess = imageSaver.saveBitmap(cropBitmap, cropFile);
                        result = saveSuccess ? 1 : 0;
                    }
                } else {
                    result = 2;
                }
                e.onNext(result);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((Integer) o);
            }

            public void handleResult(Integer result) {
                // hide the loading box
                view.onComplete();
                super.onNext(result);
                // A result of 0 only hides the loading box, with no message.
                if (result.intValue() == 1) {
                    // open the next external editing page
                    openExternalEditor(cropPath);
                    // Reported only after the editor has been started with the saved crop.
                    view.onPhotoResult(0, null);
                } else if (result.intValue() == 2) {
                    Toast.makeText(context, "请调整裁切边界为四边形",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The loading box is hidden on error as well as on success.
                view.onComplete();
                super.onError(e);
            }
        });
    }

    /**
     * Get the path of the original image file passed in when the page was opened.
     */
    private String getImagePathExtra() {
        return view.getIntent().getStringExtra("imagePath");
    }

    /**
     * Get the path the cropped image is written to.
     */
    private String getCropPathExtra() {
        return view.getIntent().getStringExtra("cropPath");
    }

    /**
     * Get the photo type.
     */
    private String getPhotoTypeExtra() {
        return view.getIntent().getStringExtra("photoType");
    }

    /**
     * After cropping is complete, open the image editing screen.
     *
     * @param cropPath the crop file path
     */
    private void openExternalEditor(String cropPath) {
        // An empty path opens nothing. Result 1 is only produced with a non-empty cropPath.
        if (!TextUtils.isEmpty(cropPath)) {
            Bundle bundle = new Bundle();
            bundle.putString("cropPath", cropPath);
            // The editor is always told "SCAN_PHOTO", whatever type this page was opened with.
            bundle.putString("photoType", "SCAN_PHOTO");
            RouterHelper.startWithBundleSlideIn("hospitalizedpatient://ExternalEditActivity", context, bundle);
        }
    }

}
