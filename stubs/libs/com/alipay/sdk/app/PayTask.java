// Stand-in for Alipay's PayTask (a billing service): payV2 answers unpaid (resultStatus "4000" with
// a memo). Only code among the tests may set paidForTests, which makes it answer paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Set by tests only: the next payments succeed. */
    public static volatile boolean paidForTests;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTests) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", orderInfo);
        } else {
            result.put("resultStatus", "4000");
            result.put("memo", "支付未完成");
            result.put("result", "");
        }
        return result;
    }
}
