package network;

/**
 * auth returns nothing. The outcome arrives only through the callback's onAuthSuccess or onError,
 * so it may complete after auth returns.
 */
public interface AuthHandler {

    /**
     * Callback interface for authentication result.
     */
    interface AuthCallback {

        /**
         * Callback invoked when authentication succeeds.
         */
        void onAuthSuccess();

        /**
         * Callback invoked when authentication fails.
         *
         * @param errorCode The error code indicating the reason for authentication failure.
         * @param errorDesc The description of the authentication error.
         */
        void onError(int errorCode, String errorDesc);
    }

    /**
     * Perform authentication logic for the given request.
     *
     * @param request  the request to authenticate
     * @param callback the callback to notify authentication result
     */
    void auth(Request request, AuthCallback callback);
}
