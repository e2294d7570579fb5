// Stand-in for Compose's ReadonlySnapshot under the minifier's name (R0.g_2): a snapshot of [id] over the ids it sees as invalid, with its read observer.
package R0;

public final class g_2 extends i_2 {
    private final int id;
    public final n_2 invalid;
    public final kotlin.jvm.functions.Function1 readObserver;

    public g_2(int id, n_2 invalid, kotlin.jvm.functions.Function1 readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }

    @Override
    public int d() {
        return id;
    }
}
