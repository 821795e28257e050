// Stand-in for PictureSelector 2.x's PictureConfig (JitPack-only artifact, not served here).
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 2;
    /** The request code the gallery pick answers under in onActivityResult. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
