/*
 * Locates finder patterns in a binary image and groups them into triples that could be the three
 * corners of one QR-style code each. detectBarcodes scans rows for a five-run
 * black-white-black-white-black shape and hands each hit to the inherited handlePossibleCenter.
 * findCandidateTriples then reads the collected centers, sorts them by module size and keeps
 * size-matched triples that form a near right isosceles triangle. detectBarcodes wraps each kept
 * triple as a FinderPatternInfo for MultiBarcodeReader.
 */
package app.barcode.multi;

import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.common.BitMatrix;

public final class MultiPatternDetector extends FinderPatternFinder {

    /**
     * Zero-length result for the case where no triple is built.
     */
    public static final FinderPatternInfo[] EMPTY_RESULTS = new FinderPatternInfo[0];

    /**
     * Upper bound on the average triangle leg measured in module sizes, 9 × 20 = 180.
     */
    public static final float MAX_RATIO_LIMIT = 9 * 20.0f;

    /**
     * Lower bound on that average leg; triples under 9 module sizes are rejected.
     */
    public static final float MIN_RATIO_LIMIT = 9.0f;

    /**
     * Module-size gap in pixels that two centers may always have; a larger gap is still allowed if
     * it stays under MIN_SIZE_DIFF_RATIO.
     */
    public static final float SIZE_DIFF_TOLERANCE = 0.50f;

    /**
     * Relative size gap at which a pair is cut off, e.g. sizes 20 and 19.2 differ by 0.8 px but
     * only about 4%, so they are kept.
     */
    public static final float MIN_SIZE_DIFF_RATIO = 0.05f;

    /**
     * Orders centers largest module size first; only the sign of center2 minus center1 is
     * returned, so fractional gaps are not lost to an int cast.
     */
    private static final class ModuleSizeComparator implements Serializable, Comparator<FinderPattern> {

        @Override
        public int compare(FinderPattern center1, FinderPattern center2) {
            double value = center2.getEstimatedModuleSize() - center1.getEstimatedModuleSize();
            return value < 0.0 ? -1 : value > 0.0 ? 1 : 0;
        }

    }

    public MultiPatternDetector(BitMatrix image) {
        super(image);
    }

    public MultiPatternDetector(BitMatrix image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }

