// Stand-in for a lambda of Compose text's TextForegroundStyle.merge under the minifier's name G1.n_2: the previous
// style's alpha (kind 0) or the previous style itself (kind 1).
package G1;

public final class n_2 implements kotlin.jvm.functions.Function0<Object> {
    private final o_2 previous;
    private final int kind;

    public n_2(o_2 previous, int kind) {
        this.previous = previous;
        this.kind = kind;
    }

    @Override public Object invoke() {
        return kind == 0 ? (Object) previous.a() : previous;
    }
}
