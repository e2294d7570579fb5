// Stand-in for a CameraX value under the minifier's name C.E_2: a use case's session callback, as a config holds it.
package C;

public interface E_2 {
}
