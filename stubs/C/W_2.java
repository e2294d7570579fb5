// Stand-in for CameraX's ImageInputConfig under the minifier's name C.W_2: j0 is the key of its input setting.
package C;

public interface W_2 {
    c_2 j0 = new c_2();
}
