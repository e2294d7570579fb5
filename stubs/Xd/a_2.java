// Stand-in for kotlin.time.Duration boxed under the minifier's name Xd.a_2: a is its raw value.
package Xd;

public final class a_2 {
    public final long a;

    public a_2(long rawValue) {
        this.a = rawValue;
    }
}
