/*
 * Keeps two shared P0.b_2 values, one built from P_2.n and one from P_2.o.
 */
package app.compose;

public abstract class DismissModifiers {
    public static final P0.b_2 startModifier = new P0.b_2(P_2.n, false, 268025109);
    public static final P0.b_2 endModifier = new P0.b_2(P_2.o, false, -1018222391);
}
