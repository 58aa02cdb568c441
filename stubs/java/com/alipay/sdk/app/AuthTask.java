package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask. No Alipay client runs here: the user is taken to agree,
 * and the auth code and user id are computed from the request, so the same request gives the same
 * code.
 */
public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Uri request = Uri.parse("?" + authInfo);
        String code = Integer.toHexString(authInfo.hashCode());
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&app_id=" + request.getQueryParameter("app_id")
                + "&auth_code=" + code + "&scope=kuaijie&user_id=2088" + code
                + "&target_id=" + request.getQueryParameter("target_id"));
        result.put("memo", "");
        return result;
    }
}
