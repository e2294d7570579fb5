/*
 * Collects key-value pairs in one flat array and turns them into an ImmutableMap. build can sort
 * the pairs by value, then indexes them in an open-addressing table whose slot type grows with
 * table size. It compacts out duplicate keys as it goes. The built map shares the entries array,
 * so entriesUsed marks it as handed out and the next put or sorted build copies it first. A
 * duplicate key is kept in deferredError and makes this build and every later one throw.
 */
package api.internal;

import collections.ComparatorOrdering;
import collections.DuplicateKeyHolder;
import collections.HashTables;
import collections.ImmutableMap;
import collections.MappedOrdering;
import collections.Ordering;
import collections.SortKeys;

import coroutines.Coroutines;

import j$.util.Objects;

import app.subscription.ui.StringFormatter;

import support.ArrayUtil;
import app.support2.UiComponentsKt;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

public final class MapBuilder {
    /**
     * Flat pair array: entries[2n] is the nth key and entries[2n+1] its value. Only the first size
     * pairs are meaningful.
     */
    public Serializable entries;
    public int size;
    /**
     * True once build has passed the current array to a map; any writer must copy the array before
     * changing it.
     */
    public boolean entriesUsed;
    /**
     * Holds the DuplicateKeyHolder recorded by build; once set, build always throws its exception.
     */
    public Object deferredError;
    /**
     * When non-null, a Comparator that build uses to order the pairs by value.
     */
    public Object valueComparator;

    public MapBuilder() {
    }

    public MapBuilder(int expectedSize) {
        this.entries = new Object[expectedSize * 2];
        this.size = 0;
        this.entriesUsed = false;
    }

