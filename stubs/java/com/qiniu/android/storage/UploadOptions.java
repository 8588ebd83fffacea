// Stand-in for Qiniu Android SDK's UploadOptions (extra upload options; callers pass none).
package com.qiniu.android.storage;

public final class UploadOptions {
    private UploadOptions() {
    }
}
