/*
 * Stateless CenterTarget case, used through its one shared INSTANCE.
 */
package app.ride2;

public final class CenterNone implements CenterTarget {
    public static final CenterNone INSTANCE = new CenterNone();
}
