// Stand-in for Umeng's MobclickAgent (com.umeng.analytics; the analytics service is not rebuilt):
// page and event calls are accepted and record nothing.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    public enum PageMode {AUTO, MANUAL}

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void setSessionContinueMillis(long millis) {
    }

    public static void onProfileSignIn(String puid) {
    }

    public static void onProfileSignIn(String provider, String puid) {
    }

    public static void onProfileSignOff() {
    }
}
