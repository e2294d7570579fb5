// Stand-in for a CameraX value under the minifier's name C.x0_2: a use case's capture callback, as a config holds it.
package C;

public interface x0_2 {
}
