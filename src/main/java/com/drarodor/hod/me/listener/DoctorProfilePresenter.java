/*
 * Loads the doctor's profile from ProfileRepository and pushes each field to DoctorProfileView,
 * putting prompt text in place of an empty introduction or speciality. The constructor wires a
 * camera-and-album image picker whose callback passes a picked or captured picture to
 * savePortrait, which hands it to a ProfileEditPresenter for saving. The introduction and
 * speciality editors are opened through the router with the current text in the URL, so they rely
 * on doctorProfile having been cached by a successful load. The presenter registers on EventBus
 * when built and reloads whenever a message of type 113 arrives; release must be called to cancel
 * a pending load and leave the bus.
 */
package com.drarodor.hod.me.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.contract.MediaPickerView;
import com.drarodor.framework.common.commonbusiness.image.CameraImagePicker;
import com.drarodor.framework.common.commonbusiness.ui.dialog.ImageSourceDialog;
import com.drarodor.framework.common.http.service.ErrorObserver;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hod.me.bean.DoctorProfileBean;
import com.drarodor.hod.me.api.ProfileRepository;
import com.drarodor.hod.me.models.ProfileArgs;
import com.drarodor.hod.me.ui.contract.DoctorProfileView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorProfilePresenter implements DoctorProfileContract {
    private Context context;
    private DoctorProfileView view;
    private MediaPickerView activityResultHandler;
    private ImageSourceDialog imageSelector;

    /**
     * Last observable returned by getDoctorProfile; release disposes the request only while this
     * is non-null, so it stays null until the first loadProfile.
     */
    private Observable subscription;

    /**
     * Captured through doOnSubscribe so that release can cancel a load still in progress.
     */
    private Disposable disposable;

    /**
     * Set only after a successful load; editIntroduction and editSpeciality do nothing while it is
     * null.
     */
    private DoctorProfileBean doctorProfile;

    private ProfileEditView profileSaver;

    public DoctorProfilePresenter(Context context, DoctorProfileView view){

        this.context = context;
        this.view = view;

        activityResultHandler = new CameraImagePicker(context, view);

        // The camera and album flags are added together so that the dialog is given both sources.
        imageSelector = new ImageSourceDialog(context, activityResultHandler,
                ImageSourceDialog.CAMERA_FLAG + ImageSourceDialog.ALBUM_FLAG);
        // The callback routes picker results back to savePortrait on this presenter.
        activityResultHandler.setCallback(new ProfileImageCallback(this));

        profileSaver = new ProfileEditPresenter(context, view);

        // Stays registered until release runs, so a presenter that is never released keeps
        // receiving type-113 events.
        EventBus.getDefault().register(this);
    }

    @Override public void release() {

        // The disposable is checked only inside this branch, so it is disposed only after
        // loadProfile has set subscription.
        if(subscription != null) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            subscription = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadProfile() {

        view.onLoading();
        ProfileArgs args = new ProfileArgs();
        subscription = ProfileRepository.getInstance().getDoctorProfile(args);
        // doOnSubscribe returns a new observable, and subscribing to that one is what makes the
        // hook run and store the disposable.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ErrorObserver(){

            // Runs the base onNext handling first; then, while the view exists, it ends the
            // loading state, shows the fields, and caches the bean for the edit methods.
            public void handleProfile(DoctorProfileBean profileBean){

                super.onNext(profileBean);
                if (view != null) {
                    view.onComplete();
                    showProfile(profileBean);
                    doctorProfile = profileBean;
                }

            }

            // A failure only ends the loading state; doctorProfile keeps whatever the last
            // successful load set.
            @Override public void onError(Throwable throwable) {

                super.onError(throwable);
                if (view != null) {
                    view.onComplete();
                }

            }

            // Every emitted item is cast to DoctorProfileBean, so an item of any other type throws
            // ClassCastException here.
            @Override public void onNext(Object o) {

                handleProfile((DoctorProfileBean) o);
            }
        });
    }

    public void showProfile(DoctorProfileBean profileBean){

        if (profileBean == null) {
            return;
        }

        String url = profileBean.getDocPhoto();
        String deptName = profileBean.getDeptName();

        // Name values are stored per hospital, so the keys take the stored hospitalId as a suffix:
        // with hospitalId "7" this reads "loginUserName7" and "hospitalName7".
        String hospitalId = PrefsHelper.getString("hospitalId");
        String loginName = PrefsHelper.getString("loginUserName" + hospitalId);
        String hospitalName = PrefsHelper.getString("hospitalName" + hospitalId);
        String title = profileBean.getDocTitleName();
        String introduction = profileBean.getIntroduction();
        // An empty or null introduction is shown as a prompt, and the view is told to align that
        // text to the end; speciality is handled the same way below.
        if(TextUtils.isEmpty(introduction)){
            introduction = "请填写您的个人简介";
            view.alignIntroductionEnd();
        }
        String speciality = profileBean.getSpeciality();
        if(TextUtils.isEmpty(speciality)){
            speciality = "请填写您的擅长";
            view.alignSpecialityEnd();
        }

        if (view != null) {
            view.showAvatar(url);
            view.showDeptName(deptName);
            view.showLoginName(loginName);
            view.showHospitalName(hospitalName);
            view.showDocTitle(title);
            view.showIntroduction(introduction);
            view.showSpeciality(speciality);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (activityResultHandler != null) {
            activityResultHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void editIntroduction() {

        // A null introduction is sent as an empty string, and Uri.encode escapes the text so that
        // spaces or '&' cannot break the query string.
        if(doctorProfile != null) {
            // profileType 1 is the introduction
            RouterHelper.startWithSlideIn("me://ProfileEditActivity?profileType=1&profileInfo="
                    + Uri.encode(doctorProfile.getIntroduction() == null ? "" : doctorProfile.getIntroduction()),context);
        }
    }

    @Override
    public void editSpeciality() {
        if(doctorProfile != null) {
            // profileType 2 is the speciality
            RouterHelper.startWithSlideIn("me://ProfileEditActivity?profileType=2&profileInfo="
                    + Uri.encode(doctorProfile.getSpeciality() == null ? "" : doctorProfile.getSpeciality()),context);
        }
    }

    /**
     * Called with the picker's path and md5, so destPath receives the md5; both text fields are
     * passed empty, and an empty path is ignored.
     */
    private void savePortrait(String portraitPath, String destPath){

        if (TextUtils.isEmpty(portraitPath)) {
            return;
        }
        profileSaver.saveProfile(portraitPath, destPath,"","");
    }

    /**
     * 用来处理接收到的消息
     * @param msgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileSaveSucess(MsgEvent msgEvent) {

        if(msgEvent == null){
            return;
        }

        // Only type 113 triggers a reload, which also refreshes the cached doctorProfile.
        if(113 == msgEvent.getMsgType()){
            loadProfile();
        }
    }

    /**
     * Sends selected and captured images alike to savePortrait through the presenter that was live
     * when the callback was built.
     */
    static class ProfileImageCallback implements MediaPickerView.MediaPickerListener {
        private WeakReference<DoctorProfilePresenter> ownerRef;
        private DoctorProfilePresenter presenter;

        public ProfileImageCallback(DoctorProfilePresenter owner) {
            ownerRef = new WeakReference<>(owner);
            presenter = ownerRef.get();
        }
        @Override
        public void onSelected(String path, String md5) {
            if (presenter != null) {
                presenter.savePortrait(path, md5);
            }
        }

        @Override
        public void onCaptured(String path, String md5) {
            if (presenter != null) {
                presenter.savePortrait(path, md5);
            }
        }

        /**
         * Scanned results are ignored.
         */
        @Override
        public void onScanned(String path, String md5) {

        }
    }
}
