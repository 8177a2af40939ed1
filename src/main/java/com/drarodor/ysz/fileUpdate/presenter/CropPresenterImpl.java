/*
 * Shows an image for cropping and saves the crop. loadIntentData reads three extras from the
 * view's intent into fields and chooses how the view shows the image. confirmCrop then reads the
 * cropped bitmap and writes it to cropPath on an io thread. The outcome goes back to the main
 * thread, where a saved crop opens the edit screen and finishes the view. loadIntentData must run
 * first: otherwise cropPath is null and every confirm reports failure.
 */
package com.drarodor.ysz.fileUpdate.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;


import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.commonbusiness.contract.BitmapStore;
import com.drarodor.framework.common.commonbusiness.image.BitmapProcessorImpl;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.fileUpdate.ui.view.FileCropScanView;

import java.io.File;

public class CropPresenterImpl implements CropPresenter{
    private Context context;
    private FileCropScanView view;
    private BitmapStore imageSaver;

    private String imagePath;
    private String cropPath;
    private String photoType;
    private File cropFile;

    /**
     * The bitmap loader and saver is always a fresh BitmapProcessorImpl, not passed in.
     */
    public CropPresenterImpl(Context context, FileCropScanView view) {
        this.context = context;
        this.view = view;
        this.imageSaver = new BitmapProcessorImpl();
    }

    /**
     * Fills the path fields that confirmCrop depends on; an absent extra leaves its field null.
     */
    public void loadIntentData(){
        imagePath = getImagePath();
        cropPath = getCropPath();
        photoType = getPhotoType();
        showImageForType(photoType);
    }

    /**
     * TAKE_PHOTO and SELECT_PHOTO use the full crop mode; any other value, including null, falls
     * through to the plain crop image.
     */
    private void showImageForType(String photoType){
        if("TAKE_PHOTO".equals(photoType) || "SELECT_PHOTO".equals(photoType)){
            view.setFullCropImage(imageSaver.loadBitmap(imagePath));
        }else{
            view.setCropImage(imageSaver.loadBitmap(imagePath));
        }
    }

    public void confirmCrop() {
        view.onLoading();
        // Result codes: 1 = saved, 0 = failed, 2 = crop area is not a quadrilateral
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // Starts at 0, so a null bitmap, an empty cropPath or a failed save all end as
                // failure.
                int result = 0;
                // This block runs on the io scheduler, so these view calls happen off the main
                // thread.
                if(view.canCropRight()) {
                    Bitmap croppedImage = view.getCroppedImage();
                    if (null != croppedImage && !TextUtils.isEmpty(cropPath)) {
                        cropFile = new File(cropPath);
                        boolean isSaveSuccess = imageSaver.saveBitmap(croppedImage, cropFile);
                        if (isSaveSuccess) {
                            result = 1;
                        }
                    }
                }else{
                    result = 2;
                }
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver(){
                    @Override
                    public void onNext(Object o) {
                        handleResult((Integer) o);
                    }

                    public void handleResult(Integer action){
                        // Loading is hidden before branching; a result of 0 shows nothing further
                        // here.
                        view.onComplete();
                        super.onNext(action);
                        if(action == 1){
                            openEditActivity(cropPath);
                            // Runs after routing, so the edit screen is started before this view
                            // finishes.
                            view.finishWithResult(0, null);
                        }else if(action == 2) {
                            Toast.makeText(context, "请调整裁切边界为四边形", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Clears the loading state on error too, so the view does not stay in
                        // loading.
                        view.onComplete();
                        super.onError(throwable);
                    }
                });
    }

    @Override
    public void release() {

    }

    private String getImagePath(){
        return view.getIntent().getStringExtra("imagePath");
    }

    private String getCropPath(){
        return view.getIntent().getStringExtra("cropPath");
    }

    private String getPhotoType(){
        return view.getIntent().getStringExtra("photoType");
    }

    private void openEditActivity(String cropPath){
        // From confirmCrop this check always passes, since result 1 needs a non-empty cropPath.
        if(!TextUtils.isEmpty(cropPath)){
            Bundle bundle = new Bundle();
            bundle.putString("cropPath", cropPath);
            // The crop is passed on as SCAN_PHOTO, whatever the photoType this screen received.
            bundle.putString("photoType", "SCAN_PHOTO");
            RouterHelper.startWithBundle("fileUpdate://UpdatedFileEditActivity", context, bundle);
        }
    }
}
