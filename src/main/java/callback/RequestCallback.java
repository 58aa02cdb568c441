package callback;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * Request outcome callback; both methods receive the response string and an MtopResponse.
 */
public interface RequestCallback {


    void onFailure(String responseFail, MtopResponse response);

    void onSuccess(String response, MtopResponse response1);


}
