/*
 * Is written to a stream as c_2.a, whose readResolve hands back e_2.a when read.
 */
package app.text;

import java.io.Serializable;

public final class d_2 extends e_2 implements Serializable {
    private final Object writeReplace() {
        return c_2.a;
    }
}
