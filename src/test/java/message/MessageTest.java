/*
 * Signs in user 10001, sends one message through the backend, and expects the home badge to read
 * 2. It then scrolls the home tab until the news entry's parent fades in, opens the message list,
 * and waits for both messages to show, the badge to hide and every stored message to be read. The
 * guest test expects the news entry to start login while the user stays signed out.
 */
package message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evlerel.common.manager.UserManager;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.view.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.Taps;

/**
 * The home badge counts a signed-in user's unread messages; the news icon opens the message list (behind the
 * login gate), which shows them and clears the badge.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends FromStart {

    @Test
    public void signedInUserReadsTheMessagesAndTheBadgeClears() {
        Screens.signIn(10001);
        Backend.get().messages.send(10001, "保养提醒", "您的爱车已行驶5000公里，建议做一次小保养。", "tmyc://car/upkeeplist?as={\"arg\":{}}");

        Activity main = Host.launchMain(true);
        TextView badge = main.findViewById(R.id.tv_news_count);
        // One message is sent here but the badge reads 2, so the count includes the welcome
        // message that the list later shows.
        Host.until(() -> badge.isShown() && "2".contentEquals(badge.getText()));

        // the scrolled home's top bar shows the news entry, with a colour and a word
        View home = Host.tapTab(main, 0);
        View news = main.findViewById(R.id.rl_news);
        // Each round scrolls again before checking the alpha, because the bar holding the news
        // entry is hidden until the home has scrolled.
        Host.until(() -> {
            Taps.scroll(home);
            return ((View) news.getParent()).getAlpha() > 0;
        });
        assertTrue(news.getBackground() != null && news.getWidth() > 0 && "消息".equals(String.valueOf(news.getContentDescription())));
        Taps.tap(news);
        Activity messages = Host.follow(MessageActivity.class);
        View list = messages.findViewById(R.id.fl_content);
        Host.until(() -> Host.texts(list).contains("保养提醒") && Host.texts(list).contains("欢迎使用示例车服"));
        // The badge is awaited on its own, since it may clear after the list is already showing.
        Host.until(() -> !badge.isShown());
        assertTrue(Backend.get().messages.of(10001).stream().allMatch(letter -> letter.read));
    }

    @Test
    public void theNewsIconAsksAGuestToLogIn() {
        Activity main = Host.launchMain(true);
        main.findViewById(R.id.rl_news).performClick();
        Host.started("com.galnovex.tmyc.user.view.LoginActivity");
        // The tap starts LoginActivity without signing anyone in.
        assertFalse(UserManager.getInstance().isLogin());
    }
}
