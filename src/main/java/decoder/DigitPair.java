package decoder;

import com.google.zxing.FormatException;

/**
 * Two digits read from one numeric header. A digit value of 10 stands for FNC1.
 */
final class DigitPair {

  private static final int FNC1 = 10;

  private final int newPosition;
  private final int firstDigit;
  private final int secondDigit;

  /**
   * Digits outside 0..10 (e.g. a 4-bit tail value of 12 gives a first digit of 11) are not valid.
   */
  DigitPair(int newPosition, int firstDigit, int secondDigit) throws FormatException {
    if (firstDigit < 0 || firstDigit > FNC1 || secondDigit < 0 || secondDigit > FNC1) {
      throw FormatException.getFormatInstance();
    }
    this.newPosition = newPosition;
    this.firstDigit = firstDigit;
    this.secondDigit = secondDigit;
  }

  int getNewPosition() {
    return newPosition;
  }

  int getFirstDigit() {
    return firstDigit;
  }

  int getSecondDigit() {
    return secondDigit;
  }

  boolean isFirstDigitFnc1() {
    return firstDigit == FNC1;
  }

  boolean isSecondDigitFnc1() {
    return secondDigit == FNC1;
  }
}
