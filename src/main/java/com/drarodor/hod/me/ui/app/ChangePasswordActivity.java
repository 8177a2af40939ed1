/*
 * Lets a doctor replace the locally stored doctor-advice password after checking the old one. Each
 * field can carry a right-hand icon; a tap inside that icon's area switches the field between
 * masked and plain text and swaps the icon, and the two visibility flags record the state.
 * Submitting first validates both inputs. It then hashes the trimmed old input with MD5 and
 * compares it with the value in PrefsHelper, stored under a key built from the current hospital
 * and login name. On a match it stores the hashed new password under that same key.
 */
package com.drarodor.hod.me.ui.app;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.tools.common.Md5Util;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hod.me.MeResources;

@Route("me://ChangePasswordActivity")
public class ChangePasswordActivity extends BaseActivity {
    private EditText oldPasswordEdit;
    private EditText newPasswordEdit;
    private Button completeButton;
    private TextView forgotText;
    /**
     * visibleIcon is put on a field after it is masked, and hiddenIcon after it is switched to
     * plain text. Both get fixed bounds in loadBoundedDrawable.
     */
    private Drawable visibleIcon;
    private Drawable hiddenIcon;
    /**
     * false means the touch handler treats the field as masked, so the next icon tap reveals it.
     * Only the touch handlers change these flags.
     */
    private boolean newPasswordVisible;
    private boolean oldPasswordVisible;

    @Override
    protected void initIntent() {
        setContentView(MeResources.LayoutRes.activity_change_password);
        setRightText("");
        setTitleRes(MeResources.StringRes.me_change_password);
        setBackText("");
        setStatusBarEnabled(true);
    }

    @Override
    protected void initListener() {
        // Loaded once here, so the same two Drawable instances are reused for both fields on every
        // toggle.
        visibleIcon = loadBoundedDrawable(MeResources.DrawableIds.login_password_visible);
        hiddenIcon = loadBoundedDrawable(MeResources.DrawableIds.login_password_invisible);
    }

    @Override
    protected void initView() {
        oldPasswordEdit = (EditText) findViewById(MeResources.IdRes.edit_old_password);
        newPasswordEdit = (EditText) findViewById(MeResources.IdRes.edit_new_password);
        completeButton = (Button) findViewById(MeResources.IdRes.complete_button);
        forgotText = (TextView) findViewById(MeResources.IdRes.forgot_text);
    }

