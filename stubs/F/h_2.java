// Stand-in for a minifier-merged ThreadLocal under the name F.h_2: a picks the case; case 12 is Kotlin's fallback thread-local Random (a java.util.Random per thread).
package F;

import java.util.Random;

public final class h_2 extends ThreadLocal<Object> {
    public final int a;

    public h_2(int a) {
        this.a = a;
    }

    @Override
    protected Object initialValue() {
        switch (a) {
            case 12:
                return new Random();
            default:
                return null;
        }
    }
}
