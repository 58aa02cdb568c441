package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's users, seeded by code; {@link #signIn} opens a session for one of them. A phone logs in with the
 * SMS code issued to it (kept in {@link #codes}, where a test reads the code "sent"), registering on first use; a
 * Taobao or Alipay account logs in once bound to a phone.
 */
public class Users {

    public static class User {
        public final long id;
        public String phone;
        public String nick;
        public boolean vip;
        public String face;
        public final long createTime = System.currentTimeMillis();
        public boolean firstLogin = true;
        public final List<JSONObject> addresses = new ArrayList<>();

        User(long id, String phone, String nick) {
            this.id = id;
            this.phone = phone;
            this.nick = nick;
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

    public final List<User> users = new ArrayList<>();
    /** session id → user id, the backend's */
    private final Map<String, Long> sessions;
    /** "tb:" + Taobao auth code or "alipay:" + Alipay user id → the user the account is bound to */
    public final Map<String, User> byAccount = new HashMap<>();
    /** bind key handed to the app → the Taobao/Alipay account waiting for a phone */
    public final Map<String, String> pendingBinds = new HashMap<>();
    /** phone → the last SMS code issued to it */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    public long nextAddressId = 1;

    Users(Map<String, Long> sessions) {
        this.sessions = sessions;
        add(10001, "13800000001", "车主小王");
        add(10002, "13800000002", "老李");
        add(10003, "13800000003", null);
    }

    private User add(long id, String phone, String nick) {
        User user = new User(id, phone, nick);
        users.add(user);
        return user;
    }

    public User byId(long id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    public User byPhone(String phone) {
        for (User user : users) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** The user of the phone, registered on first use. */
    public User byPhoneOrNew(String phone) {
        User user = byPhone(phone);
        return user != null ? user : add(users.get(users.size() - 1).id + 1, phone, "用户" + phone.substring(7));
    }

    /** A new session for the user, as a login would give; the app sends it back in the session header. */
    public String signIn(long userId) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, userId);
        return session;
    }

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
}
