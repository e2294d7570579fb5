/*
 * Presents an array of m_2 items as a random-access list, and stores an int table beside it that
 * no list method here reads. Lookups reject anything that is not an m_2 at once, returning -1 or
 * false before the inherited search runs.
 */
package qe;

import java.util.RandomAccess;

public final class z_2 extends Bd.e_2 implements RandomAccess {
    public final m_2[] a;
    public final int[] b;

    public z_2(m_2[] items, int[] table) {
        this.a = items;
        this.b = table;
    }

    @Override
    public final int g() {
        return this.a.length;
    }

    @Override
    public final Object get(int index) {
        return this.a[index];
    }

    @Override
    public final int indexOf(Object element) {
        return element instanceof m_2 ? super.indexOf((m_2) element) : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof m_2 ? super.lastIndexOf((m_2) element) : -1;
    }

    @Override
    public final boolean contains(Object element) {
        return element instanceof m_2 && super.contains((m_2) element);
    }
}
