package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's users, seeded by code; {@link #signIn} opens a session for one of them.
 */
public class Users {

    public static class User {
        public final long id;
        public final String phone;
        public String nick;
        public boolean vip;
        /** plate numbers of the user's cars */
        public final List<String> cars = new ArrayList<>();

        User(long id, String phone, String nick) {
            this.id = id;
            this.phone = phone;
            this.nick = nick;
        }
    }

    public final List<User> users = new ArrayList<>();
    /** session id → user id, the backend's */
    private final Map<String, Long> sessions;

    Users(Map<String, Long> sessions) {
        this.sessions = sessions;
        add(10001, "13800000001", "车主小王");
        add(10002, "13800000002", "老李").cars.add("浙A12345");
        add(10003, "13800000003", null).cars.add("京B67890");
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

    public long carOwners() {
        return users.stream().filter(user -> !user.cars.isEmpty()).count();
    }

    /** A new session for the user, as a login would give; the app sends it back in the session header. */
    public String signIn(long userId) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, userId);
        return session;
    }
}
