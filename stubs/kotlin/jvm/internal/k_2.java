// Stand-in for the shrinker's merged facade class kotlin.jvm.internal.k_2: static functions of outside libraries (Compose,
// Material, Kotlin) and of the other version's composables, under their minified names, as the
// first commit's compiled-form code calls them; each hands on to the real function or the Compose stand-in.
// A Java file: Kotlin source can't declare a class in a kotlin.* package.
package kotlin.jvm.internal;

public final class k_2 {
    private k_2() {}

    // part: compose
    /** A dialog of its dismiss action, properties and content (composer, changed bits, defaults): drawn by nothing. */
    public static void c(kotlin.jvm.functions.Function0 onDismiss, L1.n_2 properties, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }

    /** painterResource(id): the painter of a drawable resource. */
    public static androidx.compose.ui.graphics.painter.Painter r(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.ResourcesKt.painterResource(id, composer);
    }

    /** LifecycleOwner.repeatOnLifecycle(state, block), called with its continuation. */
    @SuppressWarnings("unchecked")
    public static Object t(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.State state, Object block,
                           kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(owner, state,
            (kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block, continuation);
    }


    // part: sharing


    // part: ride


    // part: rental
    /** Size(width, height), packed as Compose keeps it (width bits high). */
    public static long e(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }


    // part: taxi
    /** Compose UI's Font(resId, weight, style) in its default-arguments form (bit 2: the weight is the default, bit 4: the style, bit 8: the loading strategy). */
    public static androidx.compose.ui.text.font.Font d(int resId, androidx.compose.ui.text.font.FontWeight weight, int style, int defaults) {
        return A1.FontsKt.font(resId, (defaults & 2) != 0 ? null : weight);
    }
    /** repeatOnLifecycle(owner, state, block): runs the block each time the owner's lifecycle is at least at the state (as t). */
    public static Object s(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.State state, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block, continuation);
    }


    // part: wallet


    // part: drawer


    // part: rest
    /** repeatOnLifecycle (AndroidX lifecycle-runtime) as compiled-form code calls it, with its continuation. */
    public static Object t(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.State state, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block, continuation);
    }

}
