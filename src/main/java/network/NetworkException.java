/*
 * Unchecked exception that carries only a detail message, with no cause.
 */
package network;

public class NetworkException extends RuntimeException {

	public NetworkException(String detailMessage) {
		super(detailMessage);
	}
}
