// Stand-in for Compose's Color helpers on a packed colour (app.color.ColorUtils): equality and toString of Color's 64-bit value.
package app.color;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static boolean equalsLong(long first, long second) {
        return first == second;
    }

    /** The packed sRGB colour (alpha, red, green, blue in the top four bytes) as Color prints it. */
    public static String formatLong(long value) {
        return "Color(" + channel(value, 48) + ", " + channel(value, 40) + ", " + channel(value, 32) + ", "
                + channel(value, 56) + ", sRGB IEC61966-2.1)";
    }

    private static float channel(long value, int shift) {
        return ((int) (value >>> shift) & 0xff) / 255f;
    }
}
