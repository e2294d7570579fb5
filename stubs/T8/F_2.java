// Stand-in for a minified outside holder (T8.F_2): d is the latest T8.p_2 it was handed.
package T8;

import java.util.concurrent.atomic.AtomicReference;

public class F_2 {
    public final AtomicReference<p_2> d = new AtomicReference<>();
}
