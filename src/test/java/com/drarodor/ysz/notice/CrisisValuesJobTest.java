package com.drarodor.ysz.notice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.testsupport.Screens;
import com.drarodor.ysz.nethospital.NethosTestBase;
import com.drarodor.ysz.notice.bean.CrisisNotice;
import com.drarodor.ysz.notice.crisis.CrisisNoticeCache;
import com.drarodor.ysz.notice.crisis.PushAliasBinder;
import com.drarodor.ysz.notice.ui.app.HistoryCrisisActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The crisis values received (notice://HistoryCrisisActivity, the history CrisisNoticeCache
 * keeps from the pushes) and confirming one by text or by a recorded voice (EmergencyRecordDialog,
 * CrisisConfirmService: HRD102001).
 */
@RunWith(RobolectricTestRunner.class)
public class CrisisValuesJobTest extends NethosTestBase {

    private HistoryCrisisActivity history;

    /** The hospital pushed the two crisis values of doctor 100001 (an earlier run's are gone). */
    @Before
    public void receiveCrisisValues() {
        for (CrisisNotice old : CrisisNoticeCache.getInstance().loadAll()) {
            CrisisNoticeCache.getInstance().deleteNotice(old.getMsgId());
        }
        PushAliasBinder.bindAlias("100001");
        PushMessagesJobTest.push(app, "100001", PushMessagesJobTest.crisisPayload(record("crisisValues", "msgId", "CV1001")));
        PushMessagesJobTest.push(app, "100001", PushMessagesJobTest.crisisPayload(record("crisisValues", "msgId", "CV1002")));
        waitFor(() -> CrisisNoticeCache.getInstance().loadAll().size() == 2);
        history = open("notice://HistoryCrisisActivity", null, HistoryCrisisActivity.class);
        waitFor(() -> texts(history).contains("患者郑七（门诊OP2003）血糖2.1mmol/L，低于危急值下限"));
    }

    /** Taps a notice of the list (the newest first; the pull header is row 0) and gives its dialog. */
    private Dialog tapNotice(int index) {
        ListView list = history.findViewById(com.drarodor.ysz.notice.R.id.crisis_listview);
        waitFor(() -> list.getChildCount() > index + 1);
        list.performItemClick(list.getChildAt(index + 1), index + 1, index + 1);
        return ShadowDialog.getLatestDialog();
    }

    private JSONObject crisis(String msgId) {
        return record("crisisValues", "msgId", msgId);
    }

    @Test
    public void crisisValuesAreConfirmedByTextAndByVoice() throws Exception {
        System.out.println("Screen: HistoryCrisisActivity " + texts(history));
        assertTrue(texts(history).containsAll(java.util.Arrays.asList("危急值",
                "患者周五（门诊OP2001）血钾6.8mmol/L，高于危急值上限，请及时处理")));

        // a value that needs no recording: confirmed by text
        Dialog text = tapNotice(0);
        tap(text.getWindow().getDecorView(), "确认");
        waitFor(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", crisis("CV1002").getString("confirmTypeCode"));
        assertEquals("已确定", crisis("CV1002").getString("confirmContent"));
        waitFor(() -> CrisisNoticeCache.getInstance().getNotice("CV1002").isConfirmed());

        // one that needs it: confirm waits for a recording, which goes to the hospital
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Dialog voice = tapNotice(1);
        View window = voice.getWindow().getDecorView();
        assertFalse(Screens.viewWithText(window, "确认").isEnabled());
        tap(window, "开始录音");
        tap(window, "停止录音");
        // the microphone's part: what the recorder wrote to the file it was given
        java.lang.reflect.Field path = voice.getClass().getDeclaredField("filePath");
        path.setAccessible(true);
        byte[] recorded = "#!AMR\n recorded confirmation".getBytes("UTF-8");
        Files.write(new File((String) path.get(voice)).toPath(), recorded);
        tap(window, "确认");
        waitFor(() -> crisis("CV1001").getBooleanValue("confirmed"));
        assertEquals("2", crisis("CV1001").getString("confirmTypeCode"));
        assertArrayEquals(recorded, backend.store().file(crisis("CV1001").getString("confirmContent")).content);
        waitFor(() -> CrisisNoticeCache.getInstance().getNotice("CV1001").isConfirmed());
    }

    @Test
    public void theLoadedListLeavesNoWaitDialogUp() {
        // the history's first load is over (receiveCrisisValues waited for its rows)
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest != null && latest.isShowing());
    }

    @Test
    public void aValueConfirmedElsewhereIsRefused() {
        // confirmed at the hospital's own workstation meanwhile
        crisis("CV1002").put("confirmed", true);
        Dialog text = tapNotice(0);
        tap(text.getWindow().getDecorView(), "确认");
        waitFor(() -> "提交失败请重新尝试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(CrisisNoticeCache.getInstance().getNotice("CV1002").isConfirmed());
    }

    @Test
    public void aValueWithoutATimeIsListed() {
        // guards CrisisNotice: a notice without msgDatetime threw NullPointerException in the history list
        JSONObject untimed = JSONObject.parseObject(PushMessagesJobTest.payload("CV1004", "1", "危急值提醒",
                "患者周五（门诊OP2001）血钠118mmol/L，低于危急值下限", "100001", "0", "{}"));
        untimed.remove("msgDatetime");
        PushMessagesJobTest.push(app, "100001", untimed.toJSONString());
        waitFor(() -> CrisisNoticeCache.getInstance().getNotice("CV1004") != null);
        history = open("notice://HistoryCrisisActivity", null, HistoryCrisisActivity.class);
        waitFor(() -> texts(history).contains("患者周五（门诊OP2001）血钠118mmol/L，低于危急值下限"));
    }
}
