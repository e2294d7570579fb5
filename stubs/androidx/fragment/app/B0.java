// Stand-in for a shrinker-outlined hash step under its obfuscated name (androidx.fragment.app.B0): adds a value's hash to the seed and multiplies by the prime.
package androidx.fragment.app;

public final class B0 {
    private B0() {
    }

    public static int j(Object value, int seed, int prime) {
        return (seed + value.hashCode()) * prime;
    }
}
