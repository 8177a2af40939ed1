/*
 * Wraps the platform's default HTTPS hostname verifier, logging each hostname at debug level
 * before delegating, so the accept or reject decision is the default one.
 */
package com.drarodor.framework.common.http;

import com.drarodor.framework.common.tools.common.LogUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * ssl校验实现
 *
 */
public class LogHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        LogUtils.logDebug("hostname="+hostname);
        //hostname是服务器网址,session是ssl会话，交给系统默认校验器判断
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
