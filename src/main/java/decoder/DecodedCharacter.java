package decoder;

/**
 * One alpha or mixed-mode character and the bit position after it. '$' stands for FNC1.
 */
final class DecodedCharacter {

  private static final char FNC1 = '$';

  private final int newPosition;
  private final char value;

  DecodedCharacter(int newPosition, char value) {
    this.newPosition = newPosition;
    this.value = value;
  }

  int getNewPosition() {
    return newPosition;
  }

  char getValue() {
    return value;
  }

  boolean isFnc1() {
    return value == FNC1;
  }
}
