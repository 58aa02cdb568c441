/*
 * Round-trips texts through barcode readers and writers. The bitmap helper turns a writer's
 * BitMatrix, or a symbol built by hand, into RGB pixels, and a HybridBinarizer prepares them for
 * the matching reader. Each decoded text and format is then compared with the input. twoQrCodes
 * places two QR codes side by side for the multi-code readers. The MaxiCode and bit-stream cases
 * assemble their input bit by bit.
 */
package barcode;

import static org.junit.Assert.assertEquals;

import app.barcode.multi.MultiBarcodeReader;
import app.qrcode.QrCodeReader;
import app.qrcode.QrCodeWriter;
import barcode.maxicode.MaxiCodeReader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.google.zxing.qrcode.decoder.Decoder;
import datamatrix.DataMatrixReader;
import datamatrix.DataMatrixWriter;
import decoder.BitStreamDecoder;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import qrcode.multi.QRCodeMultiReader;

/**
 * The relocated ZXing readers and writers, each used the way a caller would.
 */
public class BarcodeReadersWritersTest {

    /**
     * PURE_BARCODE tells a reader the image holds only the code, so it can skip searching for it;
     * the three single-symbol decodes pass it.
     */
    private static final Map<DecodeHintType, Object> PURE =
            Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
    /**
     * Both multi-reader tests expect exactly this set, whatever order the results come in.
     */
    private static final Set<String> TWO_TEXTS = Set.of("TMYC-STORE-1", "TMYC-ORDER-2");

    @Test
    public void dataMatrixWriterOutputIsReadBackByDataMatrixReader() throws Exception {
        // The bitmap helper draws each module of the returned matrix at 4x4 px inside an 8 px
        // white margin.
        BitMatrix code = new DataMatrixWriter().encode("TMYC-0571", BarcodeFormat.DATA_MATRIX, 0, 0);

        Result result = new DataMatrixReader().decode(bitmap(code, 4, 8), PURE);

        assertEquals("TMYC-0571", result.getText());
        assertEquals(BarcodeFormat.DATA_MATRIX, result.getBarcodeFormat());
    }

    @Test
    public void qrCodeWriterOutputIsReadBackByQrCodeReader() throws Exception {
        // The 150x150 matrix is drawn 1 px per module with no added margin.
        BitMatrix code = new QrCodeWriter().encode("https://tmyc.example/order/42", BarcodeFormat.QR_CODE, 150, 150);

        Result result = new QrCodeReader().decode(bitmap(code, 1, 0), PURE);

        assertEquals("https://tmyc.example/order/42", result.getText());
        assertEquals(BarcodeFormat.QR_CODE, result.getBarcodeFormat());
    }

    @Test
    public void qrCodeMultiReaderFindsBothCodesInOneImage() throws Exception {
        Set<String> texts = new HashSet<>();
        // Collected into a set because the reader's result order is not checked.
        for (Result result : new QRCodeMultiReader().decodeMultiple(twoQrCodes())) {
            texts.add(result.getText());
        }

        assertEquals(TWO_TEXTS, texts);
    }

    @Test
    public void multiBarcodeReaderLocatesEachCodeInOneImage() throws Exception {
        // This reader works on the binarised matrix and returns detector results, not text, so
        // each one is decoded below with ZXing's QR Decoder.
        DetectorResult[] found = new MultiBarcodeReader(twoQrCodes().getBlackMatrix()).decodeMultiple(null);

        Set<String> texts = new HashSet<>();
        for (DetectorResult detected : found) {
            texts.add(new Decoder().decode(detected.getBits()).getText());
        }
        assertEquals(TWO_TEXTS, texts);
    }

