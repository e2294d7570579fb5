/*
 * Gives bounded random ints from whatever Random a subclass returns from a(); nextInt(n) yields 0
 * to n-1 and throws IllegalArgumentException when n is zero or negative.
 */
package app.text;

import java.util.Random;

public abstract class a_2 extends e_2 {
    public final int b(final int n) {
        return this.a().nextInt(n);
    }

    public abstract Random a();
}
