package backend;

import java.util.Map;

/** One request: its path, form fields and session. */
public class Call {
    public final Backend backend;
    public final String path;
    public final Map<String, String> form;
    public final String session;

    Call(Backend backend, String path, Map<String, String> form, String session) {
        this.backend = backend;
        this.path = path;
        this.form = form;
        this.session = session;
    }

    public String param(String name) {
        return form.get(name);
    }

    public double number(String name, double absent) {
        String value = form.get(name);
        return value == null || value.isEmpty() ? absent : Double.parseDouble(value);
    }

    /** The signed-in user's id; -200 when the session is missing or unknown. */
    public long userId() {
        Long userId = session == null ? null : backend.sessions.get(session);
        if (userId == null) {
            throw new Reply(-200, "登录已失效，请重新登录");
        }
        return userId;
    }
}
