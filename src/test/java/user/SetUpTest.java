/*
 * Robolectric tests of the settings screen, reached through 我的 → 设置 after a login, and of the
 * profile and phone-change screens it opens. Each test acts through the views and then checks the
 * result in up to three places: a toast or view on screen, UserManager on the client, and the
 * Backend's users or sessions. Two tests share 13911110001, and the others each log in with their
 * own number up to 13911110009.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.evlerel.common.manager.UserManager;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.user.view.ModifyMobileNumberActivity;
import com.galnovex.tmyc.user.view.ModifyMobileNumberNextActivity;
import com.galnovex.tmyc.user.view.SetUpActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.Backend;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Login;
import testsupport.Taps;

/** Settings and profile, reached from 我的 → 设置 once logged in. */
@RunWith(RobolectricTestRunner.class)
public class SetUpTest extends FromStart {

    @Test
    public void editsTheNickname() {
        SetUpActivity setUp = Screens.setUp(Login.as("13911110001"));
        // The pencil makes the nick field editable, and the keyboard's Done action then saves it.
        setUp.findViewById(R.id.img_edit_name).performClick();
        setUp.et_nick_name.setText("小明");
        setUp.et_nick_name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Waits for the success toast before checking the saved nick on both sides.
        Host.until(() -> "修改成功".equals(Taps.toast()));
        assertEquals("小明", Backend.get().users.byPhone("13911110001").nick);
        assertEquals("小明", UserManager.getUserInfo().getNick());
        // After saving, the field is locked again.
        assertFalse(setUp.et_nick_name.isEnabled());
    }

    @Test
    public void aNicknameNeedsALetterOrDigit() {
        SetUpActivity setUp = Screens.setUp(Login.as("13911110001"));
        setUp.findViewById(R.id.img_edit_name).performClick();
        setUp.et_nick_name.setText("!!");
        // The field takes none of "!!": its text stays empty rather than keeping the symbols.
        assertEquals("", setUp.et_nick_name.getText().toString());
    }

    @Test
    public void logsOut() {
        SetUpActivity setUp = Screens.setUp(Login.as("13911110002"));
        // Read before logging out, so the server's session map can be checked for this id
        // afterwards.
        String session = UserManager.getUserInfo().getSessionId();
        setUp.findViewById(R.id.tv_btn_logout).performClick();
        Activity main = Host.follow(Host.MAIN_ACTIVITY);
        // The main screen is reopened on tab 0; with -1 as the default, a missing extra fails the
        // check.
        assertEquals(0, main.getIntent().getIntExtra("KEY_TAB_POS", -1));
        assertFalse(UserManager.getInstance().isLogin());
        // Logging out also ends the session on the server, not only on the client.
        assertFalse(Backend.get().sessions.containsKey(session));
    }

    @Test
    public void changesTheMobile() {
        SetUpActivity setUp = Screens.setUp(Login.as("13911110003"));
        setUp.findViewById(R.id.ll_new_phone).performClick();
        ModifyMobileNumberNextActivity modify = Host.follow(ModifyMobileNumberNextActivity.class);
        modify.etPhone.setText("13911119999");
        // The first tap sends a code to the new number and reveals the code field; the second
        // submits the code the backend recorded.
        modify.btnLogin.performClick();
        Host.until(() -> modify.clVerifyCode.getVisibility() == View.VISIBLE);
        modify.etVerifyCode.setText(Backend.get().users.codes.get("13911119999"));
        modify.btnLogin.performClick();
        Host.until(modify::isFinishing);
        // The backend now finds the logged-in user's id by the new number.
        assertEquals(UserManager.getInstance().getUserId().longValue(), Backend.get().users.byPhone("13911119999").id);
        // The settings screen, still open underneath, shows the new number after the modify screen
        // finishes.
        Host.until(() -> "13911119999".equals(setUp.tv_phone.getText().toString()));
    }

    @Test
    public void theNewMobileNeedsElevenDigits() {
        Screens.setUp(Login.as("13911110004")).findViewById(R.id.ll_new_phone).performClick();
        ModifyMobileNumberNextActivity modify = Host.follow(ModifyMobileNumberNextActivity.class);
        modify.etPhone.setText("1391111999");
        // Ten digits keep the button off, and eleven turn it on.
        assertFalse(modify.btnLogin.isEnabled());
        modify.etPhone.setText("13911119998");
        assertTrue(modify.btnLogin.isEnabled());
    }

    @Test
    public void theFirstStepHandsItsNumberToTheSecond() {
        Activity main = Login.as("13911110009");
        // The first step is opened directly by Intent; Host.open gives an Activity, which is cast
        // to the screen's type.
        ModifyMobileNumberActivity first = (ModifyMobileNumberActivity) Host.open(new Intent(main, ModifyMobileNumberActivity.class));
        first.etPhone.setText("13911119997");
        first.btnNext.performClick();
        // btnNext hands the typed number to ModifyMobileNumberNextActivity, which shows it in its
        // own phone field.
        assertEquals("13911119997", Host.follow(ModifyMobileNumberNextActivity.class).etPhone.getText().toString());
    }

    @Test
    public void callsTheCustomerServicePhone() {
        SetUpActivity setUp = Screens.setUp(Login.as("13911110005"));
        // Waits for the number to be shown before tapping it.
        Host.until(() -> "400-800-1234".equals(setUp.tvPhoneNum.getText().toString()));
        setUp.tvPhoneNum.performClick();
        // getNextStartedActivity yields the intent the tap started without any dialler running;
        // ACTION_DIAL with a tel: URI opens the dialler and does not place a call.
        Intent dial = shadowOf(setUp).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void clearsTheCache() throws Exception {
        Activity main = Login.as("13911110006");
        File cached = new File(main.getCacheDir(), "page.cache");
        // 2048 zero bytes in the cache directory give the clear something to delete.
        Files.write(cached.toPath(), new byte[2048]);
        SetUpActivity setUp = Screens.setUp(main);
        setUp.findViewById(R.id.ll_size).performClick();
        // Clearing asks for confirmation first.
        Taps.tapInDialog("确定");
        assertFalse(cached.exists());
        // Both the file and the shown size are gone afterwards.
        assertEquals("", setUp.tv_size.getText().toString());
    }

    @Test
    public void checksForANewVersion() {
        Screens.setUp(Login.as("13911110007")).findViewById(R.id.ll_version).performClick();
        Host.until(() -> "当前已是最新版本".equals(Taps.toast()));
    }

    @Test
    public void changesTheAvatarFromTheGallery() throws Exception {
        SetUpActivity setUp = Screens.setUp(Login.as("13911110008"));
        setUp.findViewById(R.id.set_head_layout).performClick();
        // The avatar dialog's 相册 choice starts the gallery, and its intent is captured so the test
        // can answer it.
        Taps.tapInDialog("相册");
        Intent gallery = shadowOf(setUp).getNextStartedActivity();
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(Files.write(new File(setUp.getCacheDir(), "face.jpg").toPath(), new byte[64]).toString());
        ArrayList<LocalMedia> selection = new ArrayList<>();
        selection.add(picked);
        // Answers the gallery intent with one picked image whose compressed path is a 64-byte
        // file, placed under the picture library's EXTRA_RESULT_SELECTION key.
        shadowOf(setUp).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, selection));
        // until hands back the face URL once the client has one.
        String face = Host.until(() -> UserManager.getUserInfo().getFace());
        // The uploaded image is served under the backend's img/ path, and the server's user record
        // holds the same URL.
        assertTrue(face.startsWith(Backend.get().url() + "img/"));
        assertEquals(face, Backend.get().users.byPhone("13911110008").face);
    }
}
