/*
 * a() returns the Random that get() yields on the h_2 field built in the constructor.
 */
package app.text;

import F.h_2;

import java.util.Random;

public final class b_2 extends a_2 {
    public final h_2 c;

    public b_2() {
        this.c = new h_2(12);
    }

    @Override
    public final Random a() {
        return (Random)this.c.get();
    }
}
