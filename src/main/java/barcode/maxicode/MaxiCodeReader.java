/*
 * Reads a MaxiCode from an already-cropped, unrotated image. The bounding box of its black pixels
 * is resampled into a fixed 30x33 module grid and handed to ZXing's MaxiCode Decoder. The decoded
 * text and raw bytes are wrapped in a Result with no result points, plus the error correction
 * level as metadata when there is one. The one-argument decode passes null hints, so it always
 * ends in NotFoundException.
 */
package barcode.maxicode;

import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

public final class MaxiCodeReader implements Reader {

    public static final int MATRIX_WIDTH = 30;
    public static final int MATRIX_HEIGHT = 33;
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    /**
     * The one decoder instance serves every call; reset has nothing to clear because this class
     * keeps no per-image state.
     */
    public final Decoder decoder = new Decoder();

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {

        // Only pure barcode images are supported
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = extractPureBits(image.getBlackMatrix());
        DecoderResult decoderResult = decoder.decode(bits, hints);
        Result result = new Result(decoderResult.getText(),
                decoderResult.getRawBytes(),
                NO_POINTS,
                BarcodeFormat.MAXICODE);
        // Metadata is added only when the decoder reports a level, so callers must treat it as
        // optional.
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Samples the enclosing rectangle of the image into a 30x33 matrix of bits.
     * Every odd row is shifted by half a module, following the hexagonal module grid.
     *
     * @param image The MaxiCode image
     * @return The BitMatrix that should be passed to the decoder
     */
    public static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
        int[] enclosingRectangle = image.getEnclosingRectangle();
        // ZXing returns null when no bit is set, so there is nothing to sample.
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        BitMatrix result = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            // Samples the centre of each of the 33 equal row bands: with height 66 and top 10, row
            // 0 reads y 11 and row 1 reads y 13.
            int iy = (y * height + height / 2) / MATRIX_HEIGHT + top;
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                // Each column samples the centre of its band, and odd rows add width/2, which is
                // half a module after the division by 30: with width 60 and left 0, column 0 reads
                // x 1 on even rows and x 2 on odd rows.
                int ix = (x * width + width / 2 + (y & 1) * width / 2) / MATRIX_WIDTH + left;
                if (image.get(ix, iy)) {
                    result.set(x, y);
                }
            }
        }
        return result;
    }
}
