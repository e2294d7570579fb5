/*
 * Creates two shared instances at class load. a is a d_2, and b is a b_2 when Kd.a_2.a is non-null
 * and below 34, otherwise it is Sd.a_2.
 */
package app.text;

public abstract class e_2 {
    public static final a_2 b;
    public static final d_2 a;

    static {
        a = new d_2();
        final Integer sdkVersion = Kd.a_2.a;
        a_2 platformRandom;
        if (sdkVersion != null && sdkVersion.intValue() < 34) {
            platformRandom = new b_2();
        }
        else {
            platformRandom = new Sd.a_2();
        }
        b = platformRandom;
    }
}
