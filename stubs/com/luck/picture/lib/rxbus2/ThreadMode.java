// Stand-in for PictureSelector 2.x's rxbus2 ThreadMode (JitPack-only artifact, not served here).
package com.luck.picture.lib.rxbus2;

/** The thread a {@link Subscribe} method is called on. */
public enum ThreadMode {
    /** The thread that posts the event. */
    CURRENT_THREAD,
    /** The Android main thread. */
    MAIN
}
