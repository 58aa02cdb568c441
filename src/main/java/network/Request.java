package network;

/**
 * A request of the network module: what an AuthHandler authenticates. Nothing in the app sends one.
 */
public class Request {
}
