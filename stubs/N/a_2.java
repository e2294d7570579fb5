// Stand-in for CameraX's AspectRatioStrategy under the minifier's name N.a_2: a part of a resolution selector.
package N;

public interface a_2 {
}
