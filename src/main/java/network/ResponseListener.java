package network;

import java.util.List;
import java.util.Map;

import response.ResponseChunk;

import result.NetworkResult;

/**
 * onResponseCode delivers status and headers only. Body bytes come through onDataReceive, with
 * isFinish marking the last chunk, and onFinish reports the outcome.
 */
public interface ResponseListener {

	/**
	 * Callback for receiving response code (no actual data available here)
	 * @param responseCode HTTP response code
	 * @param headers Response headers from server
	 */
	void onResponseCode(int responseCode, Map<String, List<String>> headers);

	/**
	 * Callback for receiving actual data
	 * @param response The response contains the actual data bytes
	 * @param isFinish Whether this is the last chunk of data
	 */
	void onDataReceive(ResponseChunk response, boolean isFinish);

	/**
	 * Callback when request execution is finished
	 * @param errorCode error code
	 * @param errorMessage error message
	 * @param result result object
	 */
	void onFinish(int errorCode, String errorMessage, NetworkResult result);
}
