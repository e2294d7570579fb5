// Stand-in for CameraX's ImageOutputConfig under the minifier's name C.Y_2: s0 is the key of its resolution selector.
package C;

public interface Y_2 {
    c_2 s0 = new c_2();
}
