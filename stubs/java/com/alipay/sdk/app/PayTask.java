// Stand-in for Alipay SDK's PayTask (billing): no payment happens, so it answers unpaid ("6001", cancelled) unless a test's own call sets the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String answer = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the following payments answer. */
    public static void answerForTest(String resultStatus) {
        answer = resultStatus;
    }

    /**
     * Ignores both arguments and pays nothing, unlike the real SDK, which runs the payment for the
     * order.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = answer;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", memo(status));
        return result;
    }

    public String pay(String orderInfo, boolean showLoading) {
        String status = answer;
        return "resultStatus={" + status + "};result={};memo={" + memo(status) + "}";
    }

    private static String memo(String status) {
        return "6001".equals(status) ? "用户中途取消" : "";
    }
}
