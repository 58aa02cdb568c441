package decoder;

/**
 * Bit position and current mode of a {@link BitStreamDecoder}. Decoding starts at bit 0 in numeric
 * mode.
 */
final class ParsingState {

  private enum Mode { NUMERIC, ALPHA, MIXED }

  private int position;
  private Mode mode = Mode.NUMERIC;

  int getPosition() {
    return position;
  }

  void setPosition(int position) {
    this.position = position;
  }

  void incrementPosition(int delta) {
    position += delta;
  }

  boolean isAlpha() {
    return mode == Mode.ALPHA;
  }

  boolean isMixed() {
    return mode == Mode.MIXED;
  }

  void setNumeric() {
    mode = Mode.NUMERIC;
  }

  void setAlpha() {
    mode = Mode.ALPHA;
  }

  void setMixed() {
    mode = Mode.MIXED;
  }
}
