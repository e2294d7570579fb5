/*
 * Static lookup of cached form values by two keys; it returns null for every input, so callers
 * must handle null.
 */
package cyravia;

import com.ixrevan.sns.core.presentation.form.ItemValueCache;

import java.util.List;

public abstract class FormItemCacheReader {
    public static List findCachedValues(ItemValueCache itemValueCache, String firstKey, String secondKey) {
        return null;
    }
}
