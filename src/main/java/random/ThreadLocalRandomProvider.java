/*
 * Hands RandomBase the calling thread's ThreadLocalRandom, so each thread uses its own generator.
 */
package random;

import app.random.RandomBase;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomBase {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
