// Stand-in for Kotlin's Android platform implementations' SDK version holder under the minifier's name Kd.a_2: a is the device's SDK level.
package Kd;

public final class a_2 {
    public static final Integer a = android.os.Build.VERSION.SDK_INT;
}
