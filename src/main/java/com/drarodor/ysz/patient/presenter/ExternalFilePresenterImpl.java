/*
 * Builds one external document record on the entry page from a photo, a class and a description.
 * handlePhotoType turns the photo extras into the record's file path and a preview, initIntentData
 * prefills the class and description fields, and initClassSelector fetches the class list on first
 * use and then reopens the bottom popup built from it. The query fills fileClasses, codeNames and
 * selectPopup, which the popup and the save path share. selectContentClass ends the flow: it maps
 * the chosen class name back to its id, saves the record on an io thread and, once a result
 * arrives, leaves the page.
 */
package com.drarodor.ysz.patient.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.commonbusiness.contract.BitmapStore;
import com.drarodor.framework.common.commonbusiness.image.BitmapProcessorImpl;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.widget.BottomPopupMenu;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.bean.ExternalBean;
import com.drarodor.ysz.patient.bean.FileClassBean;
import com.drarodor.ysz.patient.bean.GetFileClassArgs;
import com.drarodor.ysz.patient.cache.CurrentPatient;
import com.drarodor.ysz.patient.externalfile.ExternalFileDao;
import com.drarodor.ysz.patient.presenter2.PatientTabView;
import com.drarodor.ysz.patient.remote.MedicalRecordRepository;
import com.drarodor.ysz.patient.ui.view.TextInputView;

import java.io.File;
import java.util.List;

/**
 * Presenter for the external-file entry page. It fills one ExternalBean from intent extras and
 * user input, then stores it through ExternalFileDao. release() cancels a pending class query;
 * a save the user started runs to its end.
 */
public class ExternalFilePresenterImpl implements PatientTabView {
    /**
     * Class entries from the last non-empty query; codeNames holds their names at the same
     * indexes, so a name's position maps back to its bean.
     */
    private  List<FileClassBean> fileClasses;

    private String[] codeNames;

    private String contentDesc;
    private String contentClass;
    private String className;
    private BottomPopupMenu selectPopup;
    private  TextInputView view;
    private Context context;
    private String fromWhere;
    /**
     * The single record being built. Each save writes this same object, so fields set by earlier
     * steps, such as the file path and class, carry into it.
     */
    private ExternalBean externalBean;
    private BitmapStore imageProcessor;
    private Observable saveDisposable;
    private Observable queryDisposable;
    /**
     * The subscription handed over in doOnSubscribe; disposing it stops delivery of the class
     * query's result.
     */
    private Disposable queryHandle;
    /**
     * Both flags start as "0", and the patient id is read here once from CurrentPatient, so the
     * record stays tied to the patient who was current when the presenter was built.
     */
    public ExternalFilePresenterImpl(Context context, TextInputView view) {
        this.context=context;
        this.view=view;
        imageProcessor = new BitmapProcessorImpl();
        externalBean = new ExternalBean();
        externalBean.setUploadingFlag("0");
        externalBean.setDeleteFlag("0");
        externalBean.setPatientId(CurrentPatient.getInstance().getPatient().getPatientId());
    }

    private void cancelQueryDisposable() {
        if(queryDisposable!= null) {
            queryDisposable.unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
            queryDisposable=null;
        }
        if(queryHandle!=null) {
            queryHandle.dispose();
            queryHandle=null;
        }
    }

    private void cancelSaveDisposable() {
        if(saveDisposable!=null) {
            saveDisposable.unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
            saveDisposable=null;
        }
    }

    /**
     * TAKE_PHOTO and SELECT_PHOTO both go through the copy step in cropPhoto, and SCAN_PHOTO uses
     * the cropPath extra as it is. A missing or other photoType leaves the record without a file
     * and shows nothing.
     */
    public void handlePhotoType() {
        String photoType = view.getIntent().getStringExtra("photoType");

        if ("TAKE_PHOTO".equals(photoType) || "SELECT_PHOTO".equals(photoType)) {
            cropPhoto();
        } else if ("SCAN_PHOTO".equals(photoType)) {
            showImage(getScanPhotoPath());
        }
    }

