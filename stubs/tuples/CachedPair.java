// Stand-in for kotlin.Pair under the obfuscated name a Java file imports (Java can't alias an import).
package tuples;

/**
 * Equality and hashing are by identity here, unlike kotlin.Pair, which compares both values.
 */
public final class CachedPair<A, B> {
    public final A first;
    public final B second;

    public CachedPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
