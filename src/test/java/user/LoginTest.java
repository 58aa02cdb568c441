/*
 * Robolectric tests that drive the login screens through their views and then check both sides:
 * UserManager on the client, and the in-process Backend's users, sessions, cars, codes and bound
 * accounts. Most tests log in with PHONE and type the SMS code that Backend.get().users.codes
 * recorded for it, while the testsupport helpers open screens, wait on conditions and read toasts.
 * btnLogin changes its condition by phase: before a code is requested it needs an eleven-digit
 * phone, and afterwards a non-empty code. The Taobao and Alipay tests first clear byAccount so
 * that no account is bound yet, and they expect the bind screen to end logged in as PHONE.
 */
package user;

import android.app.Activity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.utils.ArouterUtils;
import com.galnovex.tmyc.main.view.NewUserGiftActivity;
import com.galnovex.tmyc.user.view.LoginActivity;
import com.galnovex.tmyc.user.view.PhoneRegisterActivity;
import com.galnovex.tmyc.user.view.SelectContactsActivity;
import com.galnovex.tmyc.user.view.SetUpActivity;
import com.galnovex.tmyc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import backend.Users;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Login;
import testsupport.Taps;

/**
 * Logging in: by phone and the SMS code the stand-in sent, through the login gate and the -200 redirect,
 * and with a Taobao or Alipay account that binds a phone first.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends FromStart {

    /**
     * Eleven digits, the length at which btnLogin turns on; after login the backend finds the user
     * by this phone, so these tests all act on one account.
     */
    static final String PHONE = "13912345678";

    /** 我的 without a user opens the login screen. */
    static LoginActivity openLogin() {
        Host.tapTab(Host.launchMain(true), 2);
        // follow hands back the LoginActivity that the tap started, so tests can reach its fields
        // such as etPhone and btnLogin directly.
        return Host.follow(LoginActivity.class);
    }

    @Test
    public void logsInWithTheCodeTheStandInSent() {
        Activity main = Login.as(PHONE);
        Users.User user = Backend.get().users.byPhone(PHONE);
        // The backend's session map, keyed by the session id the client holds, must point at this
        // user's id; user.id is boxed so equals compares it with the map's value.
        assertEquals(Long.valueOf(user.id), Backend.get().sessions.get(UserManager.getUserInfo().getSessionId()));
        // the new user's first login brings the coupon of the new-user gift
        View gift = testsupport.Screens.root(Host.follow(NewUserGiftActivity.class));
        Host.until(() -> Host.texts(gift).containsAll(List.of("洗车立减券", "20元")));
        View mine = Host.tapTab(main, 2);
        // 我的 greets the logged-in user with the nick the backend stores for them.
        Host.until(() -> Host.texts(mine).contains("Hi," + user.nick));
    }

    @Test
    public void aWrongCodeIsRefused() {
        LoginActivity login = openLogin();
        Login.requestCode(login, PHONE);
        // Picks a code sure to differ from the one the backend recorded: if that was 111111 the
        // test types 222222, otherwise 111111.
        login.etVerifyCode.setText("111111".equals(Backend.get().users.codes.get(PHONE)) ? "222222" : "111111");
        login.btnLogin.performClick();
        Host.until(() -> "验证码错误".equals(Taps.toast()));
        // A refused code leaves no user logged in and keeps the login screen open for another try.
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theCodeIsAskedForOnlyForElevenDigits() {
        LoginActivity login = openLogin();
        // With ten digits and no code requested yet, btnLogin stays off; the eleventh digit turns
        // it on.
        login.etPhone.setText("1391234567");
        assertFalse(login.btnLogin.isEnabled());
        login.etPhone.setText(PHONE);
        assertTrue(login.btnLogin.isEnabled());
    }

    @Test
    public void loggingInWaitsForTheCode() {
        LoginActivity login = openLogin();
        Login.requestCode(login, PHONE);
        // Once the code is requested, btnLogin depends on the code field instead of the phone, and
        // that field is still empty here.
        assertFalse(login.btnLogin.isEnabled());
        // A single character enables the button; whether the code is right is left to the server,
        // as aWrongCodeIsRefused shows.
        login.etVerifyCode.setText("1");
        assertTrue(login.btnLogin.isEnabled());
    }

    @Test
    public void aGatedPageOpensOnceLoggedIn() {
        Host.launchMain(true);
        // Opens a route that needs a user while none is logged in, so LoginActivity comes up
        // first; after logging in, the route's own SelectContactsActivity opens.
        ArouterUtils.startActivity("/user/select_contact_activity");
        LoginActivity login = Host.follow(LoginActivity.class);
        Login.on(login, PHONE);
        Host.follow(SelectContactsActivity.class);
    }

    @Test
    public void anExpiredSessionAsksToLogInAgain() {
        SetUpActivity setUp = Screens.setUp(Login.as(PHONE));
        // Drops the session on the server only, so the client still counts itself logged in.
        Backend.get().sessions.remove(UserManager.getUserInfo().getSessionId());
        setUp.findViewById(R.id.ll_add_receiver_info).performClick();
        // The page still opens first; only its request with the dropped session leads to
        // LoginActivity, and by then the client is logged out.
        Host.follow(SelectContactsActivity.class);
        LoginActivity login = Host.follow(LoginActivity.class);
        assertFalse(UserManager.getInstance().isLogin());
        Login.on(login, PHONE);
        // Logging in again from there returns to the main screen.
        Host.follow(Host.MAIN_ACTIVITY);
    }

    @Test
    public void theCarChosenBeforeLoggingInBecomesTheUsers() {
        UserProdCarBean car = new UserProdCarBean();
        car.setCarNo("浙A88888");
        // A car with a plate but no id, chosen while nobody is logged in.
        UserManager.getInstance().setDefaultCar(car);
        Login.as(PHONE);
        long userId = Backend.get().users.byPhone(PHONE).id;
        // After login the backend lists a car with that plate for the new user, and the client's
        // default car has gained an id.
        assertTrue(Backend.get().cars.of(userId).stream().anyMatch(saved -> "浙A88888".equals(saved.getString("carNo"))));
        assertNotNull(UserManager.getInstance().getDefaultCar().getCarId());
    }

    @Test
    public void theCarTheServerMarksDefaultShowsOnceLoggedIn() {
        // User 10002 already exists in the backend with cars; the test logs in by that user's
        // stored phone.
        Activity main = Login.as(Backend.get().users.byId(10002).phone);
        // The brand of the first car the backend holds for that user, expected on the home tab
        // (0).
        String brand = Backend.get().cars.of(10002).get(0).getString("carCategoryName");
        View home = Host.tapTab(main, 0);
        Host.until(() -> Host.texts(home).contains(brand));
        View mine = Host.tapTab(main, 2);
        Host.until(() -> Host.texts(mine).contains("浙A·12345"));
    }

    @Test
    public void aTaobaoAccountBindsAPhone() {
        // With no account bound, the Taobao sign-in maps to no user, so the bind screen
        // PhoneRegisterActivity is expected.
        Backend.get().users.byAccount.clear();
        openLogin().llTb.performClick();
        PhoneRegisterActivity register = Host.follow(PhoneRegisterActivity.class);
        bind(register);
        // Binding stores the account under "tb:" plus the Taobao session's topAuthCode, pointing
        // at the very user object found by PHONE.
        assertSame(Backend.get().users.byPhone(PHONE), Backend.get().users.byAccount.get("tb:" + AlibcLogin.getInstance().getSession().topAuthCode));
    }

    @Test
    public void anAlipayAccountBindsAPhone() {
        Backend.get().users.byAccount.clear();
        openLogin().llAlipay.performClick();
        PhoneRegisterActivity register = Host.follow(PhoneRegisterActivity.class);
        bind(register);
        // Only the alipay: prefix of the key is checked, and the bound user is compared by
        // identity with the one found by PHONE.
        assertTrue(Backend.get().users.byAccount.entrySet().stream().anyMatch(
                bound -> bound.getKey().startsWith("alipay:") && bound.getValue() == Backend.get().users.byPhone(PHONE)));
    }

    @Test
    public void bindingAsksForTheCodeOnlyForElevenDigits() {
        Backend.get().users.byAccount.clear();
        openLogin().llTb.performClick();
        PhoneRegisterActivity register = Host.follow(PhoneRegisterActivity.class);
        // The bind screen keeps the same eleven-digit rule for requesting the code.
        register.etPhone.setText("1391234567");
        assertFalse(register.btnLogin.isEnabled());
        register.etPhone.setText(PHONE);
        assertTrue(register.btnLogin.isEnabled());
    }

    /** On the bind screen: the phone, the code the stand-in sent, 下一步; logged in as that phone. */
    private static void bind(PhoneRegisterActivity register) {
        register.etPhone.setText(PHONE);
        // The first tap requests the code and reveals the code field; the second tap, once the
        // code is filled in, submits it.
        register.btnLogin.performClick();
        Host.until(() -> register.clVerifyCode.getVisibility() == View.VISIBLE);
        register.etVerifyCode.setText(Backend.get().users.codes.get(PHONE));
        register.btnLogin.performClick();
        // The bind screen finishes itself once the bind succeeds.
        Host.until(register::isFinishing);
        // Unboxes the client's user id so the long overload compares it with the backend id; a
        // null id would throw instead of failing the assertion.
        assertEquals(Backend.get().users.byPhone(PHONE).id, (long) UserManager.getInstance().getUserId());
    }
}
