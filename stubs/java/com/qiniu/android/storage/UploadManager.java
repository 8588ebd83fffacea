// Stand-in for Qiniu Android SDK's UploadManager: posts the file as multipart form to the zone's upload host over plain HTTP (OkHttp, which follows the JVM proxy).
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private final Configuration config;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
        // Always plain HTTP, whatever useHttps says: the upload host is reached through the JVM's
        // http proxy. One form POST whatever the size: no chunked (resumable) upload.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Uploads the file at filePath with the token, under key (or a key the server makes when null),
     * on a background thread; the handler is called on the main thread.
     */
    public void put(final String filePath, final String key, final String token,
                    final UpCompletionHandler handler, final UploadOptions options) {
        // Options are never read, so progress and cancellation are unavailable, unlike Qiniu's
        // UploadManager.
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(filePath, key, token, handler);
            }
        }, "qiniu-upload").start();
    }

    private void upload(String filePath, String key, String token, UpCompletionHandler handler) {
        String host = config.zone.getUpHost();
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            complete(handler, key, new ResponseInfo(ResponseInfo.InvalidFile, "file not found: " + filePath), null);
            return;
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) form.addFormDataPart("key", key);
        form.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url("http://" + host + "/").post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            JSONObject json = null;
            try {
                json = new JSONObject(body);
            } catch (Exception ignored) {
            }
            String error = null;
            if (response.code() != 200) {
                error = json != null ? json.optString("error", "HTTP " + response.code()) : "HTTP " + response.code();
            }
            String resultKey = json != null && json.has("key") ? json.optString("key") : key;
            complete(handler, resultKey, new ResponseInfo(response.code(), error), response.code() == 200 ? json : null);
        } catch (Exception e) {
            complete(handler, key, new ResponseInfo(ResponseInfo.NetworkError, String.valueOf(e)), null);
        }
    }

    private void complete(final UpCompletionHandler handler, final String key, final ResponseInfo info, final JSONObject response) {
        if (handler == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }
}
