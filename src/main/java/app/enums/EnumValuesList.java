/*
 * Read-only list of enum constants that finds entries by ordinal instead of scanning the array. An
 * entry counts as present only if the slot at its ordinal holds that same instance. Serialization
 * swaps the list for an EnumClassHolder, which is why the array is not written out directly.
 */
package app.enums;



import app.collections.AbstractReadOnlyList;
import app.collections.ArrayUtils;

import java.io.Serializable;

/**
 * A List view over all enum entries defined by the given values.
 *
 * The array instance is not copied, so it shall not be changed in order to preserve immutability.
 */
public final class EnumValuesList extends AbstractReadOnlyList implements EnumEntries, Serializable {
    public final Enum[] values;

    public EnumValuesList(Enum[] values) {
        this.values = values;
    }

    /**
     * Only the component class of the array is serialized, and a fresh list is built from it again
     * on reading.
     */
    private final Object writeReplace() {
        return new EnumClassHolder(this.values);
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        // Constants sit at the index equal to their ordinal, so this one lookup gives membership.
        // A constant of a different enum type lands on a different instance, so the identity check
        // returns false.
        return (Enum) ArrayUtils.getOrNull(entry.ordinal(), this.values) == entry;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final Object get(int index) {
        Enum[] values = this.values;
        int length = values.length;
        if (index < 0 || index >= length) {
            // For example, get(5) on three values throws with the message "index: 5, size: 3".
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return values[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        return ((Enum) ArrayUtils.getOrNull(ordinal, this.values)) == entry ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Enum constants are unique in the array, so the last index is always the same as the
        // first one.
        return element instanceof Enum ? this.indexOf((Enum) element) : -1;
    }
}