    @Test
    public void maxiCodeReaderDecodesPureMaxiCode() throws Exception {
        // Mode 4 (standard symbol): 10 primary and 84 secondary data codewords in code set A,
        // padded with 33; Reed-Solomon over GF(64), the secondary part in two interleaved blocks.
        String text = "TMYC MAXICODE";
        // 94 = 10 primary + 84 secondary data codewords; every slot not written below keeps the
        // pad value.
        int[] data = new int[94];
        Arrays.fill(data, 33);
        // Codeword 0 carries the mode, 4.
        data[0] = 4;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Space is 32 and the letters A to Z are 1 to 26, so 'T' becomes 20 and 'M' becomes
            // 13.
            data[i + 1] = c == ' ' ? 32 : c - 'A' + 1;
        }
        ReedSolomonEncoder rs = new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64);
        int[] codewords = new int[144];
        // The primary block is 10 data codewords followed by 10 check codewords, 20 in all.
        int[] primary = new int[20];
        System.arraycopy(data, 0, primary, 0, 10);
        rs.encode(primary, 10);
        System.arraycopy(primary, 0, codewords, 0, 20);
        // Parity 0 takes data positions 10, 12, 14, ... and parity 1 takes 11, 13, 15, ..., 42
        // each. Each block gets 20 check codewords (62 = 42 + 20) and is written back interleaved,
        // so block[i] lands at codewords[20 + 2i + parity], filling all 144.
        for (int parity = 0; parity < 2; parity++) {
            int[] block = new int[62];
            for (int i = 0; i < 42; i++) {
                block[i] = data[10 + 2 * i + parity];
            }
            rs.encode(block, 20);
            for (int i = 0; i < 62; i++) {
                codewords[20 + 2 * i + parity] = block[i];
            }
        }
        // Module placement is ZXing's own table; each module is drawn 2x2, odd rows shifted by one.
        Field bitnrField = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser").getDeclaredField("BITNR");
        bitnrField.setAccessible(true);
        // Each entry gives a bit index into the codewords for one module of the 30x33 grid; a
        // negative entry is skipped below.
        int[][] bitnr = (int[][]) bitnrField.get(null);
        BitMatrix image = new BitMatrix(61, 66);
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                int bit = bitnr[y][x];
                // Bit index b is bit 5 - b % 6 of codeword b / 6, most significant first. For
                // example, b = 7 is bit 4 of codeword 1.
                if (bit >= 0 && (codewords[bit / 6] & 1 << 5 - bit % 6) != 0) {
                    // A module at (x, y) fills 2x2 px at (2x + (y & 1), 2y). The image is 61 wide
                    // (2 x 29 + 1 + 2) and 66 high (2 x 33).
                    image.setRegion(2 * x + (y & 1), 2 * y, 2, 2);
                }
            }
        }

        Result result = new MaxiCodeReader().decode(bitmap(image, 1, 0), PURE);

        assertEquals(text, result.getText());
        assertEquals(BarcodeFormat.MAXICODE, result.getBarcodeFormat());
    }

    @Test
    public void bitStreamDecoderReadsNumericThenAlphaFields() throws Exception {
        // The expected text shows the first digit pair, 10, in parentheses, followed by 12 and
        // then the two alpha letters.
        BitArray bits = new BitArray();
        bits.appendBits(1 * 11 + 0 + 8, 7); // digits 1, 0
        bits.appendBits(1 * 11 + 2 + 8, 7); // digits 1, 2
        bits.appendBits(0, 4);              // latch to alpha
        bits.appendBits(32, 6);             // A
        bits.appendBits(33, 6);             // B

        // Decoding starts at bit 0 into an empty buffer, and the whole decoded string is compared.
        assertEquals("(10)12AB", new BitStreamDecoder(bits).decode(new StringBuilder(), 0));
    }

    /** Two QR codes side by side. */
    private static BinaryBitmap twoQrCodes() throws Exception {
        QrCodeWriter writer = new QrCodeWriter();
        BitMatrix left = writer.encode("TMYC-STORE-1", BarcodeFormat.QR_CODE, 120, 120);
        BitMatrix right = writer.encode("TMYC-ORDER-2", BarcodeFormat.QR_CODE, 120, 120);
        // Both codes are written at 120x120, so their heights match and only the widths are added.
        BitMatrix both = new BitMatrix(left.getWidth() + right.getWidth(), left.getHeight());
        for (int y = 0; y < both.getHeight(); y++) {
            for (int x = 0; x < both.getWidth(); x++) {
                // Columns left of the left code's width read that code; the rest read the right
                // code, shifted back by that width.
                if (x < left.getWidth() ? left.get(x, y) : right.get(x - left.getWidth(), y)) {
                    both.set(x, y);
                }
            }
        }
        return bitmap(both, 1, 0);
    }

    /** Black and white pixels of the matrix, each module scale x scale, inside a white margin. */
    private static BinaryBitmap bitmap(BitMatrix matrix, int scale, int margin) {
        // For example, 26 modules at scale 4 with margin 8 give 26 x 4 + 16 = 120 px.
        int width = matrix.getWidth() * scale + 2 * margin;
        int height = matrix.getHeight() * scale + 2 * margin;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean inside = x >= margin && y >= margin && x < width - margin && y < height - margin;
                // Integer division maps every pixel of a scale x scale block to the same module;
                // margin pixels are never black.
                boolean black = inside && matrix.get((x - margin) / scale, (y - margin) / scale);
                // Opaque black or opaque white ARGB, so each pixel's luminance is either 0 or
                // full.
                pixels[y * width + x] = black ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        // HybridBinarizer turns the luminance back into a black-and-white matrix for the readers.
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }
}
