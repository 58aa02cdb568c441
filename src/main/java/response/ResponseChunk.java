package response;

/**
 * A chunk of response body handed to a ResponseListener. Nothing in the app reads one.
 */
public class ResponseChunk {
}
