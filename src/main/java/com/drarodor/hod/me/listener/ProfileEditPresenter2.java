/*
 * Backs a single-field editor for either the introduction or the speciality, chosen by the
 * "profileType" intent extra ("1" or "2"), with "profileInfo" holding the starting text. save
 * checks that the input is 10 to 500 characters and passes it to a ProfileEditPresenter in the
 * argument slot that matches the type. The page closes when a type-113 message arrives on
 * EventBus; it registers in the constructor and release unregisters it.
 */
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

        // Read once, in the constructor; a type other than "1" or "2" leaves the title and hint
        // unset and makes save store nothing.
        profileType = view.getIntent().getStringExtra("profileType");
        profileInfo = view.getIntent().getStringExtra("profileInfo");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileSaveSucess(MsgEvent msgEvent) {

        if(msgEvent == null){
            return;
        }

        if(113 == msgEvent.getMsgType()){
            view.close();
        }
    }

    @Override public void release() {

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showTitle() {

        if("1".equals(profileType)) {
            view.showPageTitle("个人简介");
        } else if("2".equals(profileType)) {
            view.showPageTitle("擅长");
        }
    }

    @Override
    public void save() {

        String specialityOrIntroduction = view.getSpecialityInput();

        if (TextUtils.isEmpty(specialityOrIntroduction)) {

            Toast.makeText(context,"请至少输入10个文字",Toast.LENGTH_SHORT).show();
            return;
        }

        // Checked after the empty case: 9 characters are rejected, while 10 and 500 are accepted.
        if (specialityOrIntroduction.length() < 10) {

            Toast.makeText(context,"请至少输入10个文字",Toast.LENGTH_SHORT).show();
            return;
        }

        if (specialityOrIntroduction.length() > 500) {

            Toast.makeText(context,"不能输入大于500字",Toast.LENGTH_SHORT).show();
            return;
        }

        // Type "1" puts the text in the last argument and type "2" in the third, with the other
        // text fields empty.
        if("1".equals(profileType)) {

            profileSaver.saveProfile("","","",specialityOrIntroduction);
        } else if("2".equals(profileType)) {

            profileSaver.saveProfile("","",specialityOrIntroduction,"");
        }

        view.moveCursorTo(specialityOrIntroduction.length());
    }

    @Override
    public void showProfileInfo() {

        // The literal text "null" is treated as no text, just like an empty extra.
        if(!TextUtils.isEmpty(profileInfo) && !"null".equals(profileInfo)) {
            view.showProfileText(profileInfo);
        }

        if("1".equals(profileType)) {
            view.showInputHint("请写下您的简介（10个字以上）");
        } else if("2".equals(profileType)) {
            view.showInputHint("请写下您的擅长领域（10个字以上）");
        }
    }

    @Override
    public void showInputLength(int length) {
        // For example, a length of 37 shows "37/500".
        String introductionInputStr = length+"/500";
        view.showLengthText(introductionInputStr);
    }

    @Override
    public void showInitialLength() {
        int desLen = 0;
        // Counts the starting text under the same "null" rule, so a missing or "null" extra shows
        // "0/500".
        if(profileInfo != null && !"null".equals(profileInfo)) {
            desLen = profileInfo.length();
        }
        showInputLength(desLen);
    }
}
