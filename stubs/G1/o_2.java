// Stand-in for Compose text's TextForegroundStyle under the minifier's name G1.o_2: a its alpha, e(other) this style or, when it is none, other's.
package G1;

public interface o_2 {
    float a();

    o_2 e(kotlin.jvm.functions.Function0 other);
}
