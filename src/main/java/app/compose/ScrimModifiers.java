/*
 * Keeps one shared P0.b_2 built from o0_2.o, created once when the class loads.
 */
package app.compose;

public abstract class ScrimModifiers {
    public static final P0.b_2 scrimModifier = new P0.b_2(o0_2.o, false, 2094056764);
}
