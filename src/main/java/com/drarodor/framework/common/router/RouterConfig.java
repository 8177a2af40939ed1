/*
 * Sets up the Router library once, with debug mode off and the list of modules whose route tables
 * it should load.
 */
package com.drarodor.framework.common.router;

import com.chenenyu.router.Configuration;
import com.chenenyu.router.Router;

public class RouterConfig {
    public static void initRouter(){
        // The finished Configuration from build() is handed to initialize in one call.
        Router.initialize(new Configuration.Builder()
                // 设置调试模式
                .setDebuggable(false)
                .registerModules( "speechDemo"
                        ,"me"
                                ,"chat"
                                ,"home"
                                ,"notice"
                                ,"hospitalizedpatient"
                                ,"scheduling"
                                ,"familydoctor"
                                ,"yszApp"
                                ,"login"
                                ,"teach"
                                ,"antibioticconsultation"
                                ,"operativerecord"
                                ,"healtheducation"
                                ,"emergencydept"
                                ,"bloodglucose"
                                ,"fileUpdate"
                                ,"networkhospital"
                                ,"neteast"
                                ,"orderPerform"
                                ,"nurse"
                                ,"InsuranceManager"
                                ,"yhwhitelist"
                                ,"common"
                )

                .build());
    }
}
