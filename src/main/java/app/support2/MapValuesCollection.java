/*
 * Live view of a map's values: reads, size and clear go straight to the map, and removals delete
 * whole entries.
 */
package app.support2;

import checks.Check;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapValuesCollection extends AbstractCollection {
    /**
     * kind chooses the iterator wrapper and the equality helper that the fallback remove uses.
     */
    public final int kind;
    public final Map map;

    public MapValuesCollection(int kind, Map map) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        // Uses the map's own value equality, not the kind-specific helpers.
        return this.map.containsValue(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Iterable
    public final Iterator iterator() {
        Iterator iterator = this.map.entrySet().iterator();
        switch (this.kind) {
            case 0:
                return new androidx.datastore.preferences.protobuf.I_2(iterator, 1);
            default:
                return new androidx.datastore.preferences.protobuf.I_2(iterator, 3);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        try {
            // The inherited remove works through the iterator. If that throws
            // UnsupportedOperationException, the fallback deletes the first entry whose value
            // matches.
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            Iterator it = this.map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Each kind compares values with its own equality helper
                boolean matches = this.kind == 0 ? Check.sameValue(obj, entry.getValue()) : Check.sameElement(obj, entry.getValue());
                if (matches) {
                    this.map.remove(entry.getKey());
                    // Returns right after the map changes, so the entry iterator is not advanced
                    // after the map changes; when two keys share a value, only one entry is
                    // removed.
                    return true;
                }
            }
            return false;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Matching keys are collected first and removed through keySet afterwards, so the map
            // is not changed while its entries are being iterated.
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().removeAll(hashSet);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            // Keeps only entries whose value the collection contains, and returns true if any
            // entry was dropped.
            return this.map.keySet().retainAll(hashSet);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.size();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.map.clear();
    }
}
