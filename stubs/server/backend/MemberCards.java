package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The users' VIP member cards, each with the plates bound to it (comma-joined carBrandNo, at most three). */
public class MemberCards {
    /** MyCarBindVipActivity offers three plate slots. */
    static final int MAX_PLATES = 3;
    static final long YEAR = 365L * 24 * 3600 * 1000;

    /** user id → the user's card, in the shape of the app's MemberCardRO */
    public final Map<Long, JSONObject> byUser = new HashMap<>();
    private long nextCardId = 50001;

    /** Opens a card for the user, valid for a year from now, with no plate bound. */
    public JSONObject open(long userId) {
        JSONObject card = new JSONObject(true);
        long cardId = nextCardId++;
        card.put("memberCardId", cardId);
        card.put("uuid", "MC" + cardId);
        card.put("userId", String.valueOf(userId));
        card.put("startTime", System.currentTimeMillis());
        card.put("endTime", System.currentTimeMillis() + YEAR);
        card.put("carBrandNo", "");
        card.put("cardStatus", 1);
        byUser.put(userId, card);
        return card;
    }

    public List<JSONObject> of(long userId) {
        List<JSONObject> cards = new ArrayList<>();
        if (byUser.containsKey(userId)) {
            cards.add(byUser.get(userId));
        }
        return cards;
    }

    /** Binds the plates to the user's card, in place of the ones bound before. */
    public void bind(long userId, List<String> plates) {
        JSONObject card = byUser.get(userId);
        if (card == null) {
            throw new Reply(-1, "您还没有会员卡");
        }
        if (plates == null || plates.isEmpty()) {
            throw new Reply(-1, "请先选择车辆");
        }
        if (plates.size() > MAX_PLATES) {
            throw new Reply(-1, "会员卡最多绑定" + MAX_PLATES + "辆车");
        }
        card.put("carBrandNo", String.join(",", plates));
    }
}
