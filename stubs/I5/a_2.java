// Stand-in for Kotlin's Result helpers (ResultKt) under the minifier's name I5.a_2: A is throwOnFailure.
package I5;

public final class a_2 {
    private a_2() {}

    /** Throws the exception that a failed result holds. */
    public static void A(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** An outside composable of a text, a modifier and a style (composer, changed bits, defaults): drawn by nothing. */
    public static void b(String text, androidx.compose.ui.Modifier modifier, R6.Q4_2 style, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
