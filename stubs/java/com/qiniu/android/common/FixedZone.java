// Stand-in for Qiniu Android SDK's FixedZone (the upload host of a region).
package com.qiniu.android.common;

public final class FixedZone {
    /** East China; its uploads go to upload.qiniup.com. */
    public static final FixedZone zone0 = new FixedZone("upload.qiniup.com");

    private final String upHost;

    public FixedZone(String upHost) {
        this.upHost = upHost;
    }

    public String getUpHost() {
        return upHost;
    }
}
