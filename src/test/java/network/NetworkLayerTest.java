/*
 * Each test attaches a MainPresenter to the Host application and a recording view, then polls with
 * Host.until for the asynchronous result. The results checked are the city from coordinates
 * reaching the view, the member card being stored, and the user being logged out.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlerel.common.data.Area;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.utils.LocationUtil;
import com.galnovex.tmyc.coupon.data.bean.ActivityTemplateRO;
import com.galnovex.tmyc.main.presenter.MainPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import contract.MainContract;
import testsupport.Host;

/**
 * A presenter's request goes through RetrofitHelper and OkHttp3Utils to the backend stand-in and its answer back
 * through HttpResultSubscriber: the answer's info reaches the view, the session header identifies the user, and a
 * session the backend doesn't know (-200) signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /**
     * Only the city is recorded; the other view callbacks are empty because no test here checks
     * them.
     */
    static class MainView implements MainContract.MainView {
        LocationUtil.City city;

        public void onAreasLoaded(List<Area> areas) {
        }

        public void onCityChanged(LocationUtil.City city) {
            this.city = city;
        }

        public void onGiftTemplate(ActivityTemplateRO template) {
        }

        public void onUnreadCountChanged(Integer count) {
        }

        public void showProgressUI(boolean pullToRefresh, String msg) {
        }

        public void complete() {
        }

        public void showError(String err) {
        }

        public void closeActivity() {
        }
    }

    /**
     * Attaching before any fetch gives the presenter the context and the view it answers to.
     */
    private MainPresenter presenter(MainView view) {
        MainPresenter presenter = new MainPresenter();
        presenter.attachView(Host.app(), view);
        return presenter;
    }

    /**
     * Saving through UserManager makes the session id the one the next request sends. User 10003
     * matches the user whose member card one test opens.
     */
    private void signIn(String sessionId) {
        UserInfoBean user = new UserInfoBean();
        user.setUserId(10003L);
        user.setSessionId(sessionId);
        UserManager.getInstance().saveLoginInfo(user);
    }

    @Test
    public void theCityOfALocationComesBackToTheView() {
        MainView view = new MainView();
        // Latitude and longitude are passed as strings, and the city expected back is 北京市.
        presenter(view).fetchLocation("39.91", "116.40");
        assertEquals("北京市", Host.until(() -> view.city).getCity());
    }

    @Test
    public void theSessionHeaderNamesTheUser() {
        Backend.get().memberCards.open(10003);
        // The session is issued by the backend's own sign-in for 10003, so the request names that
        // user and fetches the card opened just before.
        signIn(Backend.get().users.signIn(10003));
        presenter(new MainView()).fetchUserInfo();
        assertTrue(Host.until(() -> UserManager.getInstance().getAppMemberCardInfo().getOpenMemberCard()));
    }

    @Test
    public void anUnknownSessionSignsTheUserOut() {
        // The backend never issued this session, so it answers -200, which logs the user out.
        signIn("unknown-session");
        presenter(new MainView()).fetchUserInfo();
        assertTrue(Host.until(() -> !UserManager.getInstance().isLogin()));
    }
}
