// Stand-in for Compose text's BrushStyle under the minifier's name G1.b_2: a brush (a) drawn at an alpha.
package G1;

public final class b_2 implements o_2 {
    public final Object a;
    private final float alpha;

    public b_2(Object brush, float alpha) {
        this.a = brush;
        this.alpha = alpha;
    }

    @Override public float a() { return alpha; }

    @Override public o_2 e(kotlin.jvm.functions.Function0 other) { return this; }
}
