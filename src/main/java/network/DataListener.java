package network;

import request.Requester;

/**
 * Only data[offset, offset + length) is valid. The array may extend beyond it.
 */
public interface DataListener {
	
	/**
	 * Callback for receiving actual data
	 * @param requester The request that generated this data
	 * @param data The actual data bytes
	 * @param offset Starting offset of valid data within the data array
	 * @param length Length of valid data
	 */
	void onDataReceive(Requester requester, byte[] data, int offset, int length);

	/**
	 * Callback for an exception reported by the network layer
	 * @param httpCode http return code
	 * @param statusCode status code
	 * @param important is important exception
	 * @param desc exception description
	 */
	void onException(int httpCode, int statusCode, boolean important, String desc);
}
