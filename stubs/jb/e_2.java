// Stand-in for a bank account collection's completed result (jb.e_2): a, b and c as its financial connections logger takes them.
package jb;

public final class e_2 extends f_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public e_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
