package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The message centre: a user's letters of one bizType page by page (marked read when asked), and how many are unread.
 */
class MessageRoutes {

    static void register(Backend backend) {
        backend.route("/superapi/messagecenter/queryUserMsgList", call -> {
            List<Messages.Message> letters = ofType(backend, call);
            int pageNo = (int) call.number("pageNo", 1);
            int pageSize = (int) call.number("pageSize", 10);
            JSONArray page = new JSONArray();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(letters.size(), pageNo * pageSize); i++) {
                Messages.Message letter = letters.get(i);
                if (Boolean.parseBoolean(call.param("markRead"))) {
                    letter.read = true;
                }
                page.add(letter.toRO());
            }
            JSONObject info = new JSONObject(true);
            info.put("resultList", page);
            return info;
        });
        backend.route("/superapi/messagecenter/getUserMsgUnReadNum",
                call -> (int) ofType(backend, call).stream().filter(letter -> !letter.read).count());
    }

    /** The signed-in user's letters of the asked bizType. */
    private static List<Messages.Message> ofType(Backend backend, Call call) {
        return backend.messages.of(call.userId()).stream().filter(letter -> letter.bizType.equals(call.param("bizType"))).collect(Collectors.toList());
    }
}
