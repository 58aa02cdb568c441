/*
 * Wraps the map that an Alipay auth call returns. It keeps resultStatus, memo and the raw result
 * string, and pulls result_code and auth_code out of that string's key=value pairs.
 */
package com.evlerel.common.alipay;

import java.util.Map;

/**
 * 支付宝授权结果: AuthTask.authV2 返回的 resultStatus、memo, 以及 result 串
 * (success=true&amp;result_code=200&amp;auth_code=...&amp;user_id=...) 中的各项
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets 去掉值两端的引号, 例如 "\"200\"" 为 "200"
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        // Each pair is split on "&" and then at its first "=", so a value may itself contain "=".
        // For "result_code=200&auth_code=x1", resultCode becomes "200" and authCode becomes "x1".
        // A repeated key keeps its last value.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // A pair with no "=" is ignored; a null result leaves both codes null.
            if (eq < 0) continue;
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // Quotes are removed only when they wrap the whole value, so a quoted 200 becomes 200
            // while a value with a lone quote stays as it is.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo + "}; result={" + result + "}";
    }
}
