// Stand-in for Kotlin's coroutine SuspendLambda under its obfuscated name (Gd.i_2): the base of compiled-form suspend lambdas; Kotlin code can't extend the stdlib's internal class, Java can.
package Gd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