    public final void put(Object key, Object value) {
        // Array length needed for one more pair. Example: with size 3, 8 slots are needed, so a
        // length-6 array grows to ArrayUtil.grow(6, 8).
        int entriesLength = (this.size + 1) * 2;
        Object[] newEntries = (Object[]) this.entries;
        if (entriesLength > newEntries.length) {
            this.entries = Arrays.copyOf(newEntries, ArrayUtil.grow(newEntries.length, entriesLength));
            this.entriesUsed = false;
        } else if (this.entriesUsed) {
            this.entries = newEntries.clone();
            this.entriesUsed = false;
        }
        String format;
        // Nulls are rejected only after any growth or copy. A failed put leaves size unchanged but
        // may leave a fresh array.
        if (key == null) {
            format = StringFormatter.concat("null key in entry: null=", value);
            throw new NullPointerException(format);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + String.valueOf(key) + "=null");
        }
        Object[] objArr = (Object[]) this.entries;
        int i = this.size;
        int i2 = i * 2;
        objArr[i2] = key;
        objArr[i2 + 1] = value;
        this.size = i + 1;
    }

    /**
     * Fails on a duplicate key found by an earlier build as well as by this one. With a comparator
     * the entries are first sorted by value; insertion order is kept otherwise.
     */
    public final ImmutableMap build() {
        DuplicateKeyHolder deferred;
        deferred = (DuplicateKeyHolder) this.deferredError;
        if (deferred != null) {
            throw deferred.toException();
        }
        int i;
        Object[] allEntries;
        i = this.size;
        // Without a comparator the pairs stay in insertion order and the array is used as is.
        if (this.valueComparator == null) {
            allEntries = (Object[]) this.entries;
        }
        else {
            // Copies the array so the in-place sort below does not reorder one already given to a
            // map. The copy is trimmed to exactly size pairs.
            if (this.entriesUsed) {
                this.entries = Arrays.copyOf((Object[]) this.entries, i * 2);
            }
            allEntries = (Object[]) this.entries;
            Comparator<Map.Entry<Object, Object>> comparator = (Comparator)this.valueComparator;
            // Pairs are boxed into entries only for sorting, then written back over the flat array
            // in sorted order.
            Map.Entry<Object, Object>[] entries = new Map.Entry[i];
            for (int i2 = 0; i2 < i; i2++) {
                int j = i2 * 2;
                Object k = Objects.requireNonNull(allEntries[j]);
                Object v = Objects.requireNonNull(allEntries[j + 1]);
                entries[i2] = new AbstractMap.SimpleImmutableEntry<>(k, v);
            }

            Ordering valueOrdering = comparator instanceof Ordering ? (Ordering) comparator : new ComparatorOrdering(comparator);
            // Sorting compares entries only through their values under the given comparator.
            Arrays.sort(entries, 0, i, new MappedOrdering(SortKeys.VALUE, valueOrdering));
            for (int i2 = 0; i2 < entries.length; i2++) {
                allEntries[i2 * 2] = entries[i2].getKey();
                allEntries[i2 * 2 + 1] = entries[i2].getValue();
            }
        }
        // From here the array belongs to the map being built, so later writers must copy it.
        this.entriesUsed = true;
        ImmutableMap map;
        // Zero or one pair needs no hash table; the single-pair map gets a null table.
        if (i == 0) {
            map = ImmutableMap.EMPTY;
        }
        else if (i == 1) {
            Objects.requireNonNull(allEntries[0]);
            Objects.requireNonNull(allEntries[1]);
            map = new ImmutableMap(1, null, allEntries);
        }
        else {
            Object table;
            int tableSize;
            UiComponentsKt.checkPositionIndex(i, allEntries.length >> 1);
            // Each slot holds the array position 2n of a key, or the -1 fill when empty. A
            // narrower slot type keeps the table small for small maps.
            tableSize = HashTables.chooseTableSize(i);
            if (i == 1) {
                Objects.requireNonNull(allEntries[0]);
                Objects.requireNonNull(allEntries[1]);
                table = null;
            } else {
                int mask = tableSize - 1;
                if (tableSize <= 128) {
                    table = new byte[tableSize];
                    Arrays.fill((byte[]) table, (byte) -1);
                    int duplicateCount = 0;
                    // Example with pairs a=1, b=2, a=3: a fills a slot with 0 and b fills one with
                    // 2. The second a then probes to the slot holding 0, matches, records a
                    // duplicate and overwrites value 1 with 3. duplicateCount ends at 2, not 3.
                    for (int k = 0; k < i; k++) {
                        int byteModificationIndex2 = k * 2;
                        int duplicateCount2 = duplicateCount * 2;
                        Object origKey = Objects.requireNonNull(allEntries[byteModificationIndex2]);
                        Object value2 = Objects.requireNonNull(allEntries[byteModificationIndex2 ^ 1]);
                        // Linear probing: starts at the spread hash and steps one slot at a time,
                        // masking the index, until it finds an empty slot or an equal key.
                        for (int index = Coroutines.spread(origKey.hashCode()); ; index++) {
                            int index2 = index & mask;
                            // Masking with 255 reads the byte unsigned, so the -1 fill shows as
                            // 255.
                            int keyIndex = ((byte[]) table)[index2] & 255;
                            if (keyIndex == 255) {
                                ((byte[]) table)[index2] = (byte) duplicateCount2;
                                // An earlier duplicate left a gap, so this pair moves down to
                                // position duplicateCount. This keeps the kept pairs contiguous,
                                // and the slot above already points at the new position.
                                if (duplicateCount < k) {
                                    allEntries[duplicateCount2] = origKey;
                                    allEntries[duplicateCount2 ^ 1] = value2;
                                }
                                duplicateCount++;
                                break;
                            } else if (origKey.equals(allEntries[keyIndex])) {
                                int k2 = keyIndex ^ 1;
                                Object obj2 = Objects.requireNonNull(allEntries[k2]);
                                deferred = new DuplicateKeyHolder(origKey, value2, obj2);
                                allEntries[k2] = value2;
                                break;
                            }
                        }
                    }
                    // duplicates
                    if (duplicateCount != i) {
                        table = new Object[]{table, duplicateCount, deferred};
                    }
                }
                else if (tableSize <= 32768) {
                    table = new short[tableSize];
                    Arrays.fill((short[]) table, (short) -1);
                    int duplicateCount = 0;
                    for (int k = 0; k < i; k++) {
                        int byteModificationIndex2 = k * 2;
                        int duplicateCount2 = duplicateCount * 2;
                        Object objj = Objects.requireNonNull(allEntries[byteModificationIndex2]);
                        Object value2 = Objects.requireNonNull(allEntries[byteModificationIndex2 ^ 1]);
                        for (int index = Coroutines.spread(objj.hashCode()); ; index++) {
                            int index2 = index & mask;
                            // Same scheme with 16-bit slots, where 65535 is the unsigned view of
                            // the -1 fill.
                            int val = 65535 & ((short[]) table)[index2];
                            if (val == 65535) {
                                ((short[]) table)[index2] = (short) duplicateCount2;
                                if (duplicateCount < k) {
                                    allEntries[duplicateCount2] = objj;
                                    allEntries[duplicateCount2 ^ 1] = value2;
                                }
                                duplicateCount++;
                                break;
                            } else if (objj.equals(allEntries[val])) {
                                int k2 = val ^ 1;
                                Object obj2 = Objects.requireNonNull(allEntries[k2]);
                                deferred = new DuplicateKeyHolder(objj, value2, obj2);
                                allEntries[k2] = value2;
                                break;
                            }
                        }
                    }
                    // duplicates
                    if (duplicateCount != i) {
                        table = new Object[]{table, duplicateCount, deferred};
                    }
                }
                else {
                    table = new int[tableSize];
                    Arrays.fill((int[]) table, -1);
                    int duplicateCount = 0;
                    for (int k = 0; k < i; k++) {
                        int byteModificationIndex2 = k * 2;
                        int duplicateCount2 = duplicateCount * 2;
                        Object obj = Objects.requireNonNull(allEntries[byteModificationIndex2]);
                        Object value2 = Objects.requireNonNull(allEntries[byteModificationIndex2 ^ 1]);
                        for (int index = Coroutines.spread(obj.hashCode()); ; index++) {
                            int index2 = index & mask;
                            // Same scheme with int slots, where -1 itself marks an empty slot.
                            int val = ((int[]) table)[index2];
                            if (val == -1) {
                                ((int[]) table)[index2] = duplicateCount2;
                                if (duplicateCount < k) {
                                    allEntries[duplicateCount2] = obj;
                                    allEntries[duplicateCount2 ^ 1] = value2;
                                }
                                duplicateCount++;
                                break;
                            } else if (obj.equals(allEntries[val])) {
                                int k2 = val ^ 1;
                                Object obj2 = Objects.requireNonNull(allEntries[k2]);
                                deferred = new DuplicateKeyHolder(obj, value2, obj2);
                                allEntries[k2] = value2;
                                break;
                            }
                        }
                    }
                    // duplicates
                    if (duplicateCount != i) {
                        table = new Object[]{table, duplicateCount, deferred};
                    }
                }
            }
            // hash table
            if (table instanceof Object[]) {
                Object[] object = (Object[]) table;
                table = object[0];;
                i = ((Integer)object[1]).intValue();
                this.deferredError = (DuplicateKeyHolder)object[2];
                /**
                 * the allEntries array after deduplication
                 */
                allEntries = Arrays.copyOf(allEntries, i * 2);
            }
            map = new ImmutableMap(i, table, allEntries);
        }
        // Checked after the map is created, so deduplication completes, but the caller gets the
        // duplicate-key exception instead of the map.
        deferred = (DuplicateKeyHolder) this.deferredError;
        if (deferred != null) {
            throw deferred.toException();
        }
        return map;
    }

}
