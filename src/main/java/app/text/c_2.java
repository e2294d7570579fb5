package app.text;

import java.io.Serializable;

public final class c_2 implements Serializable {
    public static final c_2 a;
    private static final long serialVersionUID = 0L;

    static {
        a = new c_2();
    }

    // Deserializes back to the shared default instance.
    private final Object readResolve() {
        return e_2.a;
    }
}
