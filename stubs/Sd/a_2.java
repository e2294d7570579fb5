// Stand-in for Kotlin's platform thread-local Random (API 34 and up) under the minifier's name Sd.a_2: each call hands the current thread's ThreadLocalRandom.
package Sd;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends app.text.a_2 {
    @Override
    public Random a() {
        return ThreadLocalRandom.current();
    }
}
