/*
 * Wraps a lazily built FingerprintIdentify in a process-wide singleton and drives one verification
 * flow from authenticate. authenticate sorts the device into three cases. When hardware, an
 * enrolled fingerprint and isFingerprintEnable all report true, it shows a FingerprintDialog and
 * starts identification through startVerify. When hardware exists but isFingerprintEnable is
 * false, it offers a choice dialog that can open a settings page picked by RomUtils. Otherwise it
 * reports onUnavailable. The FingerprintIdentify instance is shared state: release cancels
 * identification and drops it, and the next getManager call builds a fresh one.
 */
package com.drarodor.framework.common.tools.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.widget.DialogHelper;
import com.drarodor.framework.common.widget.FingerprintDialog;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/**
 * 指纹工具类，可通过该类检测系统是否有指纹功能、是否有注册指纹，同时可以校验指纹准确性，另有引导用户前往设置页录入指纹的方法。
 */
public class FingerprintHelper {


    /**
     * Created on the first getInstance call and kept in this static field for the life of the
     * process.
     */
    private static FingerprintHelper instance = null;

    public static FingerprintHelper getInstance() {
        if (null == instance) {
            instance = new FingerprintHelper();
        }
        return instance;
    }

    /**
     * Built on demand by initManager and set back to null by release; all access goes through
     * getManager, so a released manager is rebuilt before its next use.
     */
    private FingerprintIdentify fingerprintManager;

    private Context context;

    /**
     * Stores the given context, then creates the manager only when none exists, so repeated calls
     * reuse one instance. The manager is built with the application context rather than the stored
     * one, and exceptions the library reports are only logged.
     */
    private void initManager(Context context) {
        this.context = context;
        if (null == this.fingerprintManager) {
            fingerprintManager = new FingerprintIdentify(BaseApplication.getAppContext(), new BaseFingerprint.ExceptionListener() {
                @Override
                public void onCatchException(Throwable exception) {
                    LogUtils.logError("finger Exception：" + exception.getLocalizedMessage());
                }
            });
        }
    }


    /**
     * Calling initManager on every access is what recreates the manager after release has cleared
     * it.
     */
    public FingerprintIdentify getManager() {
        initManager(this.context);
        return this.fingerprintManager;
    }

    /**
     * True only when isHardwareEnable(), isRegisteredFingerprint() and isFingerprintEnable() all
     * return true.
     */
    public boolean isFingerprintReady() {
        boolean hasFingerprintFunction = getManager().isHardwareEnable();
        boolean hasEnrolledFingerprints = getManager().isRegisteredFingerprint();
        boolean isInSceurity = getManager().isFingerprintEnable();
        return hasFingerprintFunction && hasEnrolledFingerprints && isInSceurity;
    }

    /**
     * Requires isFingerprintEnable() to be false, the opposite of isFingerprintReady, so
     * authenticate never sees both true.
     */
    public boolean canEnrollFingerprint() {
        boolean hasFingerprintFunction = getManager().isHardwareEnable();
        boolean isInSceurity = getManager().isFingerprintEnable();
        return hasFingerprintFunction && !isInSceurity;
    }

    public void release() {
        if (null != fingerprintManager) {
            fingerprintManager.cancelIdentify();
            fingerprintManager = null;
        }

    }

