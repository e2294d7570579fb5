// Stand-in for kotlinx.coroutines' launch (BuildersKt.launch$default) under its minified name R6.W5_2.
package R6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class W5_2 {
    private W5_2() {}

    /**
     * launch(scope, context, start, block) with the compiled default-argument mask: bit 1 leaves the
     * context, bit 2 the start at its default (EmptyCoroutineContext, CoroutineStart.DEFAULT).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job i(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, how, block);
    }

    /** The Compose version's composable of a provider and a text (composer, changed bits): shows the text. */
    public static void a(zd.a_2 provider, String text, androidx.compose.runtime.Composer composer, int changed) {
        if (text != null) app.flow7.E4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 90146);
    }
}
