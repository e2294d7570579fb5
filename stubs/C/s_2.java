// Stand-in for CameraX's camera2 capture state under the minifier's name C.s_2: e is its flash state (1 unknown, 2 none, 3 ready, 4 fired).
package C;

public interface s_2 {
    int e();
}
