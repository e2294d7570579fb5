// Stand-in for helpers the minifier merged into one class: Guava's CollectPreconditions.checkNonnegative (rejects a negative size) and Compose's invalidApplier; j is a Card.
package T7;

public final class S_2 {
    private S_2() {
    }

    /** Compose's invalidApplier: content was composed with an applier it can't emit nodes to. */
    public static void L() {
        throw new IllegalStateException("Invalid applier");
    }

    public static int p(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** A Card in compiled form (modifier, content in its column scope; composer, changed bits, defaults): runs the content. */
    public static void j(androidx.compose.ui.Modifier modifier, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ((kotlin.jvm.functions.Function3) content).invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, 0);
    }
}
