// Stand-in for the Xiaomi push channel registration of Umeng's agoo (org.android.agoo.xiaomi; the
// vendor push service is not rebuilt): there is no vendor channel, so registering does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
