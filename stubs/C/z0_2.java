// Stand-in for a CameraX value under the minifier's name C.z0_2: a stream's spec, as a config holds it.
package C;

public interface z0_2 {
}