    @Override
    protected void initData() {
        forgotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the set-password flow and finishes this screen, so pressing back does not
                // return to the change form.
                navigateTo("me://SetDoctorPasswordActivity");
                finish();
            }
        });
        oldPasswordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; without one there is
                // no icon to hit-test.
                Drawable drawableRight = oldPasswordEdit.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawableRight == null)
                    return false;
                // Only the finger-up event toggles, so one tap toggles once rather than on both
                // down and up.
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                //如果不是按在图标范围内，不处理
                if (event.getX() > oldPasswordEdit.getWidth()
                        - oldPasswordEdit.getPaddingRight()
                        - drawableRight.getIntrinsicWidth()) {
                    // The icon area starts at the width minus the right padding minus the icon
                    // width. For a 600 px field with 20 px padding and a 48 px icon, taps with x
                    // above 532 toggle.
                    if (oldPasswordVisible) {
                        hideOldPassword();
                        oldPasswordVisible = false;
                        setOldPasswordIcon(visibleIcon);
                    } else {
                        oldPasswordVisible = true;
                        showOldPassword();//点击之后设置为明文显示；
                        setOldPasswordIcon(hiddenIcon);
                    }
                }
                // Always returns false, so the EditText still gets the touch and handles focus and
                // cursor placement itself.
                return false;
            }
        });
        newPasswordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Mirrors the old-password handler. The only difference is that the icon is
                // swapped before the flag is cleared, which does not change the outcome.
                Drawable drawableRight = newPasswordEdit.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawableRight == null)
                    return false;
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                //如果不是按在图标范围内，不处理
                if (event.getX() > newPasswordEdit.getWidth()
                        - newPasswordEdit.getPaddingRight()
                        - drawableRight.getIntrinsicWidth()) {
                    if (newPasswordVisible) {
                        hideNewPassword();
                        setNewPasswordIcon(visibleIcon);
                        newPasswordVisible = false;
                    } else {
                        newPasswordVisible = true;
                        showNewPassword();//点击之后设置为明文显示；
                        setNewPasswordIcon(hiddenIcon);
                    }
                }
                return false;
            }
        });
        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNewPassword();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: old empty, old length, new empty,
     * new length, then the stored-hash comparison. Lengths are measured on the trimmed text, so "
     * abc " counts as 3 and is rejected, while 4 to 32 characters pass. Success saves the
     * password, shows a toast and closes the screen.
     */
    private void submitNewPassword() {
        if (TextUtils.isEmpty(oldPasswordEdit.getText().toString().trim())) {
            Toast.makeText(BaseApplication.getAppContext(), "旧密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (oldPasswordEdit.getText().toString().trim().length() > 32 ||
                oldPasswordEdit.getText().toString().trim().length() < 4) {
            Toast.makeText(BaseApplication.getAppContext(), "旧密码长度必须为4~32位", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(newPasswordEdit.getText().toString().trim())) {
            Toast.makeText(BaseApplication.getAppContext(), "新密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (newPasswordEdit.getText().toString().trim().length() > 32 ||
                newPasswordEdit.getText().toString().trim().length() < 4) {
            Toast.makeText(BaseApplication.getAppContext(), "新密码长度必须为4~32位", Toast.LENGTH_SHORT).show();
        } else if (isOldPasswordCorrect()) {
            saveDoctorPassword();
            showShortToast("修改成功");
            finish();
        } else
            Toast.makeText(BaseApplication.getAppContext(), "旧密码输入错误", Toast.LENGTH_SHORT).show();
    }

    /**
     * The key takes two reads: hospitalId, then "loginUserName" plus that id. With hospitalId "12"
     * and "loginUserName12" holding "doc01", the hash is stored under "doctorAdvicePassworddoc01".
     * isOldPasswordCorrect and DoctorAdvicePasswordActivity build the same key, so all three must
     * stay in step.
     */
    private void saveDoctorPassword() {
        String newPwd = newPasswordEdit.getText().toString().trim();
        String encryptPwd = Md5Util.md5(newPwd, "UTF-8", true);
        String hospitalId = PrefsHelper.getString("hospitalId");
        String save_name = "doctorAdvicePassword" + PrefsHelper.getString("loginUserName" + hospitalId);
        PrefsHelper.putString(save_name, encryptPwd);
    }

    private boolean isOldPasswordCorrect() {
        String oldPwd = oldPasswordEdit.getText().toString().trim();
        // Hashes with the same arguments as saveDoctorPassword, so equal passwords give equal
        // strings. A missing stored value never equals a non-empty hash, so the check fails.
        String encryptPwd = Md5Util.md5(oldPwd, "UTF-8", true);
        String hospitalId = PrefsHelper.getString("hospitalId");
        String save_name = "doctorAdvicePassword" + PrefsHelper.getString("loginUserName" + hospitalId);
        String storedPwd = PrefsHelper.getString(save_name);
        return !TextUtils.isEmpty(encryptPwd) && encryptPwd.equals(storedPwd);
    }

    /**
     * Changing the input type can move the cursor, so each of the four show and hide methods puts
     * it back after the last character.
     */
    public void showNewPassword() {
        newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        newPasswordEdit.setSelection(newPasswordEdit.getText().length());
    }

    public void hideNewPassword() {
        newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPasswordEdit.setSelection(newPasswordEdit.getText().length());
    }

    public void showOldPassword() {
        oldPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        oldPasswordEdit.setSelection(oldPasswordEdit.getText().length());
    }

    public void hideOldPassword() {
        oldPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        oldPasswordEdit.setSelection(oldPasswordEdit.getText().length());
    }

    public void setNewPasswordIcon(Drawable icon) {
        newPasswordEdit.setCompoundDrawables(null, null, icon, null);
    }

    public void setOldPasswordIcon(Drawable icon) {
        oldPasswordEdit.setCompoundDrawables(null, null, icon, null);
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so each icon gets its
     * minimum size as its bounds here.
     */
    private Drawable loadBoundedDrawable(int id) {
        Drawable drawable = BaseApplication.getAppContext().getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}
