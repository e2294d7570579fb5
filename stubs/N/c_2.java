// Stand-in for CameraX's ResolutionStrategy under the minifier's name N.c_2: a part of a resolution selector.
package N;

public interface c_2 {
}
