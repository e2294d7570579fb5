/*
 * Keeps one shared P0.b_2 built from P_2.s, created once when the class loads.
 */
package app.compose;

public abstract class DismissAnimationModifiers {
    public static final P0.b_2 animationModifier = new P0.b_2(P_2.s, false, -1214507623);
}
