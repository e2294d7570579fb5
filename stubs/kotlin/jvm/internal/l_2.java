// Stand-in for Kotlin's Lambda (the base of compiled lambda classes, with their arity) under the shrinker's name
// kotlin.jvm.internal.l_2, as the first commit's compiled-form code extends it.
// A Java file: Kotlin source can't declare a class in a kotlin.* package.
package kotlin.jvm.internal;

public abstract class l_2<R> extends Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }

    // part: compose


    // part: sharing


    // part: ride


    // part: rental


    // part: taxi


    // part: wallet


    // part: drawer


    // part: rest

}
