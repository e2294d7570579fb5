/*
 * Builds text that keeps Android spans. A StringBuilder in a holds the characters, and an
 * ArrayDeque in b holds one q_2 entry per span. Appending a Spanned copies its spans, shifted to
 * where the new text lands, before the characters are added; d and e add spans directly.
 * subSequence cuts the text and rebuilds the spans that touch the range into a
 * SpannableStringBuilder. toString returns the plain characters only.
 */
package od;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class s_2 implements Appendable, CharSequence {
    /**
     * Entries are pushed to the front, so descendingIterator visits them oldest first.
     */
    public final ArrayDeque b = new ArrayDeque<>(8);
    public final StringBuilder a = new StringBuilder((CharSequence) "");

    public s_2() {
        c(0, "");
    }

    // Adds the span only when its range lies within the current text
    public static void d(s_2 builder, Object span, int start, int end) {
        if (span != null) {
            int length = builder.a.length();
            // Example: with 5 characters, a span 2–5 is kept, while 3–3, a negative start or an
            // end of 6 is dropped without error.
            if (end > start && start >= 0 && end <= length) {
                e(builder, span, start, end);
            }
        }
    }

    // Arrays are unpacked so that every element becomes its own span
    public static void e(s_2 builder, Object span, int start, int end) {
        if (span != null) {
            // Unpacking recurses, so nested arrays are flattened too; e itself checks no range.
            if (span.getClass().isArray()) {
                Object[] spans = (Object[]) span;
                for (Object element : spans) {
                    e(builder, element, start, end);
                }
            } else {
                q_2 entry = new q_2(span, start, end, 33);
                builder.b.push(entry);
            }
        }
    }

    public final void a(char c) {
        a.append(c);
    }

    @Override
    public final Appendable append(char c) {
        a.append(c);
        return this;
    }

    public final void b(CharSequence sequence) {
        StringBuilder text = this.a;
        // c runs before the append, so the current text length is the offset where the new
        // characters start. Example: with ab already held, a Spanned cd whose span covers 0–1 is
        // recorded as 2–3.
        c(text.length(), sequence);
        text.append(sequence);
    }

    // Copies the spans of the given text, shifted by the offset at which it is inserted
    public final void c(int offset, CharSequence sequence) {
        if (sequence instanceof Spanned) {
            Spanned spanned = (Spanned) sequence;
            // An r_2 source changes only the push order; offsets and flags are copied the same way
            // in both loops.
            boolean reversed = spanned instanceof r_2;
            int length = spanned.length();
            int index = 0;
            Object[] spans = spanned.getSpans(0, length, Object.class);
            int count;
            if (spans != null) {
                count = spans.length;
            } else {
                count = 0;
            }
            if (count > 0) {
                ArrayDeque deque = this.b;
                if (reversed) {
                    // spans of a reversed source are read back to front
                    count--;
                    for (; count >= 0; count--) {
                        Object span = spans[count];
                        int start = spanned.getSpanStart(span) + offset;
                        int end = spanned.getSpanEnd(span) + offset;
                        int spanFlags = spanned.getSpanFlags(span);
                        deque.push(new q_2(span, start, end, spanFlags));
                    }
                } else {
                    for (; index < count; index++) {
                        Object span = spans[index];
                        int start = spanned.getSpanStart(span) + offset;
                        int end = spanned.getSpanEnd(span) + offset;
                        int spanFlags = spanned.getSpanFlags(span);
                        deque.push(new q_2(span, start, end, spanFlags));
                    }
                }
            }
        }
    }

    @Override
    public final char charAt(int index) {
        return a.charAt(index);
    }

    @Override
    public final int length() {
        return a.length();
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        StringBuilder text = this.a;
        int length = text.length();
        List list;
        // An empty or out-of-range request keeps no spans and falls through to the plain
        // StringBuilder cut below.
        if (!(end > start && start >= 0 && end <= length)) {
            list = Collections.emptyList();
        } else {
            ArrayDeque deque = this.b;
            // The full range takes every entry unfiltered; copying the deque yields newest first,
            // so the list is reversed to apply spans oldest first.
            if (start == 0 && length == end) {
                ArrayList all = new ArrayList<>(deque);
                Collections.reverse(all);
                list = Collections.unmodifiableList(all);
            } else {
                ArrayList matching = new ArrayList<>(0);
                Iterator iterator = deque.descendingIterator();
                while (iterator.hasNext()) {
                    q_2 entry = (q_2) iterator.next();
                    int spanStart = entry.b;
                    // keep spans that start inside, end inside or enclose the range
                    if (spanStart < start || spanStart >= end) {
                        int spanEnd = entry.c;
                        if ((spanEnd > end || spanEnd <= start) && (spanStart >= start || spanEnd <= end)) {
                            continue;
                        }
                    }
                    matching.add(entry);
                }
                list = Collections.unmodifiableList(matching);
            }
        }
        CharSequence sequence;
        if (list.isEmpty()) {
            sequence = text.subSequence(start, end);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(start, end));
            int builderLength = builder.length();
            for (q_2 entry : (List<q_2>) list) {
                // Span bounds are shifted into the cut's coordinates and clamped to it, so span
                // 1–9 on range 2–5 becomes 0–3.
                int max = Math.max(0, entry.b - start);
                int min = Math.min(builderLength, entry.c - start);
                builder.setSpan(entry.a, max, min, entry.d);
            }
            sequence = builder;
        }
        return sequence;
    }

    @Override
    public final String toString() {
        return a.toString();
    }

    @Override
    public final Appendable append(CharSequence sequence, int start, int end) {
        // Only the requested part is passed to c, so its spans are measured from the part's start.
        CharSequence part = sequence.subSequence(start, end);
        StringBuilder text = this.a;
        c(text.length(), part);
        text.append(part);
        return this;
    }

    @Override
    public final Appendable append(CharSequence sequence) {
        StringBuilder text = this.a;
        c(text.length(), sequence);
        text.append(sequence);
        return this;
    }
}
