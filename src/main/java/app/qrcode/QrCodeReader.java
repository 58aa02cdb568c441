/*
 * Reads a QR code from a black-and-white image and packs its text, raw bytes, corner points and
 * decoder metadata into a Result. With the PURE_BARCODE hint, decode crops and samples the image
 * itself through extractBitMatrix, which gets the module pitch from computeModuleSize. Without
 * that hint, the library Detector finds and straightens the symbol. Both paths feed the one
 * Decoder instance held in the field.
 */
package app.qrcode;

import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.Detector;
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
import com.google.zxing.common.DetectorResult;

import java.util.List;
import java.util.Map;

public class QrCodeReader implements Reader {

    /**
     * Shared zero-length array used as the corner points of a pure-barcode result, where no finder
     * patterns were located.
     */
    public static final ResultPoint[] emptyPoints = new ResultPoint[0];

    public final Decoder decoder = new Decoder();

    public final Decoder getDecoder() {
        return decoder;
    }

    /**
     * Passes null hints, so this overload always takes the Detector path and never the
     * pure-barcode crop.
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }


    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Any mapping for PURE_BARCODE selects this path, whatever its value. The image must then
        // hold only an axis-aligned symbol, because it is sampled straight from its black bounding
        // box.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractBitMatrix(image.getBlackMatrix());
            decoderResult = decoder.decode(bits, hints);
            points = emptyPoints;
        } else {
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect(hints);
            decoderResult = decoder.decode(detectorResult.getBits(), hints);
            points = detectorResult.getPoints();
        }

        // When the grid could only be read mirrored, the decoder returns QRCodeDecoderMetaData,
        // and the corner points are reordered in place to match.
        if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
            QRCodeDecoderMetaData metaData = (QRCodeDecoderMetaData) decoderResult.getOther();
            metaData.applyMirroredCorrection(points);
        }

        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.QR_CODE);
        // Optional metadata is added only when the decoder supplied it; structured-append sequence
        // and parity are always added together.
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        if (decoderResult.hasStructuredAppend()) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.getStructuredAppendSequenceNumber());
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.getStructuredAppendParity());
        }
        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Throws NotFoundException in three cases: there is no black pixel; the bounds are empty or
     * not square in modules; or sampling would overrun the bounds by more than the nudge.
     */
    public static BitMatrix extractBitMatrix(BitMatrix image) throws NotFoundException {
        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        float moduleSize = computeModuleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];
        if (left >= right || top >= bottom) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (bottom - top != right - left) {
            // Special case, where bottom-right module wasn't black so we found something else in the last row
            // Assume it's a square, so use height as the width
            right = left + (bottom - top);
            if (right >= image.getWidth()) {
                // Abort if that would not make sense -- off image
                throw NotFoundException.getNotFoundInstance();
            }
        }

        // Module counts are the bounding-box size divided by the module pitch, then rounded; for
        // example, a 100-pixel box with 4.0-pixel modules gives 25 modules.
        int matrixWidth = Math.round((right - left + 1) / moduleSize);
        int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (matrixHeight != matrixWidth) {
            // Only possibly decode square regions
            throw NotFoundException.getNotFoundInstance();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module. Just in case the image is a
        // little off, this will help recover.
        int nudge = (int) (moduleSize / 2.0f);
        top += nudge;
        left += nudge;

        // Now just read off the bits
        int nudgedRight = (int) ((matrixWidth - 1) * moduleSize) + left;
        // If the last sample column would land past the bounding box, the start is pulled back by
        // the overshoot. An overshoot larger than the nudge means the pitch does not fit, so
        // reading stops. For example, left 10 nudged to 12 with 25 modules of 4.0 pixels puts the
        // last column at 12+96=108, inside a right edge of 109, so there is no shift.
        if (nudgedRight > right) {
            if (nudgedRight - right > nudge) {
                throw NotFoundException.getNotFoundInstance();
            }
            left -= nudgedRight - right;
        }
        int nudgedBottom = (int) ((matrixHeight - 1) * moduleSize) + top;
        if (nudgedBottom > bottom) {
            if (nudgedBottom - bottom > nudge) {
                throw NotFoundException.getNotFoundInstance();
            }
            top -= nudgedBottom - bottom;
        }

        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            // Each sample position is computed from its index times the float pitch and then
            // truncated, so rounding error does not build up along a row.
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + (int) (x * moduleSize), iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Walks down-right along the diagonal from the top-left black pixel, counting colour changes.
     * The fifth change ends the black, white, three-black, white, black runs of a finder pattern,
     * which span seven modules, so the distance walked divided by seven is the module size. For
     * example, starting at (10,10) with 4-pixel modules, the fifth change is at x 38, giving 28/7
     * = 4.0.
     */
    public static float computeModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        int height = image.getHeight();
        int width = image.getWidth();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        boolean inBlack = true;
        int transitions = 0;
        while (x < width && y < height) {
            if (inBlack != image.get(x, y)) {
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching the right or bottom edge means fewer than five changes were seen, so no finder
        // pattern was crossed.
        if (x == width || y == height) {
            throw NotFoundException.getNotFoundInstance();
        }
        return (x - leftTopBlack[0]) / 7.0f;
    }

}
