/*
 * Decodes a BitArray into text by reading variable-width codes in three modes. The current mode
 * and the bit position live in the shared cursor. decode calls decodeSegment repeatedly; each call
 * clears the shared result buffer, seeds it with any carried value and runs decodeLoop, which
 * dispatches to the decoder for the current mode. A mode decoder consumes codes while its start
 * test matches, then may latch the cursor to another mode. Each segment's text is passed through
 * GeneralFieldParser and appended to the caller's trailer.
 */
package decoder;

import com.google.zxing.common.BitArray;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class BitStreamDecoder {

  /**
   * decodeSegment resets only the position, so the mode left by one segment carries into the next.
   */
  public final ParsingState cursor = new ParsingState();
  public final BitArray bits;
  /**
   * Cleared by decodeSegment with setLength(0), so each DecodedResult captures result.toString()
   * before the next segment starts.
   */
  public final StringBuilder result;

  public BitStreamDecoder(BitArray bits) {
    this.result = new StringBuilder();
    this.bits = bits;
  }

  // Decodes blocks in the current mode until one finishes or the position stops advancing.
  private DecodedResult decodeLoop() throws FormatException {
    BlockResult result;
    boolean stop;
    do {
      int initialBitValue = cursor.getPosition();

      if (cursor.isAlpha()) {
        result = decodeAlpha();
        stop = result.isFinished();
      } else if (cursor.isMixed()) {
        result = decodeMixed();
        stop = result.isFinished();
      } else {
        result = decodeNumeric();
        stop = result.isFinished();
      }

      // If a pass neither moved the cursor nor finished, no code matched and no latch applied, so
      // looping again would repeat the same state forever.
      boolean invalidDecoding = initialBitValue == cursor.getPosition();

      if (invalidDecoding && !stop) {
        break;
      }
    } while (!stop);

    return result.getDecodedResult();
  }

  /**
   * With seven bits available, the value minus 8 is split by 11: a read of 52 gives 44, so the
   * pair is 4 and 0, and the cursor moves 7 bits. Near the end, only 4 bits are read and the
   * position jumps to the array size: 0 gives the pair 10 and 10, and any other value v gives v -
   * 1 and 10.
   */
  private DigitPair readHeader(int offset) throws FormatException {
    if (offset + 7 > bits.getSize()) {
      int val = readBits(offset, 4);

      if (val == 0) {
        return new DigitPair(bits.getSize(), 10, 10);
      } else {
        return new DigitPair(bits.getSize(), val - 1, 10);
      }
    }

    int val = readBits(offset, 7) - 8;
    return new DigitPair(offset + 7, val / 11, val % 11);
  }

  /**
   * Reads pairs while isBinaryShiftStart matches. A pair flagged as FNC1 ends the block as
   * finished; if only the first value is flagged, the second is carried as the remaining value.
   * Four trailing zero bits latch the cursor to alpha and are skipped.
   */
  private BlockResult decodeNumeric() throws FormatException {
    while (isBinaryShiftStart(cursor.getPosition())) {
      DigitPair header = readHeader(cursor.getPosition());
      cursor.setPosition(header.getNewPosition());

      if (header.isFirstDigitFnc1()) {
        return new BlockResult(header.isSecondDigitFnc1()
                ? new DecodedResult(cursor.getPosition(),
                                         result.toString())
                : new DecodedResult(cursor.getPosition(),
                                         result.toString(),
                                         header.getSecondDigit()),
                                     true);
      }

      result.append(header.getFirstDigit());
      if (header.isSecondDigitFnc1()) {
        return new BlockResult(new DecodedResult(cursor.getPosition(),
                                         result.toString()),
                                     true);
      }
      result.append(header.getSecondDigit());
    }

    if (isPaddingStart(cursor.getPosition())) {
      cursor.setAlpha();
      cursor.incrementPosition(4);
    }
    return new BlockResult(false);
  }

  /**
   * Matches the pattern 0,0,1,0,0 at offset, checking only the bits that exist, so a shorter tail
   * such as 0,0,1 also matches.
   */
  private boolean isByteModeStart(int offset) {
    if (offset + 1 > bits.getSize()) {
      return false;
    }

    int i = 0;
    while (i < 5 && i + offset < bits.getSize()) {
      if (i == 2) {
        if (!bits.get(offset + 2)) {
          return false;
        }
      } else if (bits.get(offset + i)) {
        return false;
      }
      i++;
    }

    return true;
  }

  /**
   * True when up to four bits from offset are all zero; fewer bits are accepted at the end, but at
   * least one must remain.
   */
  private boolean isPaddingStart(int offset) {
    if (offset + 1 > bits.getSize()) {
      return false;
    }

    int i = 0;
    while (i < 4 && i + offset < bits.getSize()) {
      if (bits.get(offset + i)) {
        return false;
      }
      i++;
    }

    return true;
  }

  /**
   * Six-bit values 16..31 start with a five-bit 8..15 that the first test already accepts, so the
   * second test in effect admits 32..62.
   */
  private boolean isAlphaModeStart(int offset) {
    if (offset + 5 > bits.getSize()) {
      return false;
    }

    int fiveBitCode = readBits(offset, 5);
    if (fiveBitCode >= 5 && fiveBitCode < 16) {
      return true;
    }

    if (offset + 6 > bits.getSize()) {
      return false;
    }

    int sixBitCode = readBits(offset, 6);
    return sixBitCode >= 16 && sixBitCode < 63;
  }

  /**
   * Tests the same widths that readSpecialChar decodes: 5 bits in 5..15, then 7 bits in 64..115,
   * then 8 bits in 232..252. Each wider test runs only when enough bits remain.
   */
  private boolean isMixedModeStart(int offset) {
    if (offset + 5 > bits.getSize()) {
      return false;
    }

    int fiveBitCode = readBits(offset, 5);
    if (fiveBitCode >= 5 && fiveBitCode < 16) {
      return true;
    }

    if (offset + 7 > bits.getSize()) {
      return false;
    }

    int sevenBitCode = readBits(offset, 7);
    if (sevenBitCode >= 64 && sevenBitCode < 116) {
      return true;
    }

    if (offset + 8 > bits.getSize()) {
      return false;
    }

    int eightBitCode = readBits(offset, 8);
    return eightBitCode >= 232 && eightBitCode < 253;
  }

  /**
   * With seven or more bits left, the result is true unless the next four bits are all zero. With
   * fewer, it is true only if at least four bits remain, so decodeNumeric reads one short header
   * at the tail.
   */
  private boolean isBinaryShiftStart(int offset) {
    if (offset + 7 > bits.getSize()) {
      return offset + 4 <= bits.getSize();
    }

    for (int i = offset; i < offset + 3; i++) {
      if (bits.get(i)) {
        return true;
      }
    }
    return bits.get(offset + 3);
  }

  /**
   * Stops when a segment leaves the position unchanged. A remaining value from one segment becomes
   * the text prefix of the next.
   */
  public String decode(StringBuilder resultTrailer, int current) throws NotFoundException, FormatException {
    String fnc1 = null;
    for (;;) {
      DecodedResult decodedData = decodeSegment(current, fnc1);
      String s = GeneralFieldParser.parseFields(decodedData.getNewString());
      if (s != null) {
        resultTrailer.append(s);
      }

      fnc1 = decodedData.isRemaining() ? String.valueOf(decodedData.getRemainingValue()) : null;

      if (current == decodedData.getNewPosition()) { // No further decoding
        break;
      }
      current = decodedData.getNewPosition();
    }

    return resultTrailer.toString();
  }

  private BlockResult decodeMixed() throws FormatException {
    while (isMixedModeStart(cursor.getPosition())) {
      DecodedCharacter charValue = readSpecialChar(cursor.getPosition());
      cursor.setPosition(charValue.getNewPosition());

      if (charValue.isFnc1()) {
        return new BlockResult(new DecodedResult(cursor.getPosition(),
                                                  result.toString()),
                                      true);
      }

      result.append(charValue.getValue());
    }

    // Three zero bits latch to numeric. Otherwise the 0,0,1,0,0 pattern skips five bits, or jumps
    // to the end when five or fewer remain, and latches to alpha.
    if (isTerminator(cursor.getPosition())) {
      cursor.incrementPosition(3);
      cursor.setNumeric();
    } else if (isByteModeStart(cursor.getPosition())) {
      if (cursor.getPosition() + 5 < bits.getSize()) {
        cursor.incrementPosition(5);
      } else {
        cursor.setPosition(bits.getSize());
      }
      cursor.setAlpha();
    }
    return new BlockResult(false);
  }

  // Reads max bits starting at startIndex as an unsigned big-endian number.
  public int readBits(int startIndex, int max) {
    return readBits(bits, startIndex, max);
  }

  /**
   * Most significant bit first: the bits 1,0,1 with max 3 give 4 + 1 = 5. It does no size check
   * itself, so callers check bits.getSize() first.
   */
  public static int readBits(BitArray bits, int startIndex, int max) {
    int startBit = 0;
    for (int i = 0; i < max; i++) {
      if (bits.get(startIndex + i)) {
        startBit |= 1 << max - i - 1;
      }
    }
    return startBit;
  }

  /**
   * The returned position is always the cursor's final position, and a remaining value from
   * decodeLoop is kept.
   */
  public DecodedResult decodeSegment(int start, String fnc1) throws FormatException {
    result.setLength(0);
    if (fnc1 != null) {
      result.append(fnc1);
    }
    cursor.setPosition(start);

    DecodedResult decoded = decodeLoop();
    if (decoded != null && decoded.isRemaining()) {
      return new DecodedResult(cursor.getPosition(),
                                   result.toString(), decoded.getRemainingValue());
    } else {
      return new DecodedResult(cursor.getPosition(), result.toString());
    }
  }

  /**
   * Five-bit 5..14 map to '0'..'9' and 15 maps to '$'. Seven-bit 64..89 map to 'A'..'Z' and
   * 90..115 to 'a'..'z'. Eight-bit 232..252 select punctuation or a space from the switch, and any
   * other value throws FormatException.
   */
  private DecodedCharacter readSpecialChar(int offset) throws FormatException {
    // five-bit
    int five = readBits(offset, 5);
    if (five == 15) {
      return new DecodedCharacter(offset + 5, '$');
    }
    if (five >= 5 && five < 15) {
      return new DecodedCharacter(offset + 5, (char)('0' + five - 5));
    }
    // seven-bit
    int seven = readBits(offset, 7);
    if (seven >= 64 && seven < 90) {
      return new DecodedCharacter(offset + 7, (char)('A' + seven - 64));
    }
    if (seven >= 90 && seven < 116) {
      return new DecodedCharacter(offset + 7, (char)('a' + seven - 90));
    }

    // eight-bit
    char c;
    int eight = readBits(offset, 8);
    switch (eight) {
      case 232:
        c = '!';
        break;
      case 233:
        c = '\"';
        break;
      case 234:
        c = '%';
        break;
      case 235:
        c = '&';
        break;
      case 236:
        c = '\'';
        break;
      case 237:
        c = '(';
        break;
      case 238:
        c = ')';
        break;
      case 239:
        c = '*';
        break;
      case 240:
        c = '+';
        break;
      case 241:
        c = ',';
        break;
      case 242:
        c = '-';
        break;
      case 243:
        c = '.';
        break;
      case 244:
        c = '/';
        break;
      case 245:
        c = ':';
        break;
      case 246:
        c = ';';
        break;
      case 247:
        c = '<';
        break;
      case 248:
        c = '=';
        break;
      case 249:
        c = '>';
        break;
      case 250:
        c = '?';
        break;
      case 251:
        c = '_';
        break;
      case 252:
        c = ' ';
        break;
      default:
        throw FormatException.getFormatInstance();
    }
    return new DecodedCharacter(offset + 8, c);
  }

  private BlockResult decodeAlpha() {
    while (isAlphaModeStart(cursor.getPosition())) {
      DecodedCharacter charValue = readAlphaChar(cursor.getPosition());
      cursor.setPosition(charValue.getNewPosition());

      if (charValue.isFnc1()) {
        return new BlockResult(new DecodedResult(cursor.getPosition(),
                                                  result.toString()),
                                      true);
      }

      result.append(charValue.getValue());
    }

    // Same latches as decodeMixed, except the five-bit pattern switches to mixed rather than
    // alpha.
    if (isTerminator(cursor.getPosition())) {
      cursor.incrementPosition(3);
      cursor.setNumeric();
    } else if (isByteModeStart(cursor.getPosition())) {
      if (cursor.getPosition() + 5 < bits.getSize()) {
        cursor.incrementPosition(5);
      } else {
        cursor.setPosition(bits.getSize());
      }
      cursor.setMixed();
    }
    return new BlockResult(false);
  }

  private boolean isTerminator(int offset) {
    if (offset + 3 > bits.getSize()) {
      return false;
    }

    for (int i = offset; i < offset + 3; i++) {
      if (bits.get(i)) {
        return false;
      }
    }

    return true;
  }
  
  /**
   * Six-bit 32..57 become 'A'..'Z' by adding 33, so 32 gives 'A'. Values 58..62 give * , - . / and
   * any other value throws IllegalStateException rather than FormatException.
   */
  private DecodedCharacter readAlphaChar(int offset) {
    int five = readBits(offset, 5);
    if (five == 15) {
      return new DecodedCharacter(offset + 5, '$');
    }
    if (five >= 5 && five < 15) {
      return new DecodedCharacter(offset + 5, (char) ('0' + five - 5));
    }

    int six = readBits(offset, 6);
    if (six >= 32 && six < 58) {
      return new DecodedCharacter(offset + 6, (char) (six + 33));
    }

    char c;
    switch (six) {
      case 58:
        c = '*';
        break;
      case 59:
        c = ',';
        break;
      case 60:
        c = '-';
        break;
      case 61:
        c = '.';
        break;
      case 62:
        c = '/';
        break;
      default:
        throw new IllegalStateException("Decoding invalid alphanumeric value: " + six);
    }
    return new DecodedCharacter(offset + 6, c);
  }
}
