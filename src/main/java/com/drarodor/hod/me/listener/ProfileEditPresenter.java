/*
 * Saves doctor profile edits, optionally with a new portrait. With a portrait path, a downsampled
 * bitmap is decoded and written as JPEG on an io thread. That file is Base64-encoded in a second
 * step started only after the first succeeds, and the string goes to
 * ProfileRepository.modifyProfile with the text fields kept in pendingGoodat and pendingBrief.
 * Without a portrait, modifyProfile is called directly with an empty photo. Every subscription's
 * Disposable is added to a CompositeDisposable that release clears, the view gets onLoading at the
 * start and onComplete on each success and failure path, and a successful save posts MsgEvent 113
 * on EventBus.
 */
package com.drarodor.hod.me.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.drarodor.framework.common.base.ResultCallback;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.widget.BitmapUtils;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.hod.me.api.ProfileRepository;
import com.drarodor.hod.me.bean.ModifyProfileResult;
import com.drarodor.hod.me.models.ModifyProfileArgs;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 个人信息编辑业务逻辑实现
 */

public class ProfileEditPresenter implements ProfileEditView {

    private ResultCallback view;
    private Context context;
    /**
     * These hold the assembled Observables, not subscriptions; the live subscriptions are tracked
     * in disposables.
     */
    private Observable saveSubscription;
    private Observable encodeSubscription;
    private Observable compressSubscription;
    /**
     * clear disposes every tracked subscription but leaves the container usable, so the presenter
     * can save again after release.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Carry the text fields across the asynchronous compress and encode steps; a second save with
     * a portrait before the first finishes overwrites them.
     */
    private String pendingGoodat;
    private String pendingBrief;

