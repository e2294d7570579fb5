/*
 * Adapts the java.util.Random that getRandom supplies into kotlin.random.Random by forwarding each
 * call to it. getRandom is called afresh in every method, so a subclass decides which generator
 * serves each call.
 */
package app.random;

import java.util.Random;

/** A Kotlin Random over a platform generator that a subclass hands over (ThreadLocalRandomProvider). */
public abstract class RandomBase extends kotlin.random.Random {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits of a random int: for bitCount 8 the shift is 24, and the
        // result lies in 0..255. The mask is -1 for any positive bitCount and 0 for bitCount 0. At
        // 0 the shift of 32 wraps to 0 in Java, so the whole int would otherwise come back.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getRandom().nextFloat();
    }
}
