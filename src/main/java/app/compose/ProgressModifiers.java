/*
 * Keeps one shared P0.b_2 built from o0_2.n, created once when the class loads.
 */
package app.compose;

public abstract class ProgressModifiers {
    public static final P0.b_2 progressModifier = new P0.b_2(o0_2.n, false, 446946475);
}
