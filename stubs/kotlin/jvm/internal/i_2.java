// Stand-in for Kotlin's FunctionReferenceImpl (a bound member reference) under the shrinker's name kotlin.jvm.internal.i_2.
// A Java file: Kotlin source can't declare a class in a kotlin.* package.
package kotlin.jvm.internal;

public class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
