/*
 * Holds one shared d_2, built with the empty map for all five arguments.
 */
package oe;

import kotlin.collections.EmptyMap;

public abstract class g_2 {
    public static final d_2 a;

    static {
        EmptyMap empty;
        a = new d_2(empty = EmptyMap.INSTANCE, empty, empty, empty, empty);
    }
}
