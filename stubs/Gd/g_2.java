// Stand-in for Kotlin's coroutine RestrictedContinuationImpl under its obfuscated name (Gd.g_2): Kotlin code can't extend the stdlib's internal class, Java can.
package Gd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public abstract class g_2 extends RestrictedContinuationImpl {
    public g_2(Continuation<Object> completion) {
        super(completion);
    }
}
