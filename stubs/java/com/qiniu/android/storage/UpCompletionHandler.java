// Stand-in for Qiniu Android SDK's UpCompletionHandler (told the key, outcome and answer of an upload).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
