// Stand-in for PictureSelector 2.x's PictureMimeType (JitPack-only artifact, not served here).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME type the system picker is asked for. */
    public static String toMime(int type) {
        return type == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
