/*
 * Keeps three shared P0.b_2 values, built from P_2.p, o0_2.m and P_2.q.
 */
package app.compose;

public abstract class ListItemModifiers {
    public static final P0.b_2 fillModifier = new P0.b_2(P_2.p, false, 1375366290);
    public static final P0.b_2 sizeModifier = new P0.b_2(o0_2.m, false, -1040297256);
    public static final P0.b_2 alignModifier = new P0.b_2(P_2.q, false, -1737579949);
}