    /**
     * 开始指纹校验
     */
    private void startVerify(final FingerprintCallback callback, final FingerprintDialog dialog) {
        // 3 is handed to startIdentify as the number of identification attempts; onNotMatch
        // reports each mismatch with a running count, and onFailed reports the final outcome.
        getManager().startIdentify(3, new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {
                // The dialog shows a success tip, stops its animation and closes before onSuccess
                // runs, so the caller sees the dialog already gone.
                if (null != dialog) {
                    dialog.setTipText("校验成功");
                    dialog.stopAnimation();
                    dialog.dismiss();
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(boolean cutoff) {
                // The callback is notified first, then the dialog is closed and a failure toast is
                // shown using the application context.
                callback.onFailed(cutoff);
                if (null != dialog) {
                    dialog.dismiss();
                }
                Toast.makeText(BaseApplication.getAppContext(), "指纹校验失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNotMatch(int failCount) {
                // Every mismatch reaches the callback with failCount. A nonzero count keeps the
                // dialog open, resets its tip and restarts the animation for another try; a zero
                // count closes the dialog and shows the failure toast.
                callback.onError(failCount);
                if (null != dialog && failCount != 0) {
                    dialog.setTipText("校验中...");
                    dialog.stopAnimation();
                    dialog.setTipText("指纹校验失败，请重试");
                    dialog.startAnimation();
                } else {
                    dialog.dismiss();
                    Toast.makeText(BaseApplication.getAppContext(), "指纹校验失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onStartFailedByDeviceLocked() {
                // A locked sensor ends the attempt: the caller gets onLocked, the dialog closes,
                // and a toast asks the user to wait.
                callback.onLocked();
                if (null != dialog) {
                    dialog.dismiss();
                }
                Toast.makeText(BaseApplication.getAppContext(), "指纹识别被锁，请稍后", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * 指纹校验
     */
    public void authenticate(final FingerprintCallback callback, final Context context, View customView) {
        // Readiness is tested first, so the enrollment branch is reached only when at least one of
        // the three readiness checks is false.
        if (isFingerprintReady()) {
            // 检测到有指纹，弹窗动画一下
            FingerprintDialog dialog = new FingerprintDialog(context);
            // Cancelling the dialog calls release, which stops identification and discards the
            // manager, so the next authenticate starts with a new one.
            dialog.setCancelListener(new FingerprintDialog.DialogCancelListener() {
                @Override
                public void onCancel() {
                    release();
                }
            });
            // The dialog is shown before identification starts, so the listener callbacks update a
            // dialog that is already on screen.
            dialog.show();
            startVerify(callback, dialog);
        } else if (
                canEnrollFingerprint()
                        ) {
            // The negative button only shows a toast and does not notify the callback; the
            // positive button opens the fingerprint settings screen chosen for the ROM.
            DialogHelper.showChoiceDialog(context, "检测到您的手机具有指纹功能，为了操作安全，请先注册您的指纹", "取消", "前往设置", new DialogInterface
                    .OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Toast.makeText(context,"指纹未注册，不能进行停嘱操作",Toast.LENGTH_SHORT).show();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openFingerprintSettingsForRom();
                }
            });
        } else {
            // 手机没有指纹功能
            if (null != callback) {
                // Reached when there is no hardware, or when hardware is present and
                // isFingerprintEnable is true but no fingerprint is registered.
                callback.onUnavailable();
            }
        }

    }

    /**
     * 指纹读取结果回调
     */
    public interface FingerprintCallback {
        /**
         * 读取成功
         */
        public void onSuccess();

        /**
         * 读取失败
         *
         * @param cutoff (true表示不能再次进行识别，需要跳转输入密码界面，false表示可以再次识别)
         */
        public void onFailed(boolean cutoff);

        /**
         * 手机不具备指纹识别功能
         */
        public void onUnavailable();

        /**
         * 验证错误被锁
         */
        public void onLocked();

        /**
         * 读取失败错误数量
         */
        public void onError(int errorCount);
    }

    ////////////////////
    // 跳转设置页的方法
    ////////////////////
    private void openFingerprintSettings() {
        // Opens the stock settings FingerprintSettingsActivity by explicit component. Any
        // exception, for example when that activity does not exist, is caught and replaced by a
        // toast telling the user to enroll in settings.
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.fingerprint" +
                    ".FingerprintSettingsActivity");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setComponent(cn);
            BaseApplication.getAppContext().startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(BaseApplication.getAppContext(), "请前往设置中心录入指纹", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * This method has no try/catch of its own, so an exception here propagates to
     * openFingerprintSettingsForRom.
     */
    private void openColorOsFingerprintSettings() {
        Intent intent = new Intent();
        ComponentName cn = new ComponentName("com.coloros.fingerprint", "com.coloros.fingerprint.FingerLockActivity");
        intent.setAction(Intent.ACTION_VIEW);
        intent.setComponent(cn);
        BaseApplication.getAppContext().startActivity(intent);
    }

    /**
     * Starts the settings home from the foreground activity. Exceptions are swallowed, so this
     * last fallback ends silently when the screen cannot be opened.
     */
    private void openSettingsHome() {
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.android.settings", "com.android.settings" +
                    ".Settings");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setComponent(cn);
            BaseApplication.getInstance().getForegroundActivity().startActivity(intent);

        } catch (Exception ex) {
        }
    }

    /**
     * Chooses the screen from RomUtils: EMUI gets the stock fingerprint settings page, OPPO gets
     * the ColorOS page, and any other ROM gets the settings home. A failure from the ColorOS
     * launch lands in the catch here and falls back to the settings home.
     */
    private void openFingerprintSettingsForRom() {
        try {
            // emui rom
            if (RomUtils.isEmui()) {
                openFingerprintSettings();
            } else if (RomUtils.isOppo()) {
                openColorOsFingerprintSettings();
            } else // 其他系统打开通用 settings
            {
                openSettingsHome();
            }
        } catch (Exception ex) {
            // 出错时跳转设置home
            openSettingsHome();
        }
    }

}
