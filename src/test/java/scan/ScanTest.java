/*
 * Both tests start main with the camera permission refused, tap the home tab's scan icon and
 * answer the permission request that UtilsTransActivity shows. Granting opens
 * VerificationCaptureActivity; the test then answers its camera intent with a photo of a generated
 * QR code, and the tmyc link in that code must start MyCouponsActivity. Refusing with the
 * rationale flag set brings up an explanation dialog, and no started activity may be the capture
 * screen. qrCode renders the text's code as a PNG file.
 */
package scan;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.evlerel.common.zxing.decoding.VerificationCaptureActivity;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.coupon.view.activity.MyCouponsActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;

/**
 * The home tab's scan: the photo the camera takes is decoded, and the tmyc:// link its QR code holds opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends FromStart {

    @Test
    public void theLinkOfAScannedCodeOpensItsScreen() throws Exception {
        // The camera refused at the start: the scan asks for it again before the capture screen opens.
        Activity main = Host.launchMain(false);
        Host.tapTab(main, 0).findViewById(R.id.iv_scan).performClick();
        Host.answerPermissions(Host.follow(UtilsTransActivity.class), true);
        VerificationCaptureActivity capture = Host.follow(VerificationCaptureActivity.class);
        // The capture screen's next started activity is the camera request, and answering it
        // delivers the photo.
        Intent camera = shadowOf(capture).getNextStartedActivity();
        LocalMedia photo = new LocalMedia();
        // The photo's file goes in the path field; the image is a PNG of the coupon link's QR
        // code.
        photo.setPath(qrCode("tmyc://user/mycoupons?as={\"arg\":{}}").getPath());
        ArrayList<LocalMedia> taken = new ArrayList<>();
        taken.add(photo);
        shadowOf(capture).receiveResult(camera, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, taken));
        Host.started(MyCouponsActivity.class);
    }

    @Test
    public void aRefusedCameraOpensNoCaptureScreen() {
        Activity main = Host.launchMain(false);
        // The rationale flag is set before the tap so that the refused request leads to the
        // explanation dialog checked below.
        shadowOf(Host.app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        Host.tapTab(main, 0).findViewById(R.id.iv_scan).performClick();
        Host.answerPermissions(Host.follow(UtilsTransActivity.class), false);
        Screens.dialogShowing("开始权限以便以我们提供更好的服务");
        // Drains every activity the application started; none may target the capture screen.
        for (Intent started; (started = shadowOf(Host.app()).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(Host.app(), VerificationCaptureActivity.class), started.getComponent());
        }
    }

    /** A photo of the QR code of the text. */
    static File qrCode(String text) throws Exception {
        // Encodes the text into a 300 by 300 matrix of dark and light cells.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // Dark cells become black (0) and light cells white (0xFFFFFF), so each pixel
                // takes its cell's value.
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // Writes the image to a temporary PNG file whose path the scan can read.
        File file = File.createTempFile("scan", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }
}
