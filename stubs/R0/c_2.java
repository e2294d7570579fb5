// Stand-in for Compose's MutableSnapshot under the minifier's name (R0.c_2): a nested snapshot whose changes are already applied, so applying it succeeds.
package R0;

public class c_2 extends i_2 {
    /** MutableSnapshot.takeNestedMutableSnapshot(readObserver, writeObserver). */
    public c_2 B(kotlin.jvm.functions.Function1 readObserver, kotlin.jvm.functions.Function1 writeObserver) {
        // Both observers are dropped, while Compose's nested snapshot reports reads and writes to
        // them.
        return new c_2();
    }

    /** MutableSnapshot.apply: always a success, the changes having been made. */
    public u_2 v() {
        return u_2.SUCCESS;
    }
}
