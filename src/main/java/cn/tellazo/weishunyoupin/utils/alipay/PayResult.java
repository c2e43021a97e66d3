package cn.tellazo.weishunyoupin.utils.alipay;

import java.util.Map;

/**
 * The map PayTask.payV2 returns. resultStatus "9000" means paid; a missing status reads as "".
 */
public class PayResult {

    private String resultStatus = "";

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null && rawResult.get("resultStatus") != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
