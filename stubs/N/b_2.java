// Stand-in for CameraX's ResolutionSelector under the minifier's name N.b_2: its aspect ratio strategy (a), resolution strategy (b) and mode (c).
package N;

public final class b_2 {
    public final a_2 a;
    public final c_2 b;
    public final int c;

    public b_2(a_2 a, c_2 b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
