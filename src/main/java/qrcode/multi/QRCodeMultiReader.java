/*
 * Decodes every QR symbol that can be located in one image and also joins structured-append parts
 * into a single combined result. decodeMultiple finds candidate symbols with a MultiDetector and
 * decodes each one with the inherited QR decoder. It copies byte segments, the error-correction
 * level and the structured-append sequence and parity into each result's metadata.
 * mergeStructuredAppend then reads that metadata and appends one merged result built from the
 * parts in the order given by SequenceComparator.
 */
package qrcode.multi;

import com.google.zxing.multi.qrcode.detector.MultiDetector;

import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.multi.MultipleBarcodeReader;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

public final class QRCodeMultiReader extends QRCodeReader implements MultipleBarcodeReader {
    /**
     * These are shared zero-length arrays: emptyResults is returned when nothing decodes, and
     * emptyPoints is the location given to a merged result, which spans several symbols.
     */
    public static final Result[] emptyResults = new Result[0];
    public static final ResultPoint[] emptyPoints = new ResultPoint[]{};

    @Override
    public Result[] decodeMultiple( BinaryBitmap image) throws NotFoundException {
        return decodeMultiple( image, null );
    }

    @Override
    public Result[] decodeMultiple( BinaryBitmap image, Map<DecodeHintType,?> hints )  throws NotFoundException {
        List<Result> results = new ArrayList<>();
        // A NotFoundException thrown while binarizing or detecting propagates to the caller,
        // unlike decode failures inside the loop below.
        MultiDetector detector = new MultiDetector( image.getBlackMatrix() );
        DetectorResult[] detectResult = detector.detectMulti( hints );
        // Each symbol is decoded on its own; an ReaderException from one skips only that symbol, not the rest.
        for (DetectorResult detectorResult : detectResult) {
            try {
                DecoderResult decoderResult = getDecoder().decode( detectorResult.getBits(), hints );
                ResultPoint[] points = detectorResult.getPoints();
                // Hand the detected points to the decoder's extra result data
                if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
                    QRCodeDecoderMetaData callback = (QRCodeDecoderMetaData) decoderResult.getOther();
                    callback.applyMirroredCorrection( points );
                }
                Result result = new Result( decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.QR_CODE );
                List<byte[]> sbyteSegments = decoderResult.getByteSegments();
                if (sbyteSegments != null) {
                    result.putMetadata( ResultMetadataType.BYTE_SEGMENTS, sbyteSegments );
                }
                String ecLevel = decoderResult.getECLevel();
                if (ecLevel != null) {
                    result.putMetadata( ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel );
                }
                // Sequence and parity are stored only for structured-append symbols, and
                // mergeStructuredAppend uses STRUCTURED_APPEND_SEQUENCE to pick those symbols out.
                if (decoderResult.hasStructuredAppend()) {
                    result.putMetadata( ResultMetadataType.STRUCTURED_APPEND_SEQUENCE,
                            decoderResult.getStructuredAppendSequenceNumber());
                    result.putMetadata( ResultMetadataType.STRUCTURED_APPEND_PARITY,
                            decoderResult.getStructuredAppendParity());
                }
                results.add( result );

            } catch (ReaderException re) {
                // ignore and continue
            }
        }
        // When no symbol decodes, the shared empty array is returned rather than null, and merging
        // is skipped.
        if (results.isEmpty()) {
            return emptyResults;
        } else {
            List<Result> processing = mergeStructuredAppend( results );
            return processing.toArray( new Result[processing.size()] );
        }
    }

    /**
     * Returns the input list itself when no result has a sequence number. Otherwise it returns a
     * new list with every input in its original order, followed by one merged result. For example,
     * inputs A (no sequence), B (sequence 1) and C (sequence 0) give [A, B, C, merged], where the
     * merged text is C's text followed by B's.
     */
    public static List<Result> mergeStructuredAppend( List<Result> results ) {
        boolean merge = false;
        for (Result result : results) {
            if (result.getResultMetadata().containsKey( ResultMetadataType.STRUCTURED_APPEND_SEQUENCE )) {
                merge = true;
                break;
            }
        }
        if (!merge) {
            return results;
        }
        // At least one barcode wants to be merged:
        List<Result> processing = new ArrayList<>();
        // scanning collects only the structured-append parts, which also stay in processing, so
        // each part is reported both on its own and inside the merge.
        List<Result> scanning = new ArrayList<>();

        for (Result result : results) {
            processing.add( result );
            if (result.getResultMetadata().containsKey( ResultMetadataType.STRUCTURED_APPEND_SEQUENCE )) {
                scanning.add( result );
            }
        }

        // Sorting by sequence number fixes the order in which texts, raw bytes and segments are
        // joined, and Collections.sort is stable, so parts with equal numbers keep their list
        // order.
        Collections.sort( scanning, new SequenceComparator() );

        StringBuilder newText = new StringBuilder();
        // The first pass sizes the buffers. For example, parts whose getRawBytes() arrays hold 10 and 14
        // bytes give a 24-byte newRawBytes.
        int rawBytesLength = 0;
        int byteSegmentLength = 0;
        for (Result result : scanning) {
            newText.append( result.getText() );
            rawBytesLength += result.getRawBytes().length;
            if (result.getResultMetadata().containsKey( ResultMetadataType.BYTE_SEGMENTS )) {
                for (byte[] segment : (Iterable<byte[]>) result.getResultMetadata().get( ResultMetadataType.BYTE_SEGMENTS )) {
                    byteSegmentLength += segment.length;
                }
            }
        }
        byte[] newRawBytes = new byte[rawBytesLength];
        byte[] newByteSegment = new byte[byteSegmentLength];
        // These are write offsets into newRawBytes and newByteSegment. The second pass walks the
        // same sorted list as the first, so the totals equal the sizes exactly; with the 10-byte
        // and 14-byte parts, the copies start at offsets 0 and 10.
        int oldCount = 0;
        int newCount = 0;
        for (Result result : scanning) {
            System.arraycopy( result.getRawBytes(), 0, newRawBytes, oldCount, result.getRawBytes().length );
            oldCount += result.getRawBytes().length;
            if (result.getResultMetadata().containsKey( ResultMetadataType.BYTE_SEGMENTS )) {
                for (byte[] segment : (Iterable<byte[]>) result.getResultMetadata().get( ResultMetadataType.BYTE_SEGMENTS )) {
                    System.arraycopy( segment, 0, newByteSegment, newCount, segment.length );
                    newCount += segment.length;
                }
            }
        }
        Result newResult = new Result( newText.toString(), newRawBytes, emptyPoints, BarcodeFormat.QR_CODE );
        // When no part has any segment bytes, newCount stays 0 and the merged result gets no
        // BYTE_SEGMENTS entry. Otherwise all segments are joined into one array inside a
        // one-element list.
        if (newCount > 0) {
            List<byte[]> byteSegments = new ArrayList<>();
            byteSegments.add( newByteSegment );
            newResult.putMetadata( ResultMetadataType.BYTE_SEGMENTS, byteSegments );
        }
        processing.add( newResult );
        return processing;
    }

    /**
     * Orders results by their STRUCTURED_APPEND_SEQUENCE value, lowest first. The value is
     * unboxed, so this comparator only suits results that carry one, such as the scanning list.
     */
    private static final class SequenceComparator implements Serializable, Comparator<Result> {
        @Override
        public int compare( Result result1, Result result2 ) {
            int index1 = (Integer) result1.getResultMetadata().get( ResultMetadataType.STRUCTURED_APPEND_SEQUENCE );
            int index2 = (Integer) result2.getResultMetadata().get( ResultMetadataType.STRUCTURED_APPEND_SEQUENCE );
            if (index1 < index2) {
                return -1;
            }
            if (index1 > index2) {
                return 1;
            }
            return 0;
        }
    }

}
