package backend;

/** A refused call: answered as HTTP 200 {"code":0,"msg":message}; the app shows msg as a toast. */
public class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public Fail(String msg) {
        super(msg, null, false, false);
    }
}
