package callback;

import com.taobao.tao.remotebusiness.b.e_2;

/**
 * Request outcome callback; both methods receive the response string and an e_2.
 */
public interface RequestCallback {


    void onFailure(String responseFail, e_2 response);

    void onSuccess(String response, e_2 response1);


}
