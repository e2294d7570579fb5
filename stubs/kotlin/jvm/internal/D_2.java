// Stand-in for the shrinker's merged facade class kotlin.jvm.internal.D_2: static functions of outside libraries (Compose,
// Material, Kotlin) and of the other version's composables, under their minified names, as the
// first commit's compiled-form code calls them; each hands on to the real function or the Compose stand-in.
// A Java file: Kotlin source can't declare a class in a kotlin.* package.
package kotlin.jvm.internal;

public final class D_2 {
    private D_2() {}

    // part: compose


    // part: sharing


    // part: ride


    // part: rental


    // part: taxi


    // part: wallet
    /** FlowKt.onEach(flow, action): [action] runs on each value before it is passed on. */
    public static <T> kotlinx.coroutines.flow.Flow<T> z0(kotlin.jvm.functions.Function2<? super T, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> action, kotlinx.coroutines.flow.Flow<? extends T> flow) {
        return kotlinx.coroutines.flow.FlowKt.onEach((kotlinx.coroutines.flow.Flow<T>) flow, action);
    }


    // part: drawer


    // part: rest

}