    /**
     * Throws NotFoundException when fewer than three centers exist or no triple passes the size
     * and shape tests. Exactly three centers come back as one triple with no tests applied.
     */
    private FinderPattern[][] findCandidateTriples() throws NotFoundException {
        // Find all possible center positions
        List<FinderPattern> centers = getPossibleCenters();

        // There is no enough center for a 2D codes.
        int size = centers.size();
        if (size < 3) {
            throw NotFoundException.getNotFoundInstance();
        }

        // There is just one 2D code?
        if (size == 3) {
            // Returned unordered; detectBarcodes orders it before use.
            return new FinderPattern[][] {
                    {centers.get(0),centers.get(1),centers.get(2)}
            };
        }

        // Sort by the module size of the centers
        Collections.sort(centers, new ModuleSizeComparator());

        List<FinderPattern[]> results = new ArrayList<>();

        // The bounds leave room for j and k, and k > j > i, so each set of three centers is tried
        // once, in descending size order.
        for (int i = 0; i < size - 2; i++) {
            FinderPattern iCenter = centers.get(i);

            // Null entries are skipped at every loop level.
            if (iCenter == null) {
                continue;
            }

            for (int j = i + 1; j < size - 1; j++) {
                FinderPattern jCenter = centers.get(j);

                if (jCenter == null) {
                    continue;
                }

                // Size is more diff between 2 centers, break for loop
                float iEstimatedModuleSize = iCenter.getEstimatedModuleSize();
                float jEstimatedModuleSize = jCenter.getEstimatedModuleSize();

                // The list is sorted largest first, so this ratio is not negative; 4.0 and 3.4
                // give 0.6 / 3.4, about 0.18.
                float jDiffRatio = (iEstimatedModuleSize - jEstimatedModuleSize) / Math.min(iEstimatedModuleSize, jEstimatedModuleSize);

                // Both limits must be exceeded to stop. With 4.0 and 3.4 they are (0.6 > 0.5, 0.18
                // ≥ 0.05), and since every later j is no larger, the j loop ends.
                if (Math.abs(iEstimatedModuleSize - jEstimatedModuleSize) > SIZE_DIFF_TOLERANCE &&
                    jDiffRatio >= MIN_SIZE_DIFF_RATIO) {
                    break;
                }

                for (int k = j + 1; k < size; k++) {
                    FinderPattern kCenter = centers.get(k);

                    if (kCenter == null) {
                        continue;
                    }

                    float kEstimatedModuleSize = kCenter.getEstimatedModuleSize();

                    float kDiffRatio = (jEstimatedModuleSize - kEstimatedModuleSize) / Math.min(jEstimatedModuleSize, kEstimatedModuleSize);

                    // Same test between j and k; this break ends the k loop only, so the next j is
                    // still tried.
                    if (Math.abs(jEstimatedModuleSize - kEstimatedModuleSize) > SIZE_DIFF_TOLERANCE &&
                        kDiffRatio >= MIN_SIZE_DIFF_RATIO) {
                        break;
                    }

                    // Order the three centers and measure the sides of the triangle they form
                    FinderPattern[] candidateCenters = new FinderPattern[]{iCenter, jCenter, kCenter};

                    // Reorders the array in place into bottom-left, top-left, top-right, the order
                    // FinderPatternInfo reads, so the getters below name actual corners.
                    ResultPoint.orderBestPatterns(candidateCenters);

                    FinderPatternInfo patternInfo = new FinderPatternInfo(candidateCenters);

                    // bl2BrDistance and tr2BlDistance are the two legs meeting at top-left;
                    // br2TlDistance is the diagonal from top-right to bottom-left.
                    float bl2BrDistance = ResultPoint.distance(patternInfo.getTopLeft(), patternInfo.getBottomLeft());

                    float br2TlDistance = ResultPoint.distance(patternInfo.getTopRight(), patternInfo.getBottomLeft());

                    float tr2BlDistance = ResultPoint.distance(patternInfo.getTopLeft(), patternInfo.getTopRight());

                    // Side length measured in module sizes must lie within the limits
                    float ratio = (bl2BrDistance + tr2BlDistance) / (iEstimatedModuleSize * 2);

                    // The ratio uses i's module size only; legs of 210 and 200 px with size 5 give
                    // 410 / 10 = 41, inside 9..180.
                    if (ratio > MAX_RATIO_LIMIT || ratio < MIN_RATIO_LIMIT) {
                        continue;
                    }

                    // The two sides at the top-left corner must be nearly equal and the third side
                    // close to their hypotenuse, i.e. the centers form a right isosceles triangle
                    float side = (bl2BrDistance - tr2BlDistance) / Math.min(bl2BrDistance, tr2BlDistance);

                    // Legs must differ by under 10% of the shorter; 210 and 200 give 10 / 200 =
                    // 0.05 and pass.
                    if (Math.abs(side) >= 0.10f) {
                        continue;
                    }

                    // Expected diagonal from the legs; two legs of 200 give about 282.8.
                    float longSide = (float) Math.sqrt(bl2BrDistance * bl2BrDistance + tr2BlDistance * tr2BlDistance);

                    float longSide1 = (br2TlDistance - longSide) / Math.min(br2TlDistance, longSide);

                    // The measured diagonal must be within 10% of that; 290 against 282.8 gives
                    // about 0.025 and passes.
                    if (Math.abs(longSide1) >= 0.10f) {
                        continue;
                    }

                    // A center can appear in several kept triples, so triples may overlap.
                    results.add(candidateCenters);
                }
            }
        }

        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }

