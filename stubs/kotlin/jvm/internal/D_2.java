// Stand-in for the shrinker's merged facade class kotlin.jvm.internal.D_2: static functions of outside libraries (Compose,
// Material, Kotlin) and of the other version's composables, under their minified names, as the
// first commit's compiled-form code calls them; each hands on to the real function or the Compose stand-in.
// A Java file: Kotlin source can't declare a class in a kotlin.* package.
package kotlin.jvm.internal;

public final class D_2 {
    private D_2() {}

    // part: compose


    // part: sharing
    /** kotlinx.coroutines' Flow.first(): the flow's first value, waited for on the calling thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object k0(kotlinx.coroutines.flow.Flow flow) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(flow, (kotlin.coroutines.Continuation) continuation));
        } catch (InterruptedException e) {
            throw new java.util.concurrent.CancellationException(e.getMessage());
        }
    }


    // part: ride


    // part: rental


    // part: taxi


    // part: wallet


    // part: drawer


    // part: rest

}
