// Stand-in for the Huawei push channel registration of Umeng's agoo (org.android.agoo.huawei; the
// vendor push service is not rebuilt): there is no vendor channel, so registering does nothing.
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
