// Stand-in for Kotlin's Result helpers (ResultKt) under the minifier's name I5.a_2: A is throwOnFailure.
package I5;

public final class a_2 {
    private a_2() {}

    /** Throws the exception that a failed result holds. */
    public static void A(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
