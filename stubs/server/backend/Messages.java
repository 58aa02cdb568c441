package backend;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The message centre's letters to each user (bizType "5": the app's messages), newest first. Every user starts with
 * the welcome letter; {@link #send} adds one, unread until a list that marks read returns it.
 */
public class Messages {

    public static class Message {
        public final String bizType;
        public final String title;
        public final String content;
        public final String sendTime;
        public final String actionLink;
        public boolean read;

        Message(String bizType, String title, String content, String actionLink) {
            this.bizType = bizType;
            this.title = title;
            this.content = content;
            this.actionLink = actionLink;
            this.sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }

        /** The shape of the app's MessageRO. */
        public JSONObject toRO() {
            JSONObject ro = new JSONObject(true);
            ro.put("title", title);
            ro.put("content", content);
            ro.put("sendTime", sendTime);
            ro.put("actionLink", actionLink);
            return ro;
        }
    }

    /** user id → letters, newest first */
    public final Map<Long, List<Message>> byUser = new ConcurrentHashMap<>();

    public synchronized List<Message> of(long userId) {
        return byUser.computeIfAbsent(userId, id -> {
            List<Message> letters = new ArrayList<>();
            letters.add(new Message("5", "欢迎使用示例车服", "添加爱车后即可预约保养、洗车美容等服务。", "tmyc://car/select?as={\"s\":\"0\",\"arg\":{}}"));
            return letters;
        });
    }

    public synchronized Message send(long userId, String title, String content, String actionLink) {
        Message message = new Message("5", title, content, actionLink);
        of(userId).add(0, message);
        return message;
    }
}
