// Stand-in for CameraX's ReadableConfig under the minifier's name C.p0_2: l is the config it reads from.
package C;

public interface p0_2 {
    I_2 l();
}