    private void cropPhoto() {
        final String cropPath = view.getIntent().getStringExtra("cropPath");
        final String tempPhotoPath = view.getIntent().getStringExtra("tempPhotoPath");

        // Both paths are needed: without either one no copy runs, no file path is set on the
        // record and no preview appears.
        if (!TextUtils.isEmpty(cropPath) && !TextUtils.isEmpty(tempPhotoPath)) {
            Observable.create(new ObservableOnSubscribe<Boolean>() {

                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    // Runs on an io thread: the bitmap at the temporary path is decoded and
                    // written to the crop path, and the result reaches handleResult on the main
                    // thread.
                    Bitmap tempBitmap = imageProcessor.loadBitmap(tempPhotoPath);
                    boolean saveSuccess = imageProcessor.saveBitmap(tempBitmap, new
                            File(cropPath));
                    emitter.onNext(saveSuccess);

                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe
                    (new ErrorObserver() {
                @Override
                public void onNext(Object result) {
                    handleResult((Boolean) result);
                }

                // The file path, name and preview are set from cropPath whatever the Boolean says;
                // only an exception, routed to onError, skips them.
                public void handleResult(Boolean success) {
                    super.onNext(success);
                    setFilePathAndName(cropPath);
                    showImage(cropPath);
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }
            });
        }
    }

    /**
     * Linear search of the cached classes for the name now in the class field; the first equal
     * name sets both the class id and the code name. With no cache or no match the record keeps
     * whatever class it had, and the save below still runs.
     */
    public  void selectContentClass() {
        String selection = view.getClassText();

        if(fileClasses!= null && fileClasses.size()!=0) {
            for(FileClassBean bean : fileClasses) {
                if(selection.equals(bean.getCodeName())) {
                    externalBean.setContentClass(bean.getCodeId());
                    externalBean.setCodeName(bean.getCodeName());
                    break;
                }
            }
        }
        saveExternalFile();

    }

    /**
     * fromwhere is read once and then kept. The first call with no cached names fetches them, and
     * the fetch itself opens the popup; later calls just reopen it.
     */
    public void initClassSelector() {
        if(TextUtils.isEmpty(fromWhere)) {
            fromWhere = view.getIntent().getStringExtra("fromwhere");
        }
        if(codeNames == null || codeNames.length==0) {
            queryFileClasses();
        } else {
            showPopup();
        }



    }

    /**
     * Asks the repository for EXTERNAL_DOCUMENT_TYPE entries. Loading starts before subscribing,
     * and onComplete ends it on both success and error.
     */
    public void queryFileClasses() {
        GetFileClassArgs args = new GetFileClassArgs();
        args.setQueryType("EXTERNAL_DOCUMENT_TYPE");
        queryDisposable = MedicalRecordRepository.getInstance().getFileClass(args);

        view.onLoading();
        // doOnSubscribe runs before any item arrives, so queryHandle is already set by the time a
        // result could be delivered, and release can dispose it.
        queryDisposable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                queryHandle = d;
            }
        }).subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object result) {
                onFileClassesLoaded((List) result);
            }

            public void onFileClassesLoaded(List<FileClassBean> fileClassBeans) {
                super.onNext(fileClassBeans);
                view.onComplete();
                // An empty or null list leaves fileClasses and codeNames untouched, so the next
                // initClassSelector call queries again. Example: entries A, B, C give codeNames
                // [A, B, C], and an empty class field is prefilled with A.
                if(fileClassBeans!=null && fileClassBeans.size()!=0) {
                    fileClasses=fileClassBeans;
                    int size = fileClassBeans.size();
                    codeNames = new String[size];
                    for (int i = 0; i < size; i++) {
                        codeNames[i] = fileClassBeans.get(i).getCodeName();
                    }
                    if (TextUtils.isEmpty(view.getClassText())) {
                        view.setClassText(codeNames[0]);
                    }
                    // The popup is built here and kept in selectPopup. From the add-item entry it
                    // is built but not shown, so a later showPopup reuses it.
                    showClassPopup(codeNames);
                    if ("fromAddItem".equals(fromWhere)) {
                    } else {
                        showPopup();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.onComplete();

            }
        });
    }

    public void initIntentData() {

        handleFromAddItem();

        readClassIntent();

        readDescIntent();
    }

    private void handleFromAddItem() {
        if(TextUtils.isEmpty(fromWhere)) {
            fromWhere = view.getIntent().getStringExtra("fromwhere");
        }

        // From the add-item entry the retry text is hidden and a back button is shown; any other
        // or missing value leaves both as they are.
        if ("fromAddItem".equals(fromWhere)) {
            view.hideRetryText();
            view.showBackButton();
        }
    }

    /**
     * contentClass and className are kept in fields, but only className reaches the view. It
     * prefills the class text that selectContentClass later matches against the cached names.
     */
    private void readClassIntent() {
        contentClass = view.getIntent().getStringExtra("contentClass");
        className = view.getIntent().getStringExtra("className");
        if (!TextUtils.isEmpty(className)) {
            view.setClassText(className);
        }
    }

    private void readDescIntent() {
        // The description is trimmed before display, and the save reads the field back, so leading
        // and trailing spaces from the extra are not stored unless the user retypes them.
        contentDesc = view.getIntent().getStringExtra("contentDesc");
        if (!TextUtils.isEmpty(contentDesc)) {
            view.setDescText(contentDesc.trim());
        }
    }

    /**
     * Every option gets the same text color, one entry per name. The click listener indexes the
     * same names array the options came from, so position n sets the n-th name and closes the
     * popup. It does not touch the record until selectContentClass runs.
     */
    private void showClassPopup(final String... names) {
        selectPopup = new BottomPopupMenu(context);
        Resources resources = context.getResources();
        selectPopup.setBackgroundRes(PatientResources.DrawableRes.common_pop_white_btn_select);
        selectPopup.setPaddingRemoved();
        int size = names.length;
        selectPopup.setOptions(names);
        int[] colors = new int[size];
        for (int i = 0; i < size; i++) {
            colors[i] = resources.getColor(PatientResources.ColorRes.common_default_text_black);
        }
        selectPopup.setOptionTextColors(colors);
        selectPopup.setOptionClickListener(new BottomPopupMenu.OnOptionClickListener() {
            @Override
            public void onOptionClick(int position) {
                view.setClassText(names[position]);
                selectPopup.dismiss();
            }
        });
    }

    @Override
    public void release() {
        cancelSaveDisposable();
        cancelQueryDisposable();
        // Also drops the image loader's memory cache for this context.
        ImageLoader.clearMemoryCache(context);
    }

    /**
     * Reuses an existing popup or builds one from the cached names; with no names nothing is
     * shown. enterFullScreen runs in every case.
     */
    void showPopup() {
        if (selectPopup == null) {
            if(codeNames !=null && codeNames.length!=0) {
                showClassPopup(this.codeNames);
                // showClassPopup has just assigned selectPopup, so this call shows the fresh
                // popup.
                selectPopup.showPopup();
            }
        } else {
            selectPopup.showPopup();
        }

        view.enterFullScreen();
    }

    // 保存外部文件数据
    private void saveExternalFile() {
        // Loading covers the whole save. onComplete ends it in both result branches and on error.
        view.onLoading();
        saveDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The description and timestamp are taken when the stream is subscribed, on the io
                // thread, so the record carries the time of the save, not the time the page
                // opened. The DAO's Boolean is passed on unchanged.
                externalBean.setExternalDesc(view.getDescText());
                externalBean.setTimeStamp(System.currentTimeMillis());
                if(ExternalFileDao.getInstance().saveExternalFile(externalBean)){
                    emitter.onNext(true);
                }else {
                    emitter.onNext(false);
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        saveDisposable.subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object result) {
                handleResult((Boolean) result);
            }

            public void handleResult(Boolean success) {
                super.onNext(success);
                // Success and failure differ only in the toast text (saved / save failed). Both
                // open AddExternalFileActivity with a slide-in and close this page.
                if (success) {
                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                    RouterHelper.startWithSlideIn("hospitalizedpatient://AddExternalFileActivity",context);
                    view.goBack();
                } else {
                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                    RouterHelper.startWithSlideIn("hospitalizedpatient://AddExternalFileActivity",context);
                    view.goBack();
                }
                view.onComplete();
            }

            // An exception from the save only ends loading: no toast, no navigation, and the page
            // stays open.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.onComplete();
            }




        });
    }

    /**
     * For a scanned photo the cropPath extra is recorded directly as the file, with no copy, and
     * the recorded path is returned for the preview.
     */
    private String getScanPhotoPath() {
        setFilePathAndName(view.getIntent().getStringExtra("cropPath"));
        return externalBean.getFilePath();
    }

    private void setFilePathAndName(String path) {
        // The name is the text after the last slash, falling back to the last backslash only when
        // no slash exists. Example: "/a/b/c.jpg" gives "c.jpg" and "x\y.png" gives "y.png".
        // "photo" has neither, so lastIndex stays -1 and the whole string becomes the name.
        int lastIndex = path.lastIndexOf("/");
        if (lastIndex == -1) {
            lastIndex = path.lastIndexOf("\\");
        }
        String fileName = path.substring(lastIndex + 1);
        externalBean.setFilePath(path);
        externalBean.setFileName(fileName);
    }

    /**
     * The preview is the image at path, shown in the photo view.
     */
    private void showImage(String path) {
        view.loadPhoto(path);
    }
}
