/*
 * Keeps one shared P0.b_2 built from P_2.r, created once when the class loads.
 */
package app.compose;

public abstract class LineModifiers {
    public static final P0.b_2 lineModifier = new P0.b_2(P_2.r, false, 1591119877);
}
