// Stand-in for a minified text field trailing icon (app.ui4.L1_2): a is its drawable id, b whether it is tinted, c what a press runs.
package app.ui4;

public final class L1_2 {
    public final int a;
    public final boolean b;
    public final Object c;

    public L1_2(int iconRes, boolean tinted, Object onClick, int mask) {
        this.a = iconRes;
        this.b = tinted;
        this.c = onClick;
    }
}
