// Stand-in for Umeng's DeviceConfig (com.umeng.commonsdk.statistics.common; the analytics service
// is not rebuilt): the device facts read from Android itself.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.TimeZone;

public final class DeviceConfig {
    private DeviceConfig() {
    }

    public static String getDeviceIdForGeneral(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The wlan0 hardware address as aa:bb:..., or null when there is none. */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (!"wlan0".equals(ni.getName()) || mac == null) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The raw offset of the default time zone, in hours. */
    public static int getTimeZone(Context context) {
        return TimeZone.getDefault().getRawOffset() / 3600000;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /** The access type (Wi-Fi, 2G/3G or Unknown) and the network's sub type name. */
    public static String[] getNetworkAccessMode(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return new String[]{"Unknown", "Unknown"};
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return new String[]{"Wi-Fi", ""};
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return new String[]{"2G/3G", info.getSubtypeName()};
        return new String[]{"Unknown", ""};
    }

    /** Android gives no IMEI to an ordinary app, so there is none. */
    public static String getImei(Context context) {
        return null;
    }

    public static String getImeiNew(Context context) {
        return null;
    }
}
