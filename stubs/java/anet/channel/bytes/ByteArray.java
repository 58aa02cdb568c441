package anet.channel.bytes;

/**
 * Stand-in for Alibaba ANet's byte buffer (ANet is served by no registry): a chunk of response
 * body handed to network.ResponseListener. Nothing in the app reads one.
 */
public class ByteArray {
}
