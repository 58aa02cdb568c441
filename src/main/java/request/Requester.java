package request;

/**
 * The request a data frame of a DataListener belongs to. Nothing in the app opens one.
 */
public class Requester {
}
