/*
 * Wraps a HashSet of l_2. a() always returns an instance with a fresh, empty set, because the
 * array it copies from has no elements.
 */
package app.settings;

import S6.l_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class c_2 {
    public HashSet<l_2> a;

    public static c_2 a() {
        l_2[] items = new l_2[0];
        c_2 collection = new c_2();
        collection.a = new HashSet<>();

        List<l_2> others = Arrays.asList(items);
        collection.a.addAll(others);
        return collection;
    }

    @Override
    public final Object clone() {
        // The copy gets its own set holding the current elements, so later adds or removes on
        // either side don't reach the other.
        c_2 collection = a();
        List<l_2> list = Collections.unmodifiableList(new ArrayList<>(a));
        collection.a.addAll(list);
        return collection;
    }
}
