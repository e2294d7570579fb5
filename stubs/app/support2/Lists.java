// Stand-in for Zendesk's CollectionUtils under the minified name app.support2.Lists.
package app.support2;

import java.util.Collection;

public final class Lists {
    private Lists() {
    }

    /** Whether the collection is null or empty. */
    public static boolean check(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
