/*
 * Builds a device identifier by preference: first the IMEI, then the Wi-Fi MAC address with
 * separators removed, then an id from DeviceIdProvider, and finally a fixed marker string. All
 * three sources are queried on every call, even when an earlier one succeeds.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class DeviceIdUtil {


    /**
     * 获取mac地址，6.0以上从网络接口读取
     */

    private static String getMacAddress(Context context) {
        String mac = null;
        // Before API 23 the address comes from WifiManager; from 23 on it is read from the network
        // interfaces.
        if (Build.VERSION.SDK_INT < 23) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            mac = info.getMacAddress();
            Log.d("getMacAdd", "mac:" + mac);
        } else {
            try {
                Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
                while (nis.hasMoreElements()) {
                    NetworkInterface ni = nis.nextElement();
                    byte[] macBytes = ni.getHardwareAddress();

                    // Interfaces without a hardware address are skipped. Of the rest, only one
                    // whose name starts with "wlan" and whose built string is non-empty is taken,
                    // and the first such interface ends the search.
                    if (macBytes != null && macBytes.length != 0) {
                        StringBuilder sb = new StringBuilder();
                        for (byte b : macBytes) {
                            sb.append(String.format("", b));
                        }
                        if (sb.length() > 0) {
                            // Drops the last character of the built string before it is checked
                            // and used.
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        if (!ni.getName().startsWith("wlan") || TextUtils.isEmpty(sb.toString()))
                            continue;
                        mac = sb.toString();
                        Log.d("getMacAdd", "mac:" + mac);
                        break;
                    }
                }
            } catch (SocketException e) {
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
            }
        }
        if (!TextUtils.isEmpty(mac)) {
            // Colons and spaces are stripped, so a colon-separated address becomes a plain run of
            // characters.
            mac = mac.replace(":", "");
            mac = mac.replace(" ", "");
        }
        return mac;
    }

    /**
     * 获取IMEI
     */
    private static String getImei(Context context) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Any failure here, such as a SecurityException without phone-state permission or a
            // missing service, is caught and leaves null.
            imei = tm.getDeviceId();
        } catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
        return imei;
    }

    /**
     * 获取fallback id
     */
    private static String getFallbackId(Context context) {
        return new DeviceIdProvider(context).getId().toString();
    }

    /**
     * 获取设备ID
     */
    public static String getDeviceId(Context context) {

        String imei = DeviceIdUtil.getImei(context);
        String mac = getMacAddress(context);
        String fallbackId = DeviceIdUtil.getFallbackId(context);
        // Each source is used only when every source before it is null or empty.
        if (TextUtils.isEmpty(imei)) {
            if (TextUtils.isEmpty(mac)) {
                if (TextUtils.isEmpty(fallbackId)) {
                    return "AccidentUnKnowDeviceId";
                } else {
                    return "" + fallbackId;
                }
            } else {
                return "" + mac;
            }
        } else {
            return "" + imei;
        }
    }
}
