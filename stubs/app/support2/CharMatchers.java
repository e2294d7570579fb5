// Stand-in for Kotlin's mutableListOf(vararg) under the shrinker's facade app.support2.CharMatchers.
package app.support2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CharMatchers {
    private CharMatchers() {
    }

    public static <T> List<T> mutableListOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
