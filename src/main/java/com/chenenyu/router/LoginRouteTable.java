package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.hrd.zljy.ui.app.ClauseActivity;
import com.drarodor.hrd.zljy.ui.app.ForgetPwdActivity;
import com.drarodor.hrd.zljy.ui.app.RegisterActivity;
import com.drarodor.hrd.zljy.ui.app.WorkSpaceActivity;
import com.drarodor.hrd.zljy.ui.app.YszLauncherActivity;
import com.drarodor.hrd.zljy.ui.app.YszLoginActivity;
import com.drarodor.hrd.zljy.ui.app.CaptchaInputFragment;

import java.util.Map;

/***
 * 登录模块路由地址登记
 */

public class LoginRouteTable implements RouteTable {

    @Override
    public void handle(Map<String, Class<?>> route) {
        // None of these keys repeats a key from the other tables shown, because those tables use
        // other schemes. If all tables fill one map, these entries survive regardless of the order
        // the tables run in.
        route.put("login://WorkSpaceActivity", WorkSpaceActivity.class);
        route.put("login://ClauseActivity", ClauseActivity.class);
        route.put("login://YszLoginActivity", YszLoginActivity.class);
        route.put("login://CaptchInputFragment", CaptchaInputFragment.class);
        route.put("login://YszLauncherActivity", YszLauncherActivity.class);
        route.put("login://RegisterActivity", RegisterActivity.class);
        route.put("login://ForgetPwdActivity", ForgetPwdActivity.class);
    }
}
