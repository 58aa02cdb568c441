package mealcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.view.TranslucentActivity;
import com.galnovex.tmyc.mealcard.view.activity.MealCardDetailActivity;
import com.galnovex.tmyc.mealcard.view.activity.MyMealCardDetailActivity;
import com.galnovex.tmyc.mealcard.view.activity.MyMealCardsActivity;
import com.galnovex.tmyc.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import backend.MealCards;
import testsupport.FromStart;
import testsupport.Host;
import testsupport.Screens;
import testsupport.Taps;

/**
 * Package (meal) cards: a card opened by its link and bought, the limit per user, and the user's own
 * cards with what is left on them.
 */
@RunWith(RobolectricTestRunner.class)
public class MealCardTest extends FromStart {

    /**
     * The store id comes from the template's store, because the link needs it next to the template
     * id.
     */
    static MealCardDetailActivity openByLink(String templateId) {
        long storeId = Backend.get().mealCards.template(templateId).store.id;
        // The as parameter holds JSON with templateId quoted and storeId bare; for example, id T1
        // with store 7 gives as={"arg":{"templateId":"T1","storeId":7}}.
        String link = "tmyc://mealcard/detail?as={\"arg\":{\"templateId\":\"" + templateId + "\",\"storeId\":" + storeId + "}}";
        // setup() takes the activity through create, start and resume, and the follows below then
        // expect splash, main and the detail in that order.
        Robolectric.buildActivity(TranslucentActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Host.follow(SplashActivity.class);
        Host.follow(Host.MAIN_ACTIVITY);
        return Host.follow(MealCardDetailActivity.class);
    }

    @Test
    public void cardOpenedByItsLinkGoesOnToBeBought() {
        // 用户 10001 只持有第一张模板的卡，第二张还能买
        Screens.signIn(10001);
        MealCards.Template template = Backend.get().mealCards.templates.get(1);
        MealCardDetailActivity card = openByLink(template.templateId);
        Host.until(() -> Taps.find(Screens.root(card), template.name));
        Taps.tap(Screens.root(card), "立即购买");
        OrderConfirmInfoBean order = Screens.orderConfirm();
        // The package card id on the order confirmation is the id of the template that was opened.
        assertEquals(template.templateId, order.getPackageCardId());
    }

    @Test
    public void aCardHeldUpToItsLimitIsNotSold() {
        // 用户 10001 已有一张第一张模板的卡，每人限购一张
        Screens.signIn(10001);
        MealCards.Template template = Backend.get().mealCards.templates.get(0);
        MealCardDetailActivity card = openByLink(template.templateId);
        Host.until(() -> Taps.find(Screens.root(card), template.name));
        Taps.tap(Screens.root(card), "立即购买");
        // Here the purchase ends in the limit toast, and no order confirmation is expected.
        Host.until(() -> "每人限购1张，您已购买1张".equals(Taps.toast()));
    }

    @Test
    public void myCardsAndWhatIsLeftOnOne() {
        Screens.signIn(10001);
        Activity main = Host.launchMain(true);
        View mine = Host.tapTab(main, 2);
        // The first stored card is the one expected on 我的, by its template name and the 4 beside
        // it.
        MealCards.Card held = Backend.get().mealCards.cards.get(0);
        // 我的 shows the card and the times left on it
        Host.until(() -> Host.texts(mine).containsAll(List.of(held.template.name, "4")));
        mine.findViewById(R.id.tv_tck_all).performClick();
        View cards = Screens.root(Host.follow(MyMealCardsActivity.class));
        Screens.tapInRow(cards, held.template.name, 0);
        View detail = Screens.root(Host.follow(MyMealCardDetailActivity.class));
        // The first service of the card's template is awaited as the sign that the detail has
        // loaded before its texts are gathered.
        String service = held.template.services.keySet().iterator().next();
        Host.until(() -> Taps.find(detail, service));
        // Host.settle returns the detail's texts, which must hold both the used-of-total count and
        // the card's plate number.
        List<String> texts = Host.settle(detail);
        // 5 次用了 1 次
        assertTrue(texts.toString(), texts.contains("1/5") && texts.contains(held.plateNumber));
    }
}
