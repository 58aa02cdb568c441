package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * api.SetMealCardApi: a template's detail, whether the user may buy it, and the user's cards with their detail;
 * answers from {@link MealCards}.
 */
class MealCardRoutes {
    static final String FACADE = "superapi/canary/appSetMealCardFacade/";

    static void register(Backend backend) {
        MealCards mealCards = backend.mealCards;
        backend.route(FACADE + "querySetMealCardDetail", call -> mealCards.toRO(backend, mealCards.template(call.param("templateId")),
                call.number("currentLatitude", 0), call.number("currentLongitude", 0)));
        backend.route(FACADE + "setMealCardPurchasable", call -> {
            long userId = call.userId();
            MealCards.Template template = mealCards.template(call.param("templateId"));
            long held = mealCards.of(userId).stream().filter(card -> card.template == template).count();
            JSONObject result = new JSONObject(true);
            result.put("purchasable", held < template.userLimit);
            result.put("description", held < template.userLimit ? "可购买" : "每人限购" + template.userLimit + "张，您已购买" + held + "张");
            return result;
        });
        backend.route(FACADE + "queryMySetMealCards", call -> {
            long userId = call.userId();
            JSONArray cards = new JSONArray();
            int pageNo = (int) call.number("pageNo", 1);
            int pageSize = (int) call.number("pageSize", 10);
            List<MealCards.Card> held = mealCards.of(userId);
            for (MealCards.Card card : held.subList(Math.min(held.size(), (pageNo - 1) * pageSize), Math.min(held.size(), pageNo * pageSize))) {
                cards.add(mealCards.toRO(backend, card, call.number("currentLatitude", 0), call.number("currentLongitude", 0)));
            }
            return cards;
        });
        backend.route(FACADE + "queryMySetMealCardDetail", call -> mealCards.toRO(backend,
                mealCards.card(call.userId(), call.param("setMealCardId")), 0, 0));
    }
}
