package decoder;

/**
 * Text decoded from one segment and the bit position after it. A remaining value is a numeric
 * digit left over after an FNC1, carried into the next segment.
 */
final class DecodedResult {

  private final int newPosition;
  private final String newString;
  private final boolean remaining;
  private final int remainingValue;

  DecodedResult(int newPosition, String newString) {
    this.newPosition = newPosition;
    this.newString = newString;
    this.remaining = false;
    this.remainingValue = 0;
  }

  DecodedResult(int newPosition, String newString, int remainingValue) {
    this.newPosition = newPosition;
    this.newString = newString;
    this.remaining = true;
    this.remainingValue = remainingValue;
  }

  int getNewPosition() {
    return newPosition;
  }

  String getNewString() {
    return newString;
  }

  boolean isRemaining() {
    return remaining;
  }

  int getRemainingValue() {
    return remainingValue;
  }
}
