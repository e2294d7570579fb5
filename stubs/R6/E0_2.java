// Stand-in for Kotlin's Intrinsics and the shrinker's outlined helpers merged under the minifier's name R6.E0_2:
// s is areEqual, v compares two ints, J joins a string to a prefix.
package R6;

public final class E0_2 {
    private E0_2() {}

    /** Intrinsics.areEqual. */
    public static boolean s(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.compare. */
    public static int v(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** The prefix, then the suffix (an outlined string concatenation). */
    public static String J(String suffix, String prefix) {
        return prefix + suffix;
    }

    /** The Compose version's two-line label (its title and text; composer, changed bits): shows both texts. */
    public static void k(String title, String text, androidx.compose.runtime.Composer composer, int changed) {
        if (title != null) app.flow7.E4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 90146);
        if (text != null) app.flow7.E4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 90146);
    }

    /** navController.navigate(tutorialRoute with [args]), as the support screen's tutorial event calls it. */
    public static void C(P3.r_2 navController, tormevan.app.ui.screens.tutorial.TutorialArgs args) {
        Yd.E_2.navigateWithArgs(navController, "tutorialRoute/{argumentPlaceholder}", args);
    }
}
