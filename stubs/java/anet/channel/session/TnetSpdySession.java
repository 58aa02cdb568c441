package anet.channel.session;

/**
 * Stand-in for Alibaba ANet's spdy session (ANet is served by no registry): the session that
 * network.DataListener receives data frames from. Nothing in the app opens one.
 */
public class TnetSpdySession {
}
