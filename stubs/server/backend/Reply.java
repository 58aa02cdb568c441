package backend;

/** A business answer other than success: the envelope's code and msg, and optional info. */
public class Reply extends RuntimeException {
    public final int code;
    public final Object info;

    public Reply(int code, String msg) {
        this(code, msg, null);
    }

    public Reply(int code, String msg, Object info) {
        super(msg);
        this.code = code;
        this.info = info;
    }
}
