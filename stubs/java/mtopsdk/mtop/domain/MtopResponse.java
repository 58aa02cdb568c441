package mtopsdk.mtop.domain;

/**
 * Stand-in for mtop's response object (the mtop SDK is served by no registry). The app only passes
 * it through its request callback.
 */
public class MtopResponse {
}
