package datamatrix;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.common.BitMatrix;

/**
 * This object renders a Data Matrix code as a BitMatrix 2D array of greyscale values.
 *
 */
public final class DataMatrixWriter implements Writer {
  /**
   * Encode the given contents into a data matrix barcode image.
   *
   * @param contents the String to encode.
   * @param format barcode format
   * @param width barcode width in pixels (might be exceeded if not possible to encode otherwise).
   * @param height barcode height in pixels (might be exceeded if not possible to encode otherwise).
   * @return a {@link BitMatrix} representing encoded barcode image.
   */
  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                          Map<EncodeHintType,?> hints) {

    // Empty contents are rejected before the format is checked.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    // Only negative sizes are rejected. Width and height are not used otherwise, so the matrix has
    // one bit per module whatever size is asked for.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
          height);
    }

    // Without hints there is no shape constraint and no size bounds. Each hint replaces its
    // default only when it is present and non-null.
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    // The symbol is chosen from the encoded codeword count, so this must come after high-level
    // encoding.
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize,
        maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    DefaultPlacement placement = new DefaultPlacement(codewords,
        symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    // Must run before buildMatrix reads modules through getBit(j, i).
    placement.place();

    //4. step: low-level encoding
    return buildMatrix(placement, symbolInfo);
  }

  /**
   * Builds a matrix of the necessary size from the placement.
   */
  public static BitMatrix buildMatrix(DefaultPlacement placement, SymbolInfo symbolInfo) {
    //Create matrix
    int dataWidth = symbolInfo.getSymbolDataWidth();
    int dataHeight = symbolInfo.getSymbolDataHeight();
    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    // Frames every data region: an alternating row above it, a solid row below it, a solid left
    // column and a right column that alternates by row. A single 10x10 region is written as 12
    // columns by 12 rows.
    int y = 0;
    int z = 0;
    for (int i = 0; i < dataHeight; i++) {
      if (i % symbolInfo.matrixHeight == 0) {
        int x = 0;
        for (int j = 0; j < symbolInfo.getSymbolWidth(); j++) {
          matrix.set(x, y, j % 2 == 0);
          x++;
        }
        y++;
      }
      z = 0;
      for (int j = 0; j < dataWidth; j++) {
        if (j % symbolInfo.matrixWidth == 0) {
          matrix.set(z, y, true);
          z++;
        }
        matrix.set(z, y, placement.getBit(j, i));
        z++;
        if (j % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
          // The right column is set on even data rows only.
          matrix.set(z, y, i % 2 == 0);
          z++;
        }
      }
      y++;
      if (i % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
        z = 0;
        for (int j = 0; j < symbolInfo.getSymbolWidth(); j++) {
          matrix.set(z, y, true);
          z++;
        }
        y++;
      }
    }
    return toBitMatrix(matrix);
  }

  /**
   * Only cells equal to 1 set a bit. Any other value leaves the bit clear.
   */
  public static BitMatrix toBitMatrix(ByteMatrix input) {
    int width = input.getWidth();
    int height = input.getHeight();
    BitMatrix output = new BitMatrix(width, height);
    output.clear();
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        if (input.get(x, y) == 1) {
          output.set(x, y);
        }
      }
    }
    return output;
  }

}
