package com.drarodor.ysz.nethospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.nethospital.ui.app.NetHosClinicSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Reception settings (nethos://NetHosClinicSettingActivity, from the Me page): the modes the
 * doctor may receive in with category, fee and quota (doctor/register-category); opening and
 * closing a mode (doctor/status) and choosing its category.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceptionSettingsJobTest extends NethosTestBase {

    private NetHosClinicSettingActivity settings;

    private View row(int position) {
        RecyclerView list = settings.findViewById(NetHospitalResources.Id.swipe_target);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void type(int position, int editId, String text) {
        ((EditText) row(position).findViewById(editId)).setText(text);
    }

    private JSONObject reception() {
        return record("nethosReceptions", "docId", "P0001");
    }

    private JSONObject category(String id) {
        for (Object category : reception().getJSONArray("categories")) {
            if (id.equals(((JSONObject) category).getString("registerCategoryId"))) {
                return (JSONObject) category;
            }
        }
        return null;
    }

    @Test
    public void doctorOpensAModeWithFeeAndQuotaAndSwitchesACategory() {
        settings = open("nethos://NetHosClinicSettingActivity", null, NetHosClinicSettingActivity.class);
        waitFor(() -> texts(settings).contains("复诊开药号"));
        System.out.println("Screen: NetHosClinicSettingActivity " + texts(settings));
        assertTrue(texts(settings).containsAll(Arrays.asList("接诊设置", "图文咨询", "图文咨询号", "20",
                "剩余号源/总号源", "7/10", "复诊开药", "10", "号源数", "20")));

        // open the prescription-renewal mode at 15 yuan, 30 a day
        type(1, NetHospitalResources.Id.register_fee_text, "15");
        type(1, NetHospitalResources.Id.register_num_text, "30");
        row(1).findViewById(NetHospitalResources.Id.switch_parent).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("开启复诊开药接诊成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(9, reception().getIntValue("receptionMode"));
        assertEquals(15.0, category("C801").getDoubleValue("servicePrice"), 0.001);
        assertEquals(30, category("C801").getIntValue("limitedQuantity"));
        // the IM account the platform gives for receiving is kept for the chat
        assertEquals("doc_p0001", PrefsHelper.getString2("neteastAcount" + "D0001"));
        assertTrue(texts(settings).contains("30/30"));

        // close the text mode, pick its expert category and open it again
        row(0).findViewById(NetHospitalResources.Id.switch_parent).performClick();
        waitFor(() -> reception().getIntValue("receptionMode") == 8
                && !((android.widget.Switch) row(0).findViewById(NetHospitalResources.Id.switch_button)).isChecked());
        row(0).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View choices = popup.getContentView();
        RecyclerView categories = choices.findViewById(NetHospitalResources.Id.category_recyclerview);
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        choices.findViewById(NetHospitalResources.Id.confirm_category_text).performClick();
        waitFor(() -> texts(settings).contains("专家图文咨询号"));
        type(0, NetHospitalResources.Id.register_num_text, "5");
        row(0).findViewById(NetHospitalResources.Id.switch_parent).performClick();
        waitFor(() -> reception().getIntValue("receptionMode") == 9);
        assertEquals(1, category("C102").getIntValue("checked"));
        assertEquals(0, category("C101").getIntValue("checked"));
    }

    @Test
    public void aFeeThatIsNoNumberIsRefusedBeforeSending() {
        settings = open("nethos://NetHosClinicSettingActivity", null, NetHosClinicSettingActivity.class);
        waitFor(() -> texts(settings).contains("复诊开药号"));
        type(1, NetHospitalResources.Id.register_fee_text, "十元");
        row(1).findViewById(NetHospitalResources.Id.switch_parent).performClick();
        assertEquals("您输入的价格有误", ShadowToast.getTextOfLatestToast());
        assertEquals(1, reception().getIntValue("receptionMode"));
    }
}
