/*
 * Sends a JSON request to the server as an HTTP POST inside a signed envelope and returns the
 * reply text or a JSON object. postJson parses the caller's content string, passes it to
 * postRequest with the token stored under "post_token", and turns the reply into a JSONObject.
 * postRequest builds a client, signs a token-plus-timestamp value, posts funcode, captcha, sign
 * and args, and returns either the body of a 200 response or a preset error JSON with code "0002".
 * Failures are caught and logged inside these methods, so callers get a value back instead of an
 * exception.
 */
package com.drarodor.updateapp.core;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

import com.drarodor.updateapp.config.ServerHost;
import com.drarodor.updateapp.net.HttpClientFactory;
import com.drarodor.updateapp.net.PrefsAccess;

public class ApiClient {

    public static Context context;

    /**
     * A JSONException from parsing either the caller's content or the reply is caught, and the
     * method then returns an empty JSONObject rather than null.
     */
    public static JSONObject postJson(String route, String content, String version) {
        JSONObject result = null;
        try {
            // The stored token is read here, and postRequest falls back to the same preference
            // when it receives an empty one.
            String response = ApiClient.postRequest(route, PrefsAccess.getString("post_token", ""), new JSONObject(content));
            result = new JSONObject(response);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return result == null ? new JSONObject() : result;
    }

    public static String postRequest(final String method, String postToken, final JSONObject jsonData) {

        // This default is what the method returns after any exception, a non-200 status or a
        // missing entity, for example {"code":"0002","message":...}.
        String result = JsonResult.buildResult("0002", "请求数据失败，请稍后重试");
        final String servicePath = ServerHost.getHost();
        DefaultHttpClient httpClient;
        try {
            // If the factory throws IOException, a plain DefaultHttpClient is used so the request
            // is still attempted.
            HttpClientFactory httpClientFactory = new HttpClientFactory();
            httpClient = httpClientFactory.createHttpClient();
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
            httpClient = new DefaultHttpClient();
        }
        // Both the read timeout and the connect timeout are 200000 ms, which is 200 seconds.
        httpClient.getParams().setIntParameter(HttpConnectionParams.SO_TIMEOUT, 200000);
        httpClient.getParams().setIntParameter(HttpConnectionParams.CONNECTION_TIMEOUT, 200000);
        httpClient.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, "UTF-8");

        // The host and route are joined with no separator added, so any slash between them must
        // come from one of the two strings.
        String url = servicePath + method;
        HttpPost httpPost = new HttpPost(url);
        httpPost.addHeader("SOAPAction", url);
        httpPost.addHeader("Content-Type", "application/json");
        httpPost.addHeader("Connection", "close");

        JSONObject sendBodyJson = new JSONObject();

        // The same millisecond timestamp goes into the hash input and is also appended after the
        // hash, so the timestamp travels alongside the digest it was hashed into.
        long timeStamp = System.currentTimeMillis();
        String accessToken = postToken;
        if (postToken == null || "".equals(postToken)) {
            accessToken = PrefsAccess.getString("post_token", "");
        }

        // For example, token "abc" at time 1000 hashes "abc1000", and realToken becomes that
        // uppercase hex digest followed by "1000".
        String MD5token = Md5Util.md5(accessToken + timeStamp);
        String realToken = MD5token + timeStamp;
        HttpResponse response;
        InputStream inputStream = null;
        byte[] b;
        ByteArrayOutputStream baos = null;
        try {
            // 固定的des加密的key
            String sign = DesEncryptor.encrypt(realToken, "YOUR_KEY");
            sendBodyJson.put("funcode", method);
            sendBodyJson.put("captcha", accessToken);
            // Spaces are removed from the encrypted text before it is placed in the body.
            sendBodyJson.put("sign", sign.replace(" ", ""));
            sendBodyJson.put("args", jsonData);
            // 日志中不输出 captcha 与 sign
            JSONObject logBodyJson = new JSONObject();
            logBodyJson.put("funcode", method);
            logBodyJson.put("args", jsonData);
            LogUtil.logError(logBodyJson.toString());
            LogUtil.logTagged("network==", "url = \n" + url + "\nparams = \n" + logBodyJson.toString());
            // The body is encoded as UTF-8 explicitly, which matches the charset parameter set on
            // the client.
            httpPost.setEntity(new StringEntity(sendBodyJson.toString(), "UTF-8"));
            response = httpClient.execute(httpPost);
            // Only status 200 replaces the default result, so any other status still returns the
            // "0002" JSON.
            if (response != null && (response.getStatusLine().getStatusCode()) == HttpStatus.SC_OK) {
                HttpEntity entity = response.getEntity();
                if (null != entity) {
                    inputStream = entity.getContent();
                    // The body is read in chunks of up to 4096 bytes into an in-memory buffer
                    // until read returns -1.
                    byte[] buff = new byte[4096];
                    baos = new ByteArrayOutputStream();
                    int len = 0;
                    while ((len = inputStream.read(buff)) != -1) {
                        baos.write(buff, 0, len);
                    }
                    b = baos.toByteArray();
                    // new String(b) decodes with the platform default charset, not with the UTF-8
                    // set for the request.
                    result = new String(b);
                    LogUtil.logTagged("phs_", "result = \n" + result);
                }
            }
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);
            LogUtil.logInfo("UnsupportedEncodingException  " + e.toString());
        } catch (ClientProtocolException e) {
            ThrowableExtension.printStackTrace(e);
            LogUtil.logInfo("ClientProtocolException  " + e.toString());
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
            LogUtil.logInfo("IOException  " + e.toString());
        } catch (IllegalStateException e) {
            ThrowableExtension.printStackTrace(e);
            LogUtil.logInfo("IllegalStateException  " + e.toString());
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            LogUtil.logInfo("其他Exception  " + e.toString());
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not skip closing
            // the other.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    ThrowableExtension.printStackTrace(e);
                    LogUtil.logInfo("inputStream.close() IOException " + e.toString());
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    ThrowableExtension.printStackTrace(e);
                    LogUtil.logInfo("baos.close() IOException " + e.toString());
                }
            }
            // Every call creates its own client, so shutting down its connection manager here
            // frees that call's connections, and the client cannot be used afterwards.
            httpClient.getConnectionManager().shutdown();
        }
        return result;
    }

}
