// Stand-in for a shrinker-outlined toString step under its obfuscated name: appends four pieces to the builder.
package helpers;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static void append(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
