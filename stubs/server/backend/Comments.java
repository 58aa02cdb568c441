package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The stand-in's reviews, seeded by code: every store has {@link #PER_STORE} of them, each with a score, some of the
 * tags and the service it was written for.
 */
public class Comments {
    static final int PER_STORE = 25;

    public static final List<String> TAGS = Arrays.asList("服务热情", "技术专业", "环境干净", "价格实惠");

    public static class Comment {
        public final long storeId;
        public final String phone;
        public final String date;
        public final double score;
        public final List<Integer> tagIds = new ArrayList<>();
        public final String text;
        public final String service;

        Comment(long storeId, String phone, String date, double score, String text, String service) {
            this.storeId = storeId;
            this.phone = phone;
            this.date = date;
            this.score = score;
            this.text = text;
            this.service = service;
        }

        /** The shape of the app's CommentInfoRO. */
        public JSONObject toRO() {
            JSONObject json = new JSONObject(true);
            json.put("userTelephone", phone);
            json.put("commentDate", date);
            json.put("commentScore", score);
            List<String> tags = new ArrayList<>();
            for (int tagId : tagIds) {
                tags.add(TAGS.get(tagId - 1));
            }
            json.put("commentTags", tags);
            json.put("commentText", text);
            json.put("orderContent", service);
            json.put("carModelName", "大众 朗逸");
            json.put("commentImages", new ArrayList<>());
            return json;
        }
    }

    public final List<Comment> comments = new ArrayList<>();

    Comments(Stores stores) {
        for (Stores.Store store : stores.stores) {
            for (int i = 0; i < PER_STORE; i++) {
                Stores.Sku sku = stores.sku(store.skuIds.get(i % store.skuIds.size()));
                Comment comment = new Comment(store.id, "138****" + String.format("%04d", (store.id + i) % 10000),
                        String.format("2026-11-%02d", 28 - i), 5 - i % 3 * 0.5, "第" + (i + 1) + "条评价：" + sku.name + "做得不错", sku.name);
                // the n-th comment (from 0) is 服务热情 when n is even, 技术专业 when n is a multiple of 3,
                // 环境干净 of 5, and 价格实惠 when n is 1 more than a multiple of 4: 13, 9, 5 and 6 of the 25
                int[][] rules = {{2, 0}, {3, 0}, {5, 0}, {4, 1}};
                for (int tag = 0; tag < rules.length; tag++) {
                    if (i % rules[tag][0] == rules[tag][1]) {
                        comment.tagIds.add(tag + 1);
                    }
                }
                comments.add(comment);
            }
        }
    }

    /** The store's comments, those with the tag only when a tag is given. */
    public List<Comment> of(long storeId, Integer tagId) {
        List<Comment> found = new ArrayList<>();
        for (Comment comment : comments) {
            if (comment.storeId == storeId && (tagId == null || comment.tagIds.contains(tagId))) {
                found.add(comment);
            }
        }
        return found;
    }
}
