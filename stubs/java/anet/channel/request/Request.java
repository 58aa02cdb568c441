package anet.channel.request;

/**
 * Stand-in for Alibaba ANet's request (ANet is served by no registry): what network.AuthHandler
 * authenticates. Nothing in the app sends one.
 */
public class Request {
}