        return results.toArray(new FinderPattern[results.size()][]);
    }

    /**
     * Only the presence of the TRY_HARDER and PURE_BARCODE keys matters, not their values.
     * NotFoundException from findCandidateTriples reaches the caller.
     */
    public FinderPatternInfo[] detectBarcodes(Map<DecodeHintType,?> hints) throws NotFoundException {
        final boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        final boolean pureBarcode = hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE);
        final BitMatrix image = this.getImage();
        int maxI = image.getHeight();
        int maxJ = image.getWidth();

        // Start searching from top and left corner
        int iSkip = (int) ((maxI / 228.0f) * 3);

        // Row step is 3 per 228 rows of height: 912 rows give 12, while 300 rows give 3.9,
        // truncated to 3. TRY_HARDER, or any step under 3, forces 3.
        if (iSkip < 3 || tryHarder) {
            iSkip = 3;
        }

        // Runs alternate black, white, black, white, black; even states count black pixels, odd
        // states count white.
        int[] stateCount = new int[5];

        // The first row scanned is iSkip − 1, e.g. row 11 for a step of 12.
        for (int i = iSkip - 1; i < maxI; i += iSkip) {
            // Reset count down each time to search from top row to bottom row
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            stateCount[3] = 0;
            stateCount[4] = 0;

            int currentState = 0;
            for (int j = 0; j < maxJ; j++) {
                // BitMatrix.get takes the column first, then the row.
                if (image.get(j, i)) {
                    // Counting the black part in the center
                    if ((currentState & 1) == 1) {
                        // A black pixel after a white run starts the next black state.
                        currentState++;
                    }
                    stateCount[currentState]++;
                } else {
                    // Counting the white part
                    if ((currentState & 1) == 0) {
                        if (currentState == 4) {
                            if (foundPatternCross(stateCount)) { // Yes
                                // Gets the column just past the pattern; on success the counts
                                // restart from zero.
                                if (handlePossibleCenter(stateCount, i, j, pureBarcode)) {
                                    // Clean
                                    stateCount[0] = 0;
                                    stateCount[1] = 0;
                                    stateCount[2] = 0;
                                    stateCount[3] = 0;
                                    stateCount[4] = 0;
                                    currentState = 0;
                                } else {
                                    // Rejected center: drop the first two runs, keep the last
                                    // three and count this white pixel as state 3, so counts
                                    // 1,1,3,1,1 become 3,1,1,1,0.
                                    stateCount[0] = stateCount[2];
                                    stateCount[1] = stateCount[3];
                                    stateCount[2] = stateCount[4];
                                    stateCount[3] = 1;
                                    stateCount[4] = 0;
                                    currentState = 3;
                                }
                            } else { // No.
                                // Shift the window
                                stateCount[0] = stateCount[2];
                                stateCount[1] = stateCount[3];
                                stateCount[2] = stateCount[4];
                                stateCount[3] = 1;
                                stateCount[4] = 0;
                                currentState = 3;
                            }
                        } else {
                            // White after black in state 0 or 2 starts the next white run. White
                            // pixels at the row start land in state 1 while state 0 is still zero.
                            stateCount[++currentState]++;
                        }
                    } else {
                        stateCount[currentState]++;
                    }
                }
            }
            // A pattern touching the right edge has no closing white pixel, so it is tested here
            // with maxJ as its end column.
            if (foundPatternCross(stateCount)) {
                handlePossibleCenter(stateCount, i, maxJ, pureBarcode);
            }
        }

        FinderPattern[][] possibleCenters = findCandidateTriples();

        List<FinderPatternInfo> results = new ArrayList<>();
        for (FinderPattern[] centers : possibleCenters) {
            // The three-center triple arrives unordered, so every triple is ordered before
            // wrapping; ordering an already ordered triple leaves it unchanged.
            ResultPoint.orderBestPatterns(centers);
            FinderPatternInfo patternInfo = new FinderPatternInfo(centers);
            results.add(patternInfo);
        }

        if (results.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            return results.toArray(new FinderPatternInfo[results.size()]);
        }
    }

}
