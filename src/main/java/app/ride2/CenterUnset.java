/*
 * Stateless CenterTarget case, reached through its shared INSTANCE.
 */
package app.ride2;

public final class CenterUnset implements CenterTarget {
    public static final CenterUnset INSTANCE = new CenterUnset();
}
