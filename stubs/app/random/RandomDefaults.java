// Stand-in for Kotlin's platform Random defaults under the minifier's name: Random.Default and the thread's java.util.Random.
package app.random;

import java.util.Random;

public final class RandomDefaults {
    public static final kotlin.random.Random serializedRandom = kotlin.random.Random.Default;

    public static final ThreadLocal<Random> defaultRandom = ThreadLocal.withInitial(Random::new);

    private RandomDefaults() {
    }
}
