/*
 * Helpers that finish generated toString strings and compute hashCode steps. Every string helper
 * funnels into appendTail, and the hash helpers share one add-then-multiply step.
 */
package app.payment.ui2;

/**
 * The shared tails of the generated toString methods: the last value, then the closing text.
 */
public final class HashUtils {
    /**
     * Not instantiable; only the static helpers are used.
     */
    private HashUtils() {
    }

    /**
     * Mutates the given builder. For example, a builder holding "Foo(a=1, b=" with value 2 and
     * suffix ")" returns "Foo(a=1, b=2)"; a null value appends "null".
     */
    public static String appendTail(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Identical to appendTail; the other string helpers differ only in name.
     */
    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        return appendTail(sb, value, suffix);
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        return appendTail(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return appendTail(sb, value, suffix);
    }

    public static String finishToString(StringBuilder sb, Object value, String suffix) {
        return appendTail(sb, value, suffix);
    }

    /** Adds the value's hash (0 for null) to the seed and multiplies by the prime. */
    public static int combine(Object value, int seed, int prime) {
        // Overflow wraps in int arithmetic, as hashCode allows. For example, seed 1, hash 5 and
        // prime 31 give (1+5)*31 = 186.
        return (seed + (value == null ? 0 : value.hashCode())) * prime;
    }

    /** Adds a long's hash to the running hash, then multiplies by the prime. */
    public static int combineHash(long value, int seed, int prime) {
        // Long.hashCode XORs the high and low halves, so 1L contributes 1.
        return (seed + Long.hashCode(value)) * prime;
    }

    /** The toString tail of the ride screen's states: the last value, then the closing text. */
    public static String appendMap(StringBuilder sb, Object value, String suffix) {
        return appendTail(sb, value, suffix);
    }

    /** The report photo result's toString tail: the last value, then the closing text. */
    public static String append(StringBuilder sb, Object value, String suffix) {
        return appendTail(sb, value, suffix);
    }

    /** mutableStateOf(Color(value), policy): a colour's state, the colour boxed (Z0.r_2). */
    public static androidx.compose.runtime.MutableState<Object> createState(long value, Object policy) {
        return app.support2.ComposableLambdas.mutableStateOf((Object) new Z0.r_2(value), policy);
    }

    /** The scan result's hash step: as combine, the value's hash added to the seed, times the prime. */
    public static int hashWith(Object value, int seed, int prime) {
        return combine(value, seed, prime);
    }
}
