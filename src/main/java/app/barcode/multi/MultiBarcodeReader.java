/*
 * Finds every QR-style code in one binary image: MultiPatternDetector scans for finder patterns
 * and groups them into corner triples, then the inherited Detector turns each triple into a
 * sampled grid with corner points. A triple that cannot be processed is dropped. An empty array,
 * rather than an exception, means triples were found but none could be processed.
 */
package app.barcode.multi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

import com.google.zxing.qrcode.detector.Detector;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

public final class MultiBarcodeReader extends Detector {

    /**
     * Shared zero-length result, returned when every triple failed to process.
     */
    public static final DetectorResult[] EMPTY_RESULTS = new DetectorResult[0];

    public MultiBarcodeReader(BitMatrix image) {
        super(image);
    }

    public DetectorResult[] decodeMultiple(Map<DecodeHintType,?> hints) throws NotFoundException {
        BitMatrix image = this.getImage();
        // hints may be null; a callback value that is not a ResultPointCallback throws
        // ClassCastException here.
        ResultPointCallback resultPointCallback =
                hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        MultiPatternDetector finder = new MultiPatternDetector(image, resultPointCallback);
        FinderPatternInfo[] info = finder.detectBarcodes(hints);

        if (info.length == 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        List<DetectorResult> results = new ArrayList<>();

        for (FinderPatternInfo patternInfo : info) {
            try {
                // processFinderPatternInfo throws ReaderException when a triple yields no valid
                // grid; the catch skips that triple only.
                results.add(this.processFinderPatternInfo(patternInfo));
            } catch (ReaderException e) {
                // ignore
            }
        }
        if (results.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            return results.toArray(new DetectorResult[results.size()]);
        }
    }

}
