package anet.channel.statist;

/**
 * Stand-in for Alibaba ANet's request statistics (ANet is served by no registry): what
 * network.ResponseListener gets when a request finishes. Nothing in the app reads one.
 */
public class RequestStatistic {
}
