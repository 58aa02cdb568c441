/*
 * The first test signs in user 10001, places an unrated order at store 1001 and opens its
 * evaluation screen. It lowers two ratings by key presses, taps a tag, types text and picks a
 * gallery photo by returning a selection result. After committing, it checks the comment the
 * backend recorded: scores, text, uploaded photo URLs and the finished order. The second test
 * opens order 8002 and checks that its product row shows five stars with the 好评 label. Both open
 * the screen through its ARouter path, and press steps a rating bar one key at a time.
 */
package order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.widget.MyRatingBar;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.Backend;
import backend.OrderComments;
import backend.Orders;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.Taps;

/**
 * Commenting on an order: an order's 评价 button opens OrderEvaluationActivivty with the store's service,
 * ratings, the tags to pick and photos from the gallery, uploaded to ImgHost; 提交 posts them to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderEvaluationTest extends FromStart {

    @Test
    public void postsACommentWithRatingsTagsAndAPhoto() throws Exception {
        Screens.signIn(10001);
        Host.launchMain(true);
        Orders.Order order = PlacedOrder.of(1001, 2, Orders.UNRATED);
        OrderEvaluationActivivty evaluation = open(order);
        // Waiting for the service line ensures the order has loaded before any rating is changed.
        Host.until(() -> "服务：精致洗车共1项目".equals(evaluation.tv_door_service.getText().toString()));

        // 技术: five stars down to three
        press(evaluation.rb_tech, KeyEvent.KEYCODE_DPAD_LEFT, 2);
        // Two left presses take the technique bar from five stars to three, which is labelled 中评.
        assertEquals("中评", evaluation.tv_tech.getText().toString());
        // One left press moves the door bar from five stars to four.
        press(evaluation.rb_door_bar, KeyEvent.KEYCODE_DPAD_LEFT, 1);
        Taps.tap(evaluation.fy_experience, "技术专业");
        // The tag tap has already written its text into this field, so the final text is the typed
        // words followed by the tag.
        evaluation.et_door_eva.setText("洗得很干净，" + evaluation.et_door_eva.getText());

        // The photo grid fills asynchronously, and its last child is the cell that adds a photo.
        Host.until(() -> evaluation.taking_door.getChildCount() > 0);
        int add = evaluation.taking_door.getChildCount() - 1;
        evaluation.taking_door.performItemClick(evaluation.taking_door.getChildAt(add), add, 0);
        Taps.tapInDialog("相册");
        // The gallery intent is captured so the selection can be returned against that same
        // request.
        Intent gallery = shadowOf(evaluation).getNextStartedActivity();
        LocalMedia picked = new LocalMedia();
        // A 64-byte file in the cache directory serves as the picked image's compressed path for
        // the upload.
        picked.setCompressPath(Files.write(new File(evaluation.getCacheDir(), "car.jpg").toPath(), new byte[64]).toString());
        ArrayList<LocalMedia> selection = new ArrayList<>();
        selection.add(picked);
        // The screen receives picked media as a RESULT_OK result holding the list under
        // PictureConfig's selection key.
        shadowOf(evaluation).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, selection));
        // imagePaths gains the entry once the upload has answered.
        Host.until(() -> evaluation.imagePaths.size() == 1);

        evaluation.tv_commit.performClick();
        // The screen finishing marks the submit as complete, so the backend record is ready to
        // read.
        Host.until(evaluation::isFinishing);
        OrderComments.OrderComment comment = Backend.get().orderComments.of(String.valueOf(order.id));
        assertEquals(4.0, comment.storeScore, 0);
        assertEquals(5, comment.service.getIntValue("serverScore"));
        assertEquals(3, comment.service.getIntValue("professionScore"));
        assertEquals(5, comment.service.getIntValue("envScore"));
        // the typed text (the tag's tap wrote it there too), then the selected tags whole
        assertEquals("洗得很干净，技术专业技术专业", comment.service.getString("comment"));
        // The recorded photos must equal the paths the screen uploaded, served under the backend's
        // img/ path.
        assertEquals(evaluation.imagePaths, comment.photos());
        assertTrue(comment.photos().get(0).startsWith(Backend.get().url() + "img/"));
        assertEquals(Orders.FINISHED, order.status);
    }

    @Test
    public void aProductRowShowsItsRatingInStars() {
        Screens.signIn(10001);
        Host.launchMain(true);
        Orders.Order order = Backend.get().orders.byId(8002);
        order.status = Orders.UNRATED;
        OrderEvaluationActivivty evaluation = open(order);
        View row = Host.until(() -> evaluation.rv_product_server.getChildAt(0));
        assertEquals("好评", ((TextView) row.findViewById(R.id.tv_product_bar)).getText().toString());
        assertEquals(5, ((MyRatingBar) row.findViewById(R.id.rb_product_door)).getRating(), 0);
    }

    /** The order's comment screen, opened as its 评价 button opens it. */
    private static OrderEvaluationActivivty open(Orders.Order order) {
        Bundle bundle = new Bundle();
        bundle.putString(OrderEvaluationActivivty.KEY_ORDER_NO, order.orderNo);
        bundle.putLong(OrderEvaluationActivivty.KEY_ORDER_ID, order.id);
        // The order number and id go in the bundle, and the ARouter path is the same one the 评价
        // button uses. Host.follow then returns the screen that was started.
        ArouterUtils.startActivity("/order/OrderEvaluationActivivty", bundle);
        return (OrderEvaluationActivivty) Host.follow(OrderEvaluationActivivty.class.getName());
    }

    /** A user's key presses on the rating bar (each moves it one star). */
    private static void press(MyRatingBar bar, int key, int times) {
        for (int i = 0; i < times; i++) {
            // Each pass sends only a key-down event straight to onKeyDown; no key-up is sent.
            bar.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
    }
}