    /**
     * Passed to doOnSubscribe so that each subscription's Disposable is added to disposables as it
     * starts.
     */
    private Consumer<Disposable> track() {
        return new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                disposables.add(d);
            }
        };
    }

    public ProfileEditPresenter(Context context, ResultCallback view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void release() {

        disposables.clear();
        if (saveSubscription != null) {
            saveSubscription.unsubscribeOn(Schedulers.io());
            saveSubscription = null;
        }
        if (encodeSubscription != null) {
            encodeSubscription.unsubscribeOn(Schedulers.io());
            encodeSubscription = null;
        }
        if (compressSubscription != null) {
            compressSubscription.unsubscribeOn(Schedulers.io());
            compressSubscription = null;
        }
    }

    @Override
    public void saveProfile(final String portraitLocalPath, final String sourcePhotoPath, String goodat, String brief) {

        //判断是否需要更新头像，如果portraitLocalPath为空，则不需要更新头像
        if (!TextUtils.isEmpty(portraitLocalPath)) {

            //先压缩，再转码为base64格式
            pendingGoodat = goodat;
            pendingBrief = brief;
            // The first argument is the image that is read; the second is where the compressed
            // JPEG is written and later encoded from.
            compressAndUpload(portraitLocalPath, sourcePhotoPath);

        } else {
            //直接更新
            updateProfile("", goodat, brief);
        }

    }

    /**
     * 压缩和转码处理
     *
     * @param sourcePath 压缩前的路径
     * @param destPath   压缩后的路径
     */
    private void compressAndUpload(final String sourcePath, final String destPath) {

        view.onLoading();

        // Only assembled here, and nothing runs until the subscribe below. Both chains work on an
        // io thread and deliver on the main thread.
        compressSubscription = Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                Bitmap sampledBitmap = decodeSampledBitmap(sourcePath);

                File compressedFile = new File(destPath);
                if (compressBitmap(sampledBitmap, compressedFile)) {
                    // Each chain emits a single onNext and no onComplete; an empty string means
                    // the compression failed.
                    e.onNext(destPath);
                } else {
                    e.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // Reads destPath, so it must run after compression has written that file, which is why it
        // is subscribed only from the compress onNext.
        encodeSubscription = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                String encodeResult = encodeBase64File(destPath);
                e.onNext(encodeResult);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        compressSubscription.doOnSubscribe(track()).subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {

                String result = (String) o;
                super.onNext(result);

                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(context, "图片压缩处理失败", Toast.LENGTH_SHORT).show();
                    //原来正在转圈动画的，要停止动画
                    if (view != null) {
                        view.onComplete();
                    }
                } else {

                    encodeSubscription.doOnSubscribe(track()).subscribe(new ErrorObserver() {
                        @Override
                        public void onNext(Object o) {
                            String encodeResult = (String) o;
                            super.onNext(encodeResult);

                            if (!TextUtils.isEmpty(encodeResult)) {
                                updateProfile(encodeResult, pendingGoodat, pendingBrief);
                            } else {
                                //原来正在转圈动画的，要停止动画
                                if (view != null) {
                                    view.onComplete();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (view != null) {
                                view.onComplete();
                            }
                        }
                    });

                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //原来正在转圈动画的，要停止动画
                if (view != null) {
                    view.onComplete();
                }
            }
        });


    }

    /**
     * 将图片存储到文件中
     *
     * @param bitmap          加载得到的图片
     * @param compressedFile  存储图片的文件
     * @return 是否成功
     */
    public boolean compressBitmap(Bitmap bitmap, File compressedFile) {

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(compressedFile);
            // Quality 100 keeps JPEG loss minimal, so any size reduction comes from the
            // downsampling in decodeSampledBitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * 按采样率解码图片
     */
    private Bitmap decodeSampledBitmap(String imagePath) {


        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 先只读取图片尺寸
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile allocates no pixels and returns null; it only
        // fills outWidth and outHeight for the sample-size calculation.
        BitmapFactory.decodeFile(imagePath, options);

        // Must be reset before the second decode, or that call would also return null.
        options.inJustDecodeBounds = false;
        // An inSampleSize of n decodes at 1/n of each dimension; for example, 4 turns a 4000 x
        // 3000 image into about 1000 x 750.
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, 200, 56000);

        return BitmapFactory.decodeFile(imagePath, options);

    }

    /**
     * 将文件内容转成base64格式
     */
    private String encodeBase64File(String path) {
        // Stays empty if reading fails, which the encode observer treats as failure and stops the
        // loading indicator.
        String base64Code = "";
        try {
            LogUtils.logDebug("处理线程thread ==" + Thread.currentThread().getId());

            byte[] buffer = readFileBytes(path);
            // Base64.DEFAULT wraps the output with line breaks every 76 characters, and the string
            // is passed on to updateProfile as is.
            base64Code = Base64.encodeToString(buffer,
                    Base64.DEFAULT);


            // Logs the encoded length in megabytes; for example, 2,097,152 characters logs 2.0.
            LogUtils.logDebug("文件大小=" + (float) base64Code.length() / 1024 / 1024);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return base64Code;
    }

    /**
     * Throws FileNotFoundException for a missing path; read errors are printed and rethrown, and
     * the input stream is closed in finally.
     */
    public byte[] readFileBytes(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // The file length only sizes the initial buffer; the stream still grows if more bytes are
        // read.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(
                (int) file.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            short bufSize = 1024;
            byte[] buffer = new byte[bufSize];
            int len;
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while ((len = in.read(buffer, 0, bufSize)) != -1) {
                baos.write(buffer, 0, len);
            }
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            baos.close();
        }
    }

    private void updateProfile(String portraitStr, String goodat, String brief) {

        // Also reached on the portrait path, after compressAndUpload has already shown loading.
        view.onLoading();

        ModifyProfileArgs params = new ModifyProfileArgs();
        params.setDocPhoto(portraitStr);
        params.setSpeciality(goodat);
        params.setIntroduction(brief);

        saveSubscription = ProfileRepository.getInstance().modifyProfile(params);

        // Subscribing starts the request through the repository's shared instance.
        saveSubscription.doOnSubscribe(track()).subscribe(new ErrorObserver() {

            @Override
            public void onNext(Object o) {
                ModifyProfileResult modifyProfileResult = (ModifyProfileResult) o;
                super.onNext(modifyProfileResult);

                //原来正在转圈动画的，要停止动画
                if (view != null) {
                    view.onComplete();
                }
                // Checked after onComplete has already run, so a null result ends with no toast
                // and no event.
                if (modifyProfileResult != null) {
                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();

                    //通知个人信息已修改
                    MsgEvent<Void> msgEvent = new MsgEvent<Void>(113);
                    EventBus.getDefault().post(msgEvent);


                }
            }

            @Override
            public void onError(Throwable e) {
                // A request failure also stops the indicator, and no event is posted.
                super.onError(e);
                //原来正在转圈动画的，要停止动画
                if (view != null) {
                    view.onComplete();
                }
            }
        });

    }
}
