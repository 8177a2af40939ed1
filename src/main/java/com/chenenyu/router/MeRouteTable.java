/*
 * Registers the personal-center screens under the me scheme in the map passed to handle. Each key
 * maps to one class literal, and the method only writes entries.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.hod.me.ui.app.AboutUsActivity;
import com.drarodor.hod.me.ui.app.ChangePasswordActivity;
import com.drarodor.hod.me.ui.app.ContactDialogFragment;
import com.drarodor.hod.me.ui.app.DoctorAdvicePasswordActivity;
import com.drarodor.hod.me.ui.app.DoctorProfileActivity;
import com.drarodor.hod.me.ui.app.FeedbackActivity;
import com.drarodor.hod.me.ui.app.MeFragment;
import com.drarodor.hod.me.ui.app.ProfileEditActivity;
import com.drarodor.hod.me.ui.app.PushSettingActivity;
import com.drarodor.hod.me.ui.app.SetDoctorPasswordActivity;

import java.util.Map;

/**
 * 个人中心路由Table
 */

public class MeRouteTable implements RouteTable {
    /**
     * Ten puts, one per imported class, with no two sharing a key. Calling handle again on the
     * same map rewrites the same ten entries with the same values, so repeating the call leaves
     * the map unchanged.
     */
    @Override
    public void handle(Map<String, Class<?>> route) {
        route.put("me://DoctorAdvicePasswordActivity", DoctorAdvicePasswordActivity.class);
        route.put("me://ProfileEditActivity", ProfileEditActivity.class);
        // ContactDialogFragment is registered like the activities. The map holds Class<?>, so any
        // class can be stored, and no type check happens at registration.
        route.put("me://ContactDialogFragment", ContactDialogFragment.class);
        route.put("me://MeFragment", MeFragment.class);
        route.put("me://DoctorProfileActivity", DoctorProfileActivity.class);
        route.put("me://FeedbackActivity", FeedbackActivity.class);
        route.put("me://PushSettingActivity", PushSettingActivity.class);
        route.put("me://AboutUsActivity", AboutUsActivity.class);
        route.put("me://ChangePasswordActivity", ChangePasswordActivity.class);
        route.put("me://SetDoctorPasswordActivity", SetDoctorPasswordActivity.class);
    }
}
