package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Comments on orders (OrderEvaluationActivivty): the tags to pick from, and per order the comment posted — the
 * store's score, the service, technique and environment ratings, the text and the photo urls, and the items' ratings.
 * An order takes one comment.
 */
public class OrderComments {

    public static class OrderComment {
        public final String orderId;
        public final long userId;
        public final String storeId;
        public final Double storeScore;
        /** the store's part (serverEvaluationRoList[0]): serverScore, professionScore, envScore, comment, imgUrls */
        public final JSONObject service;
        /** itemEvaluationRoList: per item score, comment and imgUrls */
        public final JSONArray items;

        OrderComment(String orderId, long userId, String storeId, Double storeScore, JSONObject service, JSONArray items) {
            this.orderId = orderId;
            this.userId = userId;
            this.storeId = storeId;
            this.storeScore = storeScore;
            this.service = service;
            this.items = items;
        }

        public List<String> photos() {
            String urls = service == null ? null : service.getString("imgUrls");
            return urls == null || urls.isEmpty() ? new ArrayList<>() : Arrays.asList(urls.split(","));
        }
    }

    public final List<OrderComment> comments = new ArrayList<>();

    /** CommentTagAllRoBean: the review tags of {@link Comments#TAGS}, all of them praise. */
    public JSONObject tags() {
        JSONArray all = new JSONArray();
        for (int i = 0; i < Comments.TAGS.size(); i++) {
            JSONObject tag = new JSONObject(true);
            tag.put("tagId", i + 1);
            tag.put("tagName", Comments.TAGS.get(i));
            all.add(tag);
        }
        JSONObject tags = new JSONObject(true);
        tags.put("allTagList", all);
        tags.put("goodTagList", all);
        tags.put("badTagList", new JSONArray());
        return tags;
    }

    public synchronized OrderComment of(String orderId) {
        for (OrderComment comment : comments) {
            if (comment.orderId.equals(orderId)) {
                return comment;
            }
        }
        return null;
    }

    public synchronized OrderComment post(String orderId, long userId, String storeId, Double storeScore, String serverEvaluations, String itemEvaluations) {
        if (of(orderId) != null) {
            throw new Reply(-1, "该订单已评价");
        }
        JSONArray service = serverEvaluations == null ? null : JSON.parseArray(serverEvaluations);
        OrderComment comment = new OrderComment(orderId, userId, storeId, storeScore,
                service == null || service.isEmpty() ? null : service.getJSONObject(0),
                itemEvaluations == null ? new JSONArray() : JSON.parseArray(itemEvaluations));
        comments.add(comment);
        return comment;
    }
}
