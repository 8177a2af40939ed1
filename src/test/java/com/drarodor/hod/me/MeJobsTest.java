/*
 * Exercises the Me screens against a local BackendServer. Before each test, UrlConfig is pointed
 * at that server and ProfileRepository is reset. logInAs then writes into PrefsHelper,
 * PlatDocCache and SystemConfigHolder what a login keeps, and the test registers on EventBus so
 * that every MsgEvent type is collected in events. Screens are opened through RouterHelper and
 * SignIn.start, or, for the Me page, as a fragment added to a bare FragmentActivity. Assertions
 * read views, toasts, dialogs, prefs and the server's store. After each test the class leaves the
 * bus and stops the server.
 */
package com.drarodor.hod.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.Router;
import com.drarodor.app.AppResourceIds;
import com.drarodor.app.ui.HomeActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.tools.common.Md5Util;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hod.me.api.ProfileRepository;
import com.drarodor.hod.me.listener.PasswordSetPresenter;
import com.drarodor.hod.me.ui.app.MeFragment;
import com.drarodor.hod.me.ui.app.SetDoctorPasswordActivity;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.stub.backend.LoginHandlers;
import com.drarodor.testsupport.Screens;
import com.drarodor.testsupport.SignIn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The Me screens (个人中心), each screen opened by its router key as the program opens it, against the
 * back-end stand-in with the seed doctor zhangsan (hospital 453) logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    /**
     * The doctor, profile and code records in this server's store are what the screens read and
     * write, so the assertions on doctor see the saves made through the screens.
     */
    private BackendServer server;
    private JSONObject doctor;
    /**
     * Message types of the MsgEvents received while registered, in arrival order; the tests look
     * for 113, 132, 134 and 135.
     */
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void logIn() {
        server = BackendServer.start(0);
        // Both hosts come from the running server, so every request the screens make goes to it.
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        // A reset keeps a profile held from an earlier test out of this one.
        ProfileRepository.resetInstance();
        logInAs("zhangsan");
        // Registered last, after the login state is written; stop() must unregister this instance
        // before the next test registers a new one.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onEvent(MsgEvent event) {
        events.add(event.getMsgType());
    }

    /** What the login keeps for the doctor, taken from the stand-in's seed. */
    private void logInAs(String userName) {
        // Keys below that end in hosId are per hospital; for hospital 453 the password lands under
        // loginPassword453, which the logout test reads back.
        doctor = server.store().doctorByUserName("453", userName);
        JSONObject profile = doctor.getJSONObject("profile");
        String hosId = doctor.getString("hosId");
        PrefsHelper.putString("hospitalId", hosId);
        PrefsHelper.putString("loginUserName" + hosId, userName);
        // The password is kept as the MD5 hex that Md5Util gives for the seed password; the tests
        // build their expected values with the same call.
        PrefsHelper.putString("loginPassword" + hosId, Md5Util.md5(doctor.getString("password"), "UTF-8", true));
        PrefsHelper.putString("hospitalName" + hosId, server.store().hospital(hosId).getString("hosName"));
        PrefsHelper.putString("name", doctor.getString("name"));
        PrefsHelper.putString("deptName", doctor.getJSONArray("deptList").getJSONObject(0).getString("deptName"));
        PrefsHelper.putString("herenId", doctor.getString("herenId"));
        PrefsHelper.putString("doctorHisId", doctor.getString("docHisId"));
        // The key is suffixed with herenId and holds the doctor's first workspace, which the Me
        // page shows as the current one.
        PrefsHelper.putString("selectedApplication" + doctor.getString("herenId"),
                doctor.getJSONArray("workspaces").getJSONObject(0).getString("application"));
        // The platform record, including nethosFlag from the profile, goes into PlatDocCache,
        // which the Me page reads along with the prefs.
        PlatDocBean platDoc = new PlatDocBean();
        platDoc.setDocId(profile.getString("docId"));
        platDoc.setHosDocId(doctor.getString("docHisId"));
        platDoc.setHosId(hosId);
        platDoc.setSysCode(profile.getString("sysCode"));
        platDoc.setNethosFlag(profile.getIntValue("nethosFlag"));
        PlatDocCache.getInstance().saveDoctor(platDoc);
        // The hospital's hod_params_config object is handed over through getInnerMap, the map
        // behind that JSON object.
        SystemConfigHolder.getInstance().setConfigMap(
                server.store().systemConfig(hosId).getJSONObject("hod_params_config").getInnerMap());
    }

    @Test
    public void mePageShowsTheDoctorItsMenuAndChangesWorkspace() {
        FragmentActivity host = host();
        MeFragment fragment = openMePage(host);
        View root = fragment.getView();
        assertEquals("张明", text(root, R.id.profile_name_text));
        assertEquals("心血管内科", text(root, R.id.dept_name_text));
        assertEquals("zhangsan", text(root, R.id.user_mame_text));
        assertEquals("心内科住院医生站", text(root, R.id.workspace_text));
        // The edit view is visible for this doctor; the next test expects it gone for a doctor
        // without network clinic.
        assertEquals(View.VISIBLE, root.findViewById(R.id.edit_view).getVisibility());
        // Five rows for this doctor, against three for the doctor in the next test, who lacks the
        // two clinic settings.
        assertEquals(java.util.Arrays.asList("网络门诊设置", "新消息设置", "客服电话", "关于我们", "退出登录"), menu(root));

        root.findViewById(R.id.workspace_layout).performClick();
        // The workspace picker is started from the host activity, so its intent is popped from
        // there.
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals("com.drarodor.hrd.zljy.ui.app.WorkSpaceActivity", picker.getComponent().getClassName());
        assertEquals("me", picker.getStringExtra("fromWhere"));
        // The picker (login's WorkSpaceActivity, via UserSessionManager) keeps the choice under
        // selectedApplication + herenId; back on the page it shows.
        PrefsHelper.putString("selectedApplication100001", "心内科门诊医生站");
        fragment.onResume();
        assertEquals("心内科门诊医生站", text(root, R.id.workspace_text));
    }

    @Test
    public void doctorWithoutNetworkClinicHasNoClinicItemsNorEdit() {
        // A second logInAs overwrites the prefs, caches and doctor field that @Before set.
        logInAs("lisi");
        View root = openMePage(host()).getView();
        assertEquals(java.util.Arrays.asList("客服电话", "关于我们", "退出登录"), menu(root));
        assertEquals(View.GONE, root.findViewById(R.id.edit_view).getVisibility());
    }

    @Test
    public void profileShowsTheStoredProfileAndTheEditIsSaved() {
        Activity profile = open("me://DoctorProfileActivity", host());
        // The profile arrives from the server after the screen opens, so the test waits until the
        // speciality field has text.
        Screens.waitFor(() -> text(profile.getWindow().getDecorView(), R.id.speciality_text).length() > 0);
        View root = profile.getWindow().getDecorView();
        assertEquals("冠心病、高血压的诊治", text(root, R.id.speciality_text));
        assertEquals("主任医师", text(root, R.id.doc_title_text));
        // An empty introduction shows the prompt text instead.
        assertEquals("请填写您的个人简介", text(root, R.id.introduction_text));

        root.findViewById(R.id.introduction_layout).performClick();
        // The tap starts the editor from the profile screen; SignIn.start builds that newest
        // start.
        Activity editor = SignIn.start(profile);
        String introduction = "从事心血管内科临床工作二十年，擅长介入治疗";
        ((EditText) editor.findViewById(R.id.profile_edit)).setText(introduction);
        // The counter shows the typed length over the limit; this introduction gives its length in
        // characters followed by "/500".
        assertEquals(introduction.length() + "/500", text(editor.getWindow().getDecorView(), R.id.limit_text));
        ((com.drarodor.framework.common.base.BaseActivity) editor).rightTextView.performClick();
        // The editor finishes only after the save, so waiting on isFinishing waits for the
        // request.
        Screens.waitFor(editor::isFinishing);

        // The server's copy of the profile now holds the text, so the save reached the server.
        assertEquals(introduction, doctor.getJSONObject("profile").getString("introduction"));
        // Type 113 is posted on the save and makes the profile screen show the new introduction.
        assertTrue(events.contains(113));
        Screens.waitFor(() -> introduction.equals(text(root, R.id.introduction_text)));
    }

    @Test
    public void specialityWithAmpersandAndHashReachesTheEditorWhole() {
        // Guards the unencoded hand-over: the text went into the route's query as is, so "&" and
        // "#" cut it and the editor showed only "高血压".
        String speciality = "高血压&糖尿病#并发症的诊治";
        // The text is written into the server's store before the screen opens, so the profile
        // loads it from there.
        doctor.getJSONObject("profile").put("speciality", speciality);
        Activity profile = open("me://DoctorProfileActivity", host());
        View root = profile.getWindow().getDecorView();
        Screens.waitFor(() -> speciality.equals(text(root, R.id.speciality_text)));

        root.findViewById(R.id.speciality_layout).performClick();
        Activity editor = SignIn.start(profile);
        // The editor must get the whole text, with the characters after "&" and "#".
        assertEquals(speciality, ((EditText) editor.findViewById(R.id.profile_edit)).getText().toString());
    }

    @Test
    public void profileEditRefusesTextUnderTenCharacters() {
        // The editor is built straight from its class name, skipping the profile screen, with the
        // extras it reads.
        Intent intent = new Intent().putExtra("profileType", "2").putExtra("profileInfo", "null");
        intent.setClassName(host(), "com.drarodor.hod.me.ui.app.ProfileEditActivity");
        Activity editor = SignIn.start(intent);
        ((EditText) editor.findViewById(R.id.profile_edit)).setText("太短了");
        ((com.drarodor.framework.common.base.BaseActivity) editor).rightTextView.performClick();
        // waitFor with a condition that already holds is used throughout to let queued UI work run
        // before the next check.
        Screens.waitFor(() -> true);
        assertEquals("请至少输入10个文字", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // The speciality in the server's store is still the seed value, so the short text was
        // never sent.
        assertEquals("冠心病、高血压的诊治", doctor.getJSONObject("profile").getString("speciality"));
    }

    @Test
    public void pushSwitchIsStoredAndAnnounced() {
        Activity settings = open("me://PushSettingActivity", host());
        RecyclerView list = settings.findViewById(R.id.notice_recycler);
        assertEquals("问诊消息", text(list.getChildAt(0), R.id.push_setting_name));
        Switch pushSwitch = list.getChildAt(0).findViewById(R.id.push_switch);
        assertTrue(pushSwitch.isChecked());
        pushSwitch.performClick();
        // The default passed here is true, so reading false proves that the tap wrote the key.
        assertFalse(PrefsHelper.getBooleanWithDefault("needNeteastPush", true));
        // Type 132 announces the change.
        assertTrue(events.contains(132));
    }

    @Test
    public void contactDialogShowsTheServicePhoneAndHomeCallsOrAsksForThePermission() {
        // The Me tab of the real home shell (yszApp://HomeActivity), which answers the dialog's 134.
        Application app = RuntimeEnvironment.getApplication();
        // The home shell is started on the application and built from the recorded intent, like
        // the router helpers above.
        Router.build("yszApp://HomeActivity").go(app);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        home.findViewById(AppResourceIds.ViewIds.me_tab_layout).performClick();
        // The Me fragment is tagged with its router key and appears after the tab click, so the
        // test waits for it.
        Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("me://MeFragment") != null);
        View root = home.getSupportFragmentManager().findFragmentByTag("me://MeFragment").getView();
        menuRow(root, "客服电话").performClick();
        Screens.waitFor(() -> true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog shows the configured service phone as its message.
        assertEquals("0571-88880000", shadowOf(dialog).getMessage().toString());

        // Without the permission HomeActivity asks for it; denied, the hint shows and no call is placed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> events.contains(134));
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        // Popping this start leaves the list empty, so the later assertNull can only see a call
        // intent.
        shadowOf(home).getNextStartedActivity(); // the system's permission dialog
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("当前操作需要拨打电话权限，请前往设置", ShadowToast.getTextOfLatestToast());
        // When the request is denied, the hint toast shows and no call is started.
        assertNull(shadowOf(home).getNextStartedActivity());

        // With it, HomeActivity answers 135 and the dialog calls the service phone.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        menuRow(root, "客服电话").performClick();
        Screens.waitFor(() -> true);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> events.contains(135));
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent dials the same number the dialog showed, as a tel: URI.
        assertEquals(Uri.parse("tel:0571-88880000"), call.getData());
    }

    @Test
    public void logoutClearsTheSavedLoginAndOpensTheLoginScreen() {
        FragmentActivity host = host();
        View root = openMePage(host).getView();
        menuRow(root, "退出登录").performClick();
        Screens.waitFor(() -> true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button cancels the logout, so the saved password below must be untouched.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.waitFor(() -> true);
        // The saved password is still the MD5 of the seed password.
        assertEquals(Md5Util.md5("123456", "UTF-8", true), PrefsHelper.getString("loginPassword453"));

        menuRow(root, "退出登录").performClick();
        Screens.waitFor(() -> true);
        // The flag is set true first, so its change to false after the logout can be seen.
        PrefsHelper.putBoolean("loginSucess", true);
        // A second screen is opened before the confirmation, so the test can check that the logout
        // closes open screens.
        Activity openScreen = open("me://AboutUsActivity", host);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The login screen is started after the positive button, possibly later, so the test waits
        // for it.
        Screens.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals("com.drarodor.hrd.zljy.ui.app.YszLoginActivity", login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("showHospitalDialog", false));
        // The logout empties the saved password for this hospital and clears the login flag; the
        // open screen is finishing.
        assertEquals("", PrefsHelper.getString("loginPassword453"));
        assertFalse(PrefsHelper.getBooleanWithDefault("loginSucess", true));
        assertTrue(openScreen.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionLinksTheClauseAndChecksForUpdates() {
        Activity about = open("me://AboutUsActivity", host());
        View root = about.getWindow().getDecorView();
        // The shown version is the build's version name.
        assertEquals("1.0.0", text(root, R.id.version_text));
        assertEquals("移动医生", text(root, R.id.app_name_text));
        // The clause link starts the login module's clause screen, checked by class name.
        root.findViewById(R.id.accept_text).performClick();
        assertEquals("com.drarodor.hrd.zljy.ui.app.ClauseActivity",
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        // Counting requests before the tap shows that checking for updates sent at least one new
        // request to the server.
        int before = server.store().requests().size();
        root.findViewById(R.id.check_version_text).performClick();
        Screens.waitFor(() -> server.store().requests().size() > before);
    }

    @Test
    public void orderPasswordIsSetWithTheCodeThenChanged() {
        Activity advice = open("me://DoctorAdvicePasswordActivity", host());
        // The button leads to the screen that sets the password for the first time; SignIn.start
        // builds it.
        advice.findViewById(R.id.goto_change_button).performClick();
        Activity set = SignIn.start(advice);
        ((EditText) set.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) set.findViewById(R.id.et_code)).setText("000000");
        ((EditText) set.findViewById(R.id.et_pwd)).setText("12");
        set.findViewById(R.id.btn_finish).performClick();
        // A two-character password fails the 4 to 32 length check before any code is requested.
        assertEquals("密码长度必须为4~32位", ShadowToast.getTextOfLatestToast());

        ((EditText) set.findViewById(R.id.et_pwd)).setText("1234");
        // With a valid password the tap opens the captcha dialog, which asks the server to send a
        // code.
        set.findViewById(R.id.btn_finish).performClick();
        // The captcha dialog asks the stand-in to send zhangsan a code (HRD10100101) and hands the typed one on.
        String codeKey = LoginHandlers.loginCodeKey("453", "zhangsan");
        Screens.waitFor(() -> server.store().code(codeKey) != null);
        View captcha = ((FragmentActivity) set).getFragmentManager().findFragmentByTag("CaptchInputFragment").getView();
        // The dialog shows the masked phone; its ending matches the last four digits typed above.
        Screens.waitFor(() -> ((TextView) captcha.findViewById(R.id.text_captcha_phone)).getText().toString().endsWith("0001"));
        captcha.findViewById(R.id.button_captcha_confirm).performClick();
        // An empty code is refused with a prompt.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) captcha.findViewById(R.id.edit_captcha)).setText(server.store().code(codeKey));
        captcha.findViewById(R.id.button_captcha_confirm).performClick();
        Screens.waitFor(set::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        // The new password is kept as MD5 hex under doctorAdvicePassword plus the user name.
        assertEquals(Md5Util.md5("1234", "UTF-8", true), PrefsHelper.getString("doctorAdvicePasswordzhangsan"));

        Activity again = open("me://DoctorAdvicePasswordActivity", host());
        // With a password stored, the entry screen finishes at once and starts the change screen,
        // which SignIn.start builds.
        assertTrue(again.isFinishing());
        Activity change = SignIn.start(again);
        ((EditText) change.findViewById(R.id.edit_old_password)).setText("9999");
        ((EditText) change.findViewById(R.id.edit_new_password)).setText("5678");
        change.findViewById(R.id.complete_button).performClick();
        // The old password is checked against the stored hash, so a wrong one leaves it as it was.
        assertEquals("旧密码输入错误", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.edit_old_password)).setText("1234");
        change.findViewById(R.id.complete_button).performClick();
        // With the right old password the hash is replaced and the screen closes.
        assertEquals(Md5Util.md5("5678", "UTF-8", true), PrefsHelper.getString("doctorAdvicePasswordzhangsan"));
        assertTrue(change.isFinishing());
    }

    @Test
    public void orderPasswordEyeTapShowsTheHiddenPasswordAndTheNextHidesIt() {
        Activity from = host();
        // The start is recorded on from and popped on the next line to build the screen.
        RouterHelper.start("me://SetDoctorPasswordActivity", from);
        // Destroyed at the end, so it leaves the event bus that hands the order password code on.
        ActivityController<SetDoctorPasswordActivity> screen = Robolectric.buildActivity(
                SetDoctorPasswordActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        try {
            Activity set = screen.get();
            EditText password = (EditText) set.findViewById(R.id.et_pwd);
            password.setText("1234");
            assertFalse(shown(password));

            // The presenter is read from the activity's private field, so the toggle can be called
            // without a view.
            PasswordSetPresenter presenter = (PasswordSetPresenter) field(set, "presenter");
            presenter.togglePasswordVisibility();
            assertTrue(shown(password));
            presenter.togglePasswordVisibility();
            assertFalse(shown(password));
        } finally {
            // Run in finally, so the screen is destroyed even when an assertion fails.
            screen.pause().stop().destroy();
        }
    }

    private static boolean shown(EditText edit) {
        // The mask keeps only the variation bits: a plain password variation gives false, and the
        // visible-password variation gives true.
        return (edit.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses; a lookup
     * failure becomes an AssertionError, which fails the test.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void feedbackGridAddsPickedPhotosBeforeTheAddTileAndDeletesThem() {
        Activity feedback = open("me://FeedbackActivity", host());
        RecyclerView grid = feedback.findViewById(R.id.photo_recyclerview);
        // The grid starts with only the add tile.
        assertEquals(1, grid.getAdapter().getItemCount());
        // A cancelled result adds nothing.
        feedbackResult(feedback, 85, Activity.RESULT_CANCELED, null);
        assertEquals(1, grid.getAdapter().getItemCount());
        // a gallery that answers OK without a picked photo: nothing is added (it used to crash)
        feedbackResult(feedback, 85, Activity.RESULT_OK, new Intent());
        assertEquals(1, grid.getAdapter().getItemCount());

        Intent picked = new Intent().setData(Uri.parse("content://media/external/images/1"));
        feedbackResult(feedback, 85, Activity.RESULT_OK, picked);
        // A picked image goes in before the add tile, giving two items.
        assertEquals(2, grid.getAdapter().getItemCount());
        Screens.waitFor(() -> grid.getChildCount() == 2);
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.image_delete).getVisibility());
        // The photo has a delete button and the add tile has none; deleting the photo leaves only
        // the tile.
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.image_delete).getVisibility());
        grid.getChildAt(0).findViewById(R.id.image_delete).performClick();
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /**
     * onActivityResult is protected, so it is called by reflection; getDeclaredMethod finds it
     * only when the activity's own class declares it.
     */
    private static void feedbackResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            java.lang.reflect.Method onResult = activity.getClass().getDeclaredMethod(
                    "onActivityResult", int.class, int.class, Intent.class);
            onResult.setAccessible(true);
            onResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity open(String key, Activity from) {
        RouterHelper.start(key, from);
        // Builds the screen from the newest start recorded on from.
        return SignIn.start(from);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the rows the RecyclerView has laid out, so a row outside the visible area would
     * be missing from the list.
     */
    private static List<String> menu(View root) {
        RecyclerView list = root.findViewById(R.id.function_recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.funcation_name));
        }
        return names;
    }

    /**
     * Matches on the row's name text and fails the test when no laid-out row has that name.
     */
    private static View menuRow(View root, String name) {
        RecyclerView list = root.findViewById(R.id.function_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.funcation_name))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    /** The fourth home tab: me://MeFragment in a host activity. */
    private MeFragment openMePage(FragmentActivity host) {
        MeFragment fragment = (MeFragment) Router.build("me://MeFragment").getFragment(host);
        // commitNow adds the fragment at once, so its view exists when this method returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.waitFor(() -> true);
        return fragment;
    }

    private static FragmentActivity host() {
        // A bare resumed FragmentActivity, used to host fragments and as the origin of starts.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }
}
