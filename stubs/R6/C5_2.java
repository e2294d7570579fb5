// Stand-in for the generated DI precondition helper: k fails fast on a null dependency.
package R6;

public final class C5_2 {
    private C5_2() {}

    public static void k(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /** The Compose version's composable of a state and its handler (composer, changed bits): drawn by nothing. */
    public static void f(Ab.O_2 state, Ab.l_2 handler, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The Compose version's main button (its label, enabled, click, modifier, two look flags; composer, changed bits, defaults). */
    public static void e(String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean loading, boolean outlined,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        widgets.WidgetsKt.PrimaryButton(onClick, modifier, label, loading);
    }
}
