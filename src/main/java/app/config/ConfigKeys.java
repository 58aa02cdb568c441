/*
 * Holds string constants: key names for app key, environment, auth code, cookie, scheme
 * replacement, HTTP DNS and content-length settings, plus the literal values true, false, online,
 * pre and test.
 */
package app.config;

public class ConfigKeys {
    public static final String APP_KEY_NAME = "APPKEY";
    public static final String ENVIRONMENT_NAME = "ENVIRONMENT";
    public static final String AUTH_CODE_NAME = "AuthCode";
    public static final String ENABLE_COOKIE_NAME = "EnableCookie";
    public static final String KEEP_CUSTOM_COOKIE_NAME = "KeepCustomCookie";
    public static final String ENABLE_SCHEME_REPLACE_NAME = "EnableSchemeReplace";
    public static final String ENABLE_HTTP_DNS_NAME = "EnableHttpDns";
    public static final String CHECK_CONTENT_LENGTH_NAME = "CheckContentLength";
    public static final String TRUE_VALUE = "true";
    public static final String FALSE_VALUE = "false";
    public static final String ONLINE_VALUE = "online";
    public static final String PRE_VALUE = "pre";
    public static final String TEST_VALUE = "test";

}
