// Stand-in for a CameraX value under the minifier's name C.K0_2: a use case's capture options, as a config holds it.
package C;

public interface K0_2 {
}
