/*
 * Drives the family-doctor, health-education and blood-chart screens under Robolectric against a
 * BackendServer started anew for each test, with the hospital, the doctor's herenId and name put
 * in preferences first. Each screen is opened through its RouterHelper key from a blank host
 * activity, and open, next and nextIntent turn every started intent into a real, visible activity.
 * see and tap poll and click by visible text, idling the main looper so posted work runs first.
 * sign, deathRecord, addReading and direct store edits read or seed the server's data, so
 * assertions can check both what a screen shows and what it sent.
 */
package com.drarodor.ysz.familydoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hrd.zljy.config.UrlConfig;
import com.drarodor.stub.backend.BackendServer;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.bloodglucose.ui.app.BloodChartActivity;
import com.github.mikephil.charting.data.LineData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The family part's screens, opened by their router keys as the home grid opens them (or by the
 * taps that open them), against the back-end stand-in with the seed doctor zhangsan (herenId
 * 100001, hospital 453) logged in, on a tall screen so that whole lists show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FamilyJobsTest {

    /**
     * The server for the current test, replaced in logIn and stopped in stop, so data a test adds
     * to its store never reaches the next test.
     */
    private BackendServer server;

    @Before
    public void logIn() {
        // The hosts this server reports are handed to UrlConfig, so every request the screens
        // build goes to it.
        server = BackendServer.start(0);
        UrlConfig.getInstance().initAll(server.hodHost(), server.nethosHost());
        // The signed-in doctor's identity; tests that overwrite herenId afterwards switch the
        // doctor only for screens they open after that.
        PrefsHelper.putString("hospitalId", "453");
        PrefsHelper.putString("herenId", "100001");
        PrefsHelper.putString("name", "张明");
    }

    @After
    public void stop() {
        // Only the server is stopped here; the preferences written in logIn or by a test stay in
        // the process's preference store.
        server.stop();
    }

    @Test
    public void familyDoctorHubShowsItsThreeTabsSearchAndMoreMenu() {
        // An empty bundle lands on the hub's first tab, the pending sign-ups, as the 待审核 and 待随访
        // texts show.
        Activity hub = open("familydoctor://SignMainActivity", new Bundle());
        see(hub, "王秀英");
        List<String> texts = Screens.texts(hub);
        assertTrue(texts.toString(), texts.contains("李建国") && texts.contains("待审核") && texts.contains("待随访"));
        // another doctor's sign-up, and a family already signed, are not in this tab
        assertFalse(texts.contains("孙丽"));
        assertFalse(texts.contains("赵敏"));

        tap(hub, "已签约");
        see(hub, "赵敏家庭");
        see(hub, "高血压(2)");

        tap(hub, "待随访");
        see(hub, "钱志强");
        hub.findViewById(R.id.search_image).performClick();
        // The search opened from this tab is told where it came from through the fromWhere extra.
        assertEquals("unserver", nextIntent().getStringExtra("fromWhere"));

        hub.findViewById(R.id.more_image).performClick();
        // The more icon shows a popup menu, which is read back from the application shadow as the
        // latest popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView(), "我的团队");
        assertEquals(com.drarodor.ysz.familydoctor.ui.activity.FamdocGroupInfoActivity.class.getName(),
                nextIntent().getComponent().getClassName());
    }

    @Test
    public void renewalsDueListTheDoctorsSignsDueAndNoneForAnotherDoctor() {
        // the home card's 待续签 tile: the signed tab, its second sub-tab
        Bundle renewals = new Bundle();
        // towhere picks the signed tab and subIndex 1 its second sub-tab, the renewals due.
        renewals.putString("towhere", "clickToSign");
        renewals.putInt("subIndex", 1);
        Activity hub = open("familydoctor://SignMainActivity", renewals);
        see(hub, "吴伟");
        assertTrue(Screens.texts(hub).contains("签约时间"));
        assertFalse(Screens.texts(hub).contains("王秀英"));

        // a doctor with no renewals due gets the empty notice
        PrefsHelper.putString("herenId", "100002");
        Activity other = open("familydoctor://SignMainActivity", renewals);
        see(other, "暂无已签约患者");
    }

    @Test
    public void approvingASignUpSavesItsLabelsAndRefusingMarksItRefused() {
        Activity hub = open("familydoctor://SignMainActivity", new Bundle());
        see(hub, "王秀英");
        tap(hub, "王秀英");
        Activity confirm = next();
        see(confirm, "110101195001010021");
        List<String> texts = Screens.texts(confirm);
        assertTrue(texts.toString(), texts.contains("女") && texts.contains("1950-01-01") && texts.contains("13900000001"));
        see(confirm, "健康人群");

        // the healthy-population label can't go with others: the screen refuses before sending
        tap(confirm, "健康人群");
        tap(confirm, "同意");
        confirm(YES);
        assertEquals("存在与健康人群标签冲突标签，请确认！",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("20", sign(3001).getString("signStatus"));

        // The second tap takes the healthy label off again, and a diabetes label is added instead.
        tap(confirm, "健康人群");
        tap(confirm, "糖尿病");
        tap(confirm, "同意");
        confirm(YES);
        // signStatus moves from 20 to 0 on approval and, below, to 30 on refusal; the waits poll
        // the store because the request completes asynchronously.
        Screens.waitFor(() -> "0".equals(sign(3001).getString("signStatus")));
        // label holds a bit sum: the three labels left chosen carry the bits 1, 2 and 4, giving 7.
        assertEquals(1 + 2 + 4, sign(3001).getIntValue("label"));
        // After approving, the screen starts the person's detail screen, carrying the sign's id.
        Intent detail = nextIntent();
        assertEquals("3001", detail.getStringExtra("signId"));

        // refusing another: its labels stay as they were, the screen marks it refused
        Activity hub2 = open("familydoctor://SignMainActivity", new Bundle());
        see(hub2, "李建国");
        tap(hub2, "李建国");
        Activity refuse = next();
        see(refuse, "110101194802020033");
        tap(refuse, "拒绝");
        confirm(YES);
        Screens.waitFor(() -> "30".equals(sign(3002).getString("signStatus")));
        // The refused sign keeps its labels; the screen hides its approve and refuse buttons and
        // suffixes its title.
        Screens.waitFor(() -> refuse.findViewById(R.id.confirm_layout).getVisibility() == View.GONE);
        assertTrue(((TextView) refuse.findViewById(R.id.combo_name_text)).getText().toString().endsWith("已拒绝"));
    }

    @Test
    public void signedFamiliesOpenTheirMembersAndLabelsTheirPeopleWithTheAbnormalToggle() {
        Bundle signed = new Bundle();
        signed.putString("towhere", "clickToSign");
        signed.putInt("subIndex", 0);
        Activity hub = open("familydoctor://SignMainActivity", signed);
        see(hub, "赵敏家庭");
        see(hub, "糖尿病(1)");
        List<String> texts = Screens.texts(hub);
        assertTrue(texts.toString(), texts.contains("周芳家庭") && texts.contains("2人"));

        // a household: its members, the master marked
        tap(hub, "赵敏家庭");
        Activity family = next();
        see(family, "钱志强");
        texts = Screens.texts(family);
        assertTrue(texts.toString(), texts.contains("赵敏家庭") && texts.contains("户主") && texts.contains("血压值：150/95mmHg"));

        // a label of abnormal values: its people; the toggle keeps those with abnormal readings
        tap(hub, "血压异常(2)");
        Activity label = next();
        see(label, "周芳");
        assertTrue(Screens.texts(label).contains("钱志强"));
        // a householder bound into a row that showed another's reading shows 户主 again, unshaded
        RecyclerView rows = label.findViewById(R.id.swipe_target);
        com.drarodor.ysz.familydoctor.adapter.LabelSignedAdapter people =
                (com.drarodor.ysz.familydoctor.adapter.LabelSignedAdapter) rows.getAdapter();
        RecyclerView.ViewHolder row = people.createViewHolder(rows, 0);
        TextView mark = row.itemView.findViewById(R.id.master_name_text);
        // The row's position is looked up by name in the adapter's list, so the check does not
        // depend on the order the server returned.
        people.bindViewHolder(row, people.labelSigneds.indexOf(
                people.labelSigneds.stream().filter(p -> "钱志强".equals(p.getPatName())).findFirst().get()));
        assertEquals("血压值：150/95mmHg", mark.getText().toString());
        people.bindViewHolder(row, people.labelSigneds.indexOf(
                people.labelSigneds.stream().filter(p -> "周芳".equals(p.getPatName())).findFirst().get()));
        // A householder row without a reading must show 户主 with no background left over from the
        // row bound before.
        assertEquals("户主", mark.getText().toString());
        assertNull(mark.getBackground());
        // The toggle is the toolbar's right image of BaseActivity; it shows only on a label of
        // abnormal values.
        View toggle = ((com.drarodor.framework.common.base.BaseActivity) label).rightImageView;
        assertEquals(View.VISIBLE, toggle.getVisibility());
        toggle.performClick();
        see(label, "钱志强");
        assertFalse(Screens.texts(label).contains("周芳"));

        // a label nobody carries shows the empty notice
        tap(hub, "健康人群(0)");
        see(next(), "暂无签约患者");
    }

    @Test
    public void theAbnormalToggleFiltersEveryLoadedPage() {
        // 29 more people with the label: a second page (30 a page) holding one with a reading
        for (int i = 0; i < 29; i++) {
            JSONObject sign = new JSONObject();
            sign.put("signId", 3100 + i);
            sign.put("herenId", "100001");
            sign.put("patName", "签约" + i);
            sign.put("idCard", "ID" + i);
            sign.put("masterIdCard", "ID" + i);
            sign.put("signStatus", "0");
            sign.put("label", 8);
            // Only the last added person gets a reading, so that row falls on the second page and
            // the abnormal rows span both pages.
            if (i == 28) {
                sign.put("hbdData", "160/100mmHg");
            }
            server.store().add("familySigns", sign);
        }
        Bundle extras = new Bundle();
        extras.putString("labelCode", "8");
        extras.putString("labelName", "血压异常");
        extras.putString("ifExcepted", "1");
        Activity label = open("familydoctor://LabelSignedActivity", extras);
        RecyclerView rows = label.findViewById(R.id.swipe_target);
        java.util.function.Supplier<List<String>> shown = () -> ((com.drarodor.ysz.familydoctor.adapter.LabelSignedAdapter)
                rows.getAdapter()).labelSigneds.stream().map(p -> p.getPatName()).collect(java.util.stream.Collectors.toList());
        Screens.waitFor(() -> shown.get().size() == 30);
        // the list's load-more callback: the second page
        ((com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeLoadMoreListener) label).onLoadMore();
        Screens.waitFor(() -> shown.get().size() == 31);

        // the toggle after the second page: exactly the abnormal rows of both pages, then all once
        // (it used to append a stale snapshot's rows to the shown ones)
        View toggle = ((com.drarodor.framework.common.base.BaseActivity) label).rightImageView;
        // With both pages loaded, the first toggle must keep exactly the two abnormal rows, in
        // list order, one from each page.
        toggle.performClick();
        assertEquals(java.util.Arrays.asList("钱志强", "签约28"), shown.get());
        toggle.performClick();
        assertEquals(31, shown.get().size());
        // The second toggle restores all 31 rows; a set of the same size proves no row was added
        // twice.
        assertEquals(31, new java.util.HashSet<>(shown.get()).size());
    }

    @Test
    public void memberDetailShowsThePersonAndSavesEditedLabels() {
        Bundle extras = new Bundle();
        extras.putString("signId", "3006");
        extras.putString("patName", "周芳");
        Activity detail = open("familydoctor://SignDetailActivity", extras);
        see(detail, "110101196506060062");
        List<String> texts = Screens.texts(detail);
        assertTrue(texts.toString(), texts.contains("周芳") && texts.contains("血压异常") && texts.contains("老年人")
                && texts.contains("1965-06-06") && texts.contains("东城区和平路12号"));

        tap(detail, "编辑");
        see(detail, "健康人群");
        // nothing chosen: the screen asks for a label and sends nothing
        tap(detail, "高血压");
        tap(detail, "老年人");
        tap(detail, "血压异常");
        tap(detail, "保存");
        assertEquals("请选择患者标签", toast());
        assertEquals(13, sign(3006).getIntValue("label"));

        tap(detail, "糖尿病");
        tap(detail, "保存");
        // With only the diabetes label chosen, its single bit, 2, is saved and the screen leaves
        // edit mode.
        Screens.waitFor(() -> sign(3006).getIntValue("label") == 2);
        see(detail, "编辑");
        Screens.waitFor(() -> "修改成功".equals(toast()));
    }

    @Test
    public void followUpQuestionnairesAreChosenFilledInAndListedInTheHistory() {
        Bundle extras = new Bundle();
        extras.putString("signId", "3003");
        extras.putString("patName", "赵敏");
        Activity detail = open("familydoctor://SignDetailActivity", extras);
        see(detail, "110101198003030044");
        // The detail's edit icon opens the questionnaire chooser for this person.
        detail.findViewById(R.id.edit_image).performClick();
        Activity choose = next();
        see(choose, "高血压患者随访表");
        List<String> texts = Screens.texts(choose);
        assertTrue(texts.toString(), texts.contains("慢病随访") && texts.contains("老年人健康管理"));

        // the history: the questionnaire she answered today
        tap(choose, "历史");
        Activity history = next();
        see(history, "糖尿病患者随访表");
        // The history's date is compared with today's, since the server dates her answered
        // questionnaire relative to the day the test runs.
        assertTrue(Screens.texts(history).contains("随访日期：" + java.time.LocalDate.now()));

        // filling one in: the stand-in's page for her, whose submit link brings her detail back
        tap(choose, "高血压患者随访表");
        Activity edit = next();
        android.webkit.WebView web = edit.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The form page's URL is built from the server's base URL with the questionnaire id and
        // the person's ID card, then the doctor's herenId and hospital id.
        assertTrue(url, url.startsWith(server.baseUrl() + "/files/family_questionnaire.html?questionnaireId=Q01&idCard=110101198003030044"));
        assertTrue(url, url.contains("&herenId=100001&hosId=453"));
        // The success link is fed straight to the WebViewClient, as the page's submit would; the
        // screen toasts and starts the detail again.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "holoke://questionnaireSucc");
        assertEquals("提交成功", toast());
        Activity back = next();
        see(back, "110101198003030044");

        // someone with no answered questionnaire
        Bundle none = new Bundle();
        none.putString("idCard", "110101196506060062");
        see(open("familydoctor://VisitQuestionHistoryListActivity", none), "该用户没有问卷记录");
    }

    @Test
    public void toBeFollowedUpByQuarterAndNotServed() {
        Bundle visits = new Bundle();
        visits.putString("towhere", "clickToWaitVisit");
        visits.putInt("subIndex", 0);
        Activity hub = open("familydoctor://SignMainActivity", visits);
        see(hub, "高血压患者随访表");
        List<String> texts = Screens.texts(hub);
        assertTrue(texts.toString(), texts.contains("钱志强") && texts.contains("周芳") && texts.contains(java.time.LocalDate.now().toString()));

        // another quarter: a follow-up planned in it, the current quarter's not
        int current = (java.time.LocalDate.now().getMonthValue() - 1) / 3 + 1;
        // other is 2 when the current quarter is 1 and 1 otherwise, so it never equals current.
        int other = current == 1 ? 2 : 1;
        // other * 3 - 1 is the middle month of that quarter, so the 10th of it lies inside it
        // whatever the year: quarter 2 gives May.
        java.time.LocalDate inOther = java.time.LocalDate.of(java.time.LocalDate.now().getYear(), other * 3 - 1, 10);
        JSONObject plan = new JSONObject();
        plan.put("docHerenId", "100001");
        plan.put("idCard", "110101198003030044");
        plan.put("patientName", "赵敏");
        plan.put("questionnaireId", "Q02");
        plan.put("questionnaireName", "糖尿病患者随访表");
        // The plan's date is stored as a day count from today, negative when the other quarter has
        // already passed.
        plan.put("dayOffset", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), inOther));
        server.store().add("familyVisitPlans", plan);
        hub.findViewById(R.id.filter_image).performClick();
        PopupWindow quarters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The array maps quarter number minus one to its label, picking the other quarter's entry.
        tap(quarters.getContentView(), new String[] {"一季度", "二季度"}[other - 1]);
        see(hub, "赵敏");
        assertFalse(Screens.texts(hub).contains("钱志强"));
        // a quarter with none planned
        hub.findViewById(R.id.filter_image).performClick();
        quarters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The picks are a quarter that is neither current nor other: current 1 (other 2) gives
        // three, 2 gives three, 3 (other 1) gives four, 4 gives three.
        tap(quarters.getContentView(), new String[] {"三季度", "三季度", "四季度", "三季度"}[current - 1]);
        see(hub, "暂无" + new String[] {"三", "三", "四", "三"}[current - 1] + "季度待随访");

        // not served this year: the signed without an answered questionnaire; a tap opens the detail
        visits.putInt("subIndex", 1);
        Activity unserved = open("familydoctor://SignMainActivity", visits);
        see(unserved, "周芳");
        assertTrue(Screens.texts(unserved).contains("钱志强"));
        assertFalse(Screens.texts(unserved).contains("赵敏"));
        tap(unserved, "周芳");
        assertEquals("3006", nextIntent().getStringExtra("signId"));
    }

    @Test
    public void aToBeFollowedUpRowOpensItsQuestionnaireWithThePersonsSexFromTheIdCard() {
        Bundle visits = new Bundle();
        visits.putString("towhere", "clickToWaitVisit");
        visits.putInt("subIndex", 0);
        Activity hub = open("familydoctor://SignMainActivity", visits);
        see(hub, "钱志强");
        tap(hub, "钱志强");
        // The questionnaire intent carries the row's ID card and a sex extra the screen works out
        // from that card, since the test gives no sex.
        Intent his = nextIntent();
        assertEquals("110101197805050051", his.getStringExtra("idCard"));
        assertEquals("男", his.getStringExtra("sex"));
        tap(hub, "周芳");
        assertEquals("女", nextIntent().getStringExtra("sex"));
    }

    @Test
    public void aToBeFollowedUpListAnsweredAfterTheHubIsClosedReachesNothing() {
        Bundle visits = new Bundle();
        visits.putString("towhere", "clickToWaitVisit");
        visits.putInt("subIndex", 0);
        // Started from a blank host and then built by hand with visible(), so the pager's page
        // gets its visibility hint and asks for the list.
        RouterHelper.startWithBundle("familydoctor://SignMainActivity", Robolectric.buildActivity(Activity.class).setup().get(), visits);
        org.robolectric.android.controller.ActivityController<com.drarodor.ysz.familydoctor.ui.activity.SignMainActivity> hub =
                Robolectric.buildActivity(com.drarodor.ysz.familydoctor.ui.activity.SignMainActivity.class, nextIntent()).setup().visible();
        // the page's visibility hint asks for the list (one task at a time, so that its answer
        // waits); the doctor leaves before the answer is in
        long end = System.currentTimeMillis() + 10_000;
        android.app.Dialog loading = null;
        // Main-looper tasks run one at a time, for up to 10 s, until the loading dialog shows: the
        // request is out but its answer has not been delivered yet.
        while ((loading == null || !loading.isShowing()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        }
        assertTrue(loading != null && loading.isShowing());
        RecyclerView list = beVisitList(hub.get().getWindow().getDecorView());
        assertEquals(0, list.getAdapter().getItemCount());
        // The hub is destroyed while the answer is still pending.
        hub.pause().stop().destroy();
        end = System.currentTimeMillis() + 2_000;
        // For up to 2 s the looper is idled every 20 ms so a late answer's callback gets its
        // chance to run; the list must stay empty throughout.
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The to-be-followed-up page's list under root. */
    private static RecyclerView beVisitList(View root) {
        // Depth-first over the view tree; returns the first RecyclerView whose adapter is a
        // BeVisitAdapter, or null when none is found.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof com.drarodor.ysz.familydoctor.adapter.BeVisitAdapter) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = beVisitList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void searchFindsPeopleByNameAndFamiliesByAddress() {
        Activity search = openSearch("FromSign");
        TextView keyword = search.findViewById(R.id.search_edit);
        keyword.setText("钱");
        see(search, "钱志强");
        assertTrue(Screens.texts(search).contains("东城区和平路8号"));

        // (a mode switch searches the current keyword again: cleared first, so no answer arrives late)
        keyword.setText("");
        tap(search, "按地址");
        keyword.setText("和平路");
        see(search, "赵敏家庭");
        List<String> texts = Screens.texts(search);
        assertTrue(texts.toString(), texts.contains("签约人数：2人") && texts.contains("周芳家庭"));
        tap(search, "赵敏家庭");
        assertEquals("110101198003030044", nextIntent().getStringExtra("masterIdCard"));

        keyword.setText("");
        tap(search, "按姓名");
        // A name matching nobody gives the not-found notice.
        keyword.setText("张三");
        see(search, "未搜索到该用户");

        // from the pending tab: those awaiting approval, a tap opens the approval
        Activity pending = openSearch("todoSign");
        ((TextView) pending.findViewById(R.id.search_edit)).setText("李");
        see(pending, "李建国");
        assertTrue(Screens.texts(pending).contains("续签"));
        tap(pending, "李建国");
        assertEquals(com.drarodor.ysz.familydoctor.ui.activity.SignConfirmActivity.class.getName(),
                nextIntent().getComponent().getClassName());
    }

    @Test
    public void aSearchAnsweredAfterTheFieldIsClearedShowsNothing() {
        Activity search = openSearch("FromSign");
        TextView keyword = search.findViewById(R.id.search_edit);
        keyword.setText("钱");
        keyword.setText("");
        // the answer for 钱 arrives after the field was cleared: it must not bring the list back
        // (once no call is running, its answer waits on the main looper)
        Screens.waitFor(() -> com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, search.findViewById(R.id.search_recyclerview).getVisibility());
        assertFalse(Screens.texts(search).contains("钱志强"));
    }

    @Test
    public void myTeamAndItsQrCodeWithTheLogo() {
        Activity team = open("familydoctor://FamdocGroupInfoActivity", new Bundle());
        see(team, "由全科医生、护士和公卫医生组成，为幸福里社区的签约居民提供随访和健康管理。");

        Activity qr = open("familydoctor://FamdocQrCodeActivity", new Bundle());
        see(qr, "幸福里家庭医生团队");
        assertTrue(Screens.texts(qr).contains("示例机构六 | 全科医学科"));
        android.widget.ImageView code = qr.findViewById(R.id.qrcode_image);
        // The QR image is set asynchronously, so the test waits until the view holds a
        // BitmapDrawable.
        Screens.waitFor(() -> code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // the code, drawn with the team's logo from the stand-in into the cache and read back at 230dp
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) code.getDrawable()).getBitmap();
        // The bitmap's width must equal 230dp converted to pixels for this activity's density.
        assertEquals(com.drarodor.framework.common.tools.device.DensityUtil.dp2px(qr, 230), bitmap.getWidth());

        // a doctor in no team
        PrefsHelper.putString("herenId", "300001");
        see(open("familydoctor://FamdocGroupInfoActivity", new Bundle()), "未加入家庭医生团队");
    }

    @Test
    public void deathRecordsAreListedSearchedAddedAndEdited() {
        Bundle title = new Bundle();
        title.putString("title", "死亡记录");
        Activity records = open("familydoctor://DeadRecordActivity", title);
        see(records, "冯秀兰");
        List<String> texts = Screens.texts(records);
        // The records are listed with the first name's record ahead of the second, as the index
        // comparison checks.
        assertTrue(texts.toString(), texts.indexOf("冯秀兰") < texts.indexOf("郑国华") && texts.contains("2026-11-20 03:10"));

        records.findViewById(R.id.search_layout).performClick();
        Activity search = next();
        TextView keyword = search.findViewById(R.id.search_edit);
        keyword.setText("郑");
        see(search, "郑国华");
        assertFalse(Screens.texts(search).contains("冯秀兰"));
        keyword.setText("无此人");
        see(search, "未搜索到结果");

        // adding: a signed person found by name, then the form
        records.findViewById(R.id.add_img).performClick();
        Activity pick = next();
        ((TextView) pick.findViewById(R.id.search_edit)).setText("周芳");
        see(pick, "东城区和平路12号");
        tap(pick, "周芳");
        Activity add = next();
        see(add, "周芳死亡记录");
        tap(add, "添加");
        // Without a death time the add is refused with a toast before anything is sent.
        assertEquals("请选择死亡时间", toast());
        add.findViewById(R.id.dead_time_layout).performClick();
        // The time picker dialog is confirmed with its preset value.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((TextView) add.findViewById(R.id.address_edit)).setText("家中");
        ((TextView) add.findViewById(R.id.disease_edit)).setText("高血压");
        ((TextView) add.findViewById(R.id.dead_reason_edit)).setText("脑出血");
        ((TextView) add.findViewById(R.id.dead_diagnose_edit)).setText("高血压脑出血");
        tap(add, "添加");
        Screens.waitFor(() -> "添加成功".equals(toast()));
        JSONObject added = deathRecord("110101196506060062");
        assertEquals("脑出血", added.getString("deadReason"));
        // ifGoToHospital is saved as 1 though the test never sets it: the form's preset value.
        assertEquals("1", added.getString("ifGoToHospital"));
        see(next(), "周芳");

        // editing one: its details in the form, 编辑 then 保存
        tap(records, "郑国华");
        Activity edit = next();
        Screens.waitFor(() -> "家中".equals(((TextView) edit.findViewById(R.id.address_edit)).getText().toString()));
        assertEquals("2026-10-05 14:30", ((TextView) edit.findViewById(R.id.time_text)).getText().toString());
        tap(edit, "编辑");
        ((TextView) edit.findViewById(R.id.dead_reason_edit)).setText("急性心力衰竭");
        tap(edit, "保存");
        Screens.waitFor(() -> "急性心力衰竭".equals(deathRecord("110101193808080081").getString("deadReason")));
        // The store keeps the time with seconds while the edit screen shows it to the minute.
        assertEquals("2026-10-05 14:30:00", deathRecord("110101193808080081").getString("deadTime"));
    }

    private JSONObject deathRecord(String idCard) {
        // Scans the store's death records by ID card; an AssertionError names the missing card, so
        // the test fails clearly instead of with a null.
        for (JSONObject record : server.store().list("familyDeathRecords")) {
            if (idCard.equals(record.getString("idCard"))) {
                return record;
            }
        }
        throw new AssertionError("no death record for " + idCard);
    }

    private JSONObject sign(int signId) {
        // Finds a sign in the store by its numeric signId, failing the test when none has it.
        for (JSONObject sign : server.store().list("familySigns")) {
            if (sign.getIntValue("signId") == signId) {
                return sign;
            }
        }
        throw new AssertionError("no sign " + signId);
    }

    @Test
    public void healthEducationFilesAreListedDownloadedAndTheirCacheDeleted() {
        // The department preference is keyed by the doctor's herenId.
        PrefsHelper.putString("selectedDeptCode100001", "0101");
        // Storage permissions are granted up front, so the download and cache paths run without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity list = open("healtheducation://HealthEducationsActivity", new Bundle());
        see(list, "高血压饮食指导.pdf");
        List<String> texts = Screens.texts(list);
        assertTrue(texts.toString(), texts.contains("糖尿病足护理.docx") && texts.contains("200.00KB"));

        java.io.File cached = new java.io.File(com.drarodor.framework.common.tools.storage.DiskCacheUtils.getFilePath("高血压饮食指导.pdf"));
        // The cache file is removed first, so the file starts as not downloaded whatever an
        // earlier run left.
        cached.delete();
        // a file not downloaded: a long press offers nothing
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        longPress(list, "高血压饮食指导.pdf");
        // The latest dialog being unchanged shows the long press opened nothing.
        assertEquals(before, org.robolectric.shadows.ShadowDialog.getLatestDialog());

        tap(list, "高血压饮食指导.pdf");
        startDownloadService();
        // The download is complete when the cache file holds 204800 bytes, 200 × 1024.
        Screens.waitFor(() -> cached.length() == 204800);
        see(list, "高血压饮食指导.pdf");

        longPress(list, "高血压饮食指导.pdf");
        // Once downloaded, a long press offers a support-library dialog; confirming it deletes the
        // cached file.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        confirm(YES);
        assertFalse(cached.exists());
        assertEquals("删除缓存成功", toast());
    }

    /** FileDownloader asks for its service; Robolectric starts none, so the test does, as Android would. */
    private static void startDownloadService() {
        // If FileDownloader is already connected, nothing needs starting; otherwise the test waits
        // for its service intent and builds and starts that service itself.
        if (com.liulishuo.filedownloader.FileDownloader.getImpl().isServiceConnected()) {
            return;
        }
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(com.liulishuo.filedownloader.services.FileDownloadService.SharedMainProcessService.class, intent)
                .create().startCommand(0, 1);
    }

    private static void longPress(Activity activity, String text) {
        // From the view showing the text, climbs parents until one accepts long clicks, then idles
        // so the click's posted work runs.
        View view = Screens.viewWithText(activity.getWindow().getDecorView(), text);
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bloodChartDrawsOneLinePerDayWithTheNormalBand() {
        // Three readings over two days, two yesterday and one today, so the chart gets one line
        // per day: 2 data sets, 3 entries.
        addReading("空腹", "6.2", -1, "07:00:00");
        addReading("餐后", "12.5", -1, "09:00:00");
        addReading("空腹", "5.4", 0, "00:00:00");
        BloodChartActivity chart = (BloodChartActivity) open("bloodglucose://BloodChartActivity?visitNo=V9&patientId=P2002", new Bundle());
        Screens.waitFor(() -> chart.getChart().getData() != null);
        LineData data = chart.getChart().getData();
        assertEquals(2, data.getDataSetCount());
        assertEquals(3, data.getEntryCount());
        // twenty limit lines from 3.9 up towards 10.0 (the stand-in's normal range) make the band
        assertEquals(20, chart.getChart().getAxisLeft().getLimitLines().size());
        assertEquals(3.9f, chart.getChart().getAxisLeft().getLimitLines().get(0).getLimit(), 0.001f);
        RecyclerView labels = chart.findViewById(R.id.label_recycler);
        // The label list holds one entry per day line.
        assertEquals(2, labels.getAdapter().getItemCount());
    }

    private void addReading(String name, String value, int dayOffset, String at) {
        // Seeds one glucose reading for patient P2002, visit V9, matching the chart's query
        // parameters; dayOffset is days from today.
        JSONObject reading = new JSONObject();
        reading.put("patientId", "P2002");
        reading.put("visitNo", "V9");
        reading.put("dataName", name);
        reading.put("dataValue", value);
        reading.put("dayOffset", dayOffset);
        reading.put("time", at);
        server.store().add("bloodGlucose", reading);
    }

    // ---- helpers: open a screen as the program does, follow its taps, read what it shows

    /** Opens the screen of a router key with the bundle the opening screen hands on. */
    /** The family-doctor search, as opened from the given tab (its fromWhere). */
    private static Activity openSearch(String fromWhere) {
        // fromWhere tells the search which tab opened it, which decides what it searches.
        Bundle bundle = new Bundle();
        bundle.putString("fromWhere", fromWhere);
        return open("familydoctor://FamDocSearchActivity", bundle);
    }

    static Activity open(String key, Bundle bundle) {
        // A blank host stands in for the opening screen; RouterHelper starts the target from it,
        // and next builds what was started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.startWithBundle(key, from, bundle);
        return next();
    }

    /** The next screen started, as Android would start it. */
    static Activity next() {
        // Consumes the next started intent and builds its activity class by name, set up and made
        // visible as Android would; an unknown class fails the test.
        Intent intent = nextIntent();
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent nextIntent() {
        // Waits until some activity was started, then takes it off the queue, so each call
        // consumes exactly one intent in start order.
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits (the pages' visibility hints arrive after 300 ms) until the screen shows the text. */
    static void see(Activity activity, String text) {
        Screens.waitFor(() -> {
            // Each poll idles the main looper 100 ms ahead, so hints posted 300 ms later arrive
            // within three polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Screens.texts(activity).contains(text);
        });
    }

    static void tap(Activity activity, String text) {
        // Fails with the text when nothing visible shows it, then idles so the click's posted work
        // runs.
        assertTrue("nothing to tap: " + text, tap(activity.getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean tap(View view, String text) {
        // Hidden views and their whole subtrees are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // EditTexts are left out, so text typed into a field is never taken for a button.
        if (view instanceof TextView && !(view instanceof android.widget.EditText)
                && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            // Climbs from the text view to the nearest ancestor with a click listener; with none,
            // the text view itself is clicked.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    target = v;
                    break;
                }
            }
            target.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first: the first visible match in child order is tapped and the search
                // stops.
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Presses a button of the latest dialog. */
    static void confirm(int which) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(which)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        // Idles first so a toast posted by the last action has been shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static final int YES = DialogInterface.BUTTON_POSITIVE;
}
