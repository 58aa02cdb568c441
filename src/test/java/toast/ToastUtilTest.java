/*
 * Checks ToastUtil's toast helpers on a plain Application with a bare Activity. The shown text is
 * read from the toast's own view by its noticeText id, and repeated UI-thread toasts are expected
 * to reuse one toast object.
 */
package toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.lljjcoder.style.citypickerview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToastUtilTest {

    private static CharSequence shownText() {
        // Reads the latest toast's custom view, so this throws a NullPointerException when no
        // toast was shown or the toast has no view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.noticeText)).getText();
    }

    @Test
    public void showToastShowsTheMessage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ToastUtil.showToast(activity, "已复制");

        assertEquals("已复制", shownText().toString());
    }

    @Test
    public void toastsShownOnTheUiThreadShareOneToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clears the toast ToastUtil holds, so the first call below creates one instead of reusing
        // one already held.
        ToastUtil.setToast(null);

        ToastUtil.showToastOnUiThread(activity, activity, "第一条");
        NoticeToast first = ToastUtil.getToast();
        ToastUtil.showToastOnUiThread(activity, activity, "第二条");

        // The second call keeps the first toast object and only replaces its text.
        assertSame(first, ToastUtil.getToast());
        assertEquals("第二条", shownText().toString());
    }
}
