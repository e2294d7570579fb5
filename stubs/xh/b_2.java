// Stand-in for Timber under its obfuscated name: a is its Forest.
package xh;

public final class b_2 {
    public static final a_2 a = new a_2();
}
