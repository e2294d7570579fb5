// Stand-in for CameraX's UseCaseConfig under the minifier's name C.I0_2: a use case's config and the keys of its options.
package C;

public interface I0_2 extends p0_2, I_2 {
    c_2 u0 = new c_2();
    c_2 v0 = new c_2();
    c_2 w0 = new c_2();
    c_2 x0 = new c_2();
    c_2 y0 = new c_2();
    c_2 z0 = new c_2();
    c_2 B0 = new c_2();
    c_2 C0 = new c_2();
    c_2 D0 = new c_2();
    c_2 E0 = new c_2();
}
