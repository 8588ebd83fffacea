// Stand-in for Tencent XG push's XGPushManager: registration answers a token that is stable per package and account.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class XGPushManager {
    private XGPushManager() {
    }

    /** Binds the device to the account; callback.onSuccess(token, 0) follows on the main thread. */
    public static void registerPush(Context context, String account, final XGIOperateCallback callback) {
        // Never fails and contacts no server, whereas XG push gets its token from its servers.
        final String token = token(context.getPackageName(), account);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess(token, 0);
            }
        });
    }

    private static String token(String packageName, String account) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1")
                    .digest((packageName + account).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("xg");
            for (byte b : hash) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
