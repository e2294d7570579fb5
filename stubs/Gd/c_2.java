// Stand-in for Kotlin's coroutine ContinuationImpl under its obfuscated name (Gd.c_2): the base of compiled-form suspend lambdas; Kotlin code can't extend the stdlib's internal class, Java can.
package Gd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
