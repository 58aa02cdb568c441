package result;

/**
 * What a ResponseListener gets when a request finishes. Nothing in the app reads one.
 */
public class NetworkResult {
}
