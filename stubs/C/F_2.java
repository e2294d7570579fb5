// Stand-in for a CameraX value under the minifier's name C.F_2: a use case's stream config, as a config holds it.
package C;

public interface F_2 {
}
