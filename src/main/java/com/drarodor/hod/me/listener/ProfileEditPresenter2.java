package com.drarodor.hod.me.listener;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.hod.me.ui.contract.ProfileInfoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileEditPresenter2 implements PageView {
    private Context context;
    private ProfileInfoView view;
    private String profileType;
    private String profileInfo;
    private ProfileEditView profileSaver;

    public ProfileEditPresenter2(Context context, ProfileInfoView view){

        this.context = context;
        this.view = view;
        profileSaver = new ProfileEditPresenter(context, view);

        readIntentExtras();
        EventBus.getDefault().register(this);
    }

    private void readIntentExtras() {

        profileType = view.getIntent().getStringExtra("profileType");
        profileInfo = view.getIntent().getStringExtra("profileInfo");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileSaveSucess(MsgEvent msgEvent) {

        if(msgEvent == null){
            return;
        }

        if(113 == msgEvent.getMsgType()){
            view.refresh();
        }
    }

    @Override public void release() {

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {

        if("1".equals(profileType)) {
            view.showHospitalName("个人简介");
        } else if("2".equals(profileType)) {
            view.showHospitalName("擅长");
        }
    }

    @Override
    public void hideLoading() {

        String specialityOrIntroduction = view.getSpecialityInput();

        if (TextUtils.isEmpty(specialityOrIntroduction)) {

            Toast.makeText(context,"请至少输入10个文字",Toast.LENGTH_SHORT).show();
            return;
        }

        if (specialityOrIntroduction.length() < 10) {

            Toast.makeText(context,"请至少输入10个文字",Toast.LENGTH_SHORT).show();
            return;
        }

        if (specialityOrIntroduction.length() > 500) {

            Toast.makeText(context,"不能输入大于500字",Toast.LENGTH_SHORT).show();
            return;
        }

        if("1".equals(profileType)) {

            profileSaver.saveProfile("","","",specialityOrIntroduction);
        } else if("2".equals(profileType)) {

            profileSaver.saveProfile("","",specialityOrIntroduction,"");
        }

        view.setDocTitleVisibility(specialityOrIntroduction.length());
    }

    @Override
    public void showEmptyState() {

        if(!TextUtils.isEmpty(profileInfo) && !"null".equals(profileInfo)) {
            view.showDeptName(profileInfo);
        }

        if("1".equals(profileType)) {
            view.showLoginName("请写下您的简介（10个字以上）");
        } else if("2".equals(profileType)) {
            view.showLoginName("请写下您的擅长领域（10个字以上）");
        }
    }

    @Override
    public void showToast(int toast) {
        String introductionInputStr = toast+"/500";
        view.showIntroduction(introductionInputStr);
    }

    @Override
    public void showErrorState() {
        int desLen = 0;
        if(profileInfo != null && !"null".equals(profileInfo)) {
            desLen = profileInfo.length();
        }
        showToast(desLen);
    }
}
