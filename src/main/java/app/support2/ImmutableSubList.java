/*
 * A read-only window of length elements, starting offset positions into a parent ExtractionRunner.
 * Reads are bounds-checked against the window and shifted by offset. Positions are reported
 * relative to the parent's start, and the window shares the parent's backing array.
 */
package app.support2;

import app.checks.Check;

public final class ImmutableSubList extends ExtractionRunner {

    public final transient int offset;

    public final transient int length;

    public ImmutableSubList(
            ExtractionRunner parent, int offset, int length) {
        this.delegate = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Object get(int index) {
        Check.checkIndex(index, length);
        // Index 2 with offset 5 reads parent element 7.
        return delegate.get(index + offset);
    }

    public final ExtractionRunner delegate;

    @Override
    public final int endOffset() {
        // Offsets add up through the parent: parent start 10, offset 5 and length 3 end at 18.
        return delegate.startOffset() + offset + length;
    }

    @Override
    public final int startOffset() {
        return delegate.startOffset() + offset;
    }

    @Override
    public final Object[] backingArray() {
        return delegate.backingArray();
    }

    @Override
    public final ExtractionRunner subList(int fromIndex, int toIndex) {
        Check.checkRange(fromIndex, toIndex, length);
        // A nested range is taken straight from the parent, so windows never stack: 1 to 3 with
        // offset 5 becomes 6 to 8.
        return delegate.subList(fromIndex + offset, toIndex + offset);
    }
}
