// Stand-in for AndroidX core's Consumer under its obfuscated name: a accepts a value.
package l2;

public interface a_2 {
    void a(Object value);
}
