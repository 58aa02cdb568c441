package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's users: found by phone, by their Taobao or Alipay account once bound, with their addresses. SMS
 * codes are issued per phone and kept in {@link #codes}, where a test reads the code "sent" to a phone.
 */
public class Users {

    public static class User {
        public final long id;
        public String phone;
        public String nick;
        public String face;
        public final long createTime = System.currentTimeMillis();
        public boolean firstLogin = true;
        public final List<JSONObject> addresses = new ArrayList<>();

        User(long id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nick = "用户" + phone.substring(phone.length() - 4);
        }

        /** The shape of the app's com.evlerel.common.data.UserInfoBean. */
        public JSONObject toInfo(String sessionId) {
            JSONObject info = new JSONObject(true);
            info.put("userId", id);
            info.put("sessionId", sessionId);
            info.put("username", phone);
            info.put("phone", phone.substring(0, 3) + "****" + phone.substring(7));
            info.put("nick", nick);
            info.put("face", face);
            info.put("firstLogin", firstLogin);
            info.put("createTime", createTime);
            return info;
        }

        /** The default address first, then the others in the order they were added. */
        public List<JSONObject> sortedAddresses() {
            List<JSONObject> sorted = new ArrayList<>(addresses);
            sorted.sort((a, b) -> b.getString("isDefault").compareTo(a.getString("isDefault")));
            return sorted;
        }

        public JSONObject address(long addressId) {
            for (JSONObject address : addresses) {
                if (address.getLongValue("id") == addressId) {
                    return address;
                }
            }
            throw new Reply(-1, "地址不存在");
        }

        /** Makes the given address the only default one. */
        public void makeDefault(JSONObject address) {
            for (JSONObject other : addresses) {
                other.put("isDefault", other == address ? "1" : "0");
            }
        }
    }

    public final Map<Long, User> byId = new HashMap<>();
    public final Map<String, User> byPhone = new HashMap<>();
    /** "tb:" + Taobao open id or "alipay:" + Alipay user id → the user the account is bound to */
    public final Map<String, User> byAccount = new HashMap<>();
    /** bind key handed to the app → the Taobao/Alipay account waiting for a phone */
    public final Map<String, String> pendingBinds = new HashMap<>();
    /** phone → the last SMS code issued to it */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private long nextUserId = 10001;
    public long nextAddressId = 1;

    public String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** Refuses a code other than the one last issued to the phone; a code is used once. */
    public void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            throw new Reply(-30201003, "验证码错误");
        }
        codes.remove(phone);
    }

    /** The user of the phone, registered on first use. */
    public User byPhoneOrNew(String phone) {
        User user = byPhone.get(phone);
        if (user == null) {
            user = new User(nextUserId++, phone);
            byId.put(user.id, user);
            byPhone.put(phone, user);
        }
        return user;
    }
}
