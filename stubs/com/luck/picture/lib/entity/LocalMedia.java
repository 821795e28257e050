// Stand-in for PictureSelector 2.x's LocalMedia (JitPack-only artifact, not served here): a picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
