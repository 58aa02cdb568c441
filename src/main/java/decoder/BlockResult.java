package decoder;

/**
 * Outcome of decoding one run of blocks in one mode. Only a finished run carries a
 * {@link DecodedResult}; an unfinished one carries null.
 */
final class BlockResult {

  private final DecodedResult decodedResult;
  private final boolean finished;

  BlockResult(boolean finished) {
    this(null, finished);
  }

  BlockResult(DecodedResult decodedResult, boolean finished) {
    this.decodedResult = decodedResult;
    this.finished = finished;
  }

  DecodedResult getDecodedResult() {
    return decodedResult;
  }

  boolean isFinished() {
    return finished;
  }
}
