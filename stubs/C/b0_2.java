// Stand-in for CameraX's LensFacingCameraFilter under the minifier's name C.b0_2: a is the lens facing it keeps (0 back, 1 front).
package C;

public final class b0_2 implements app.subscription.ui.CameraConfig {
    public final Integer a;

    public b0_2(int lensFacing) {
        this.a = lensFacing;
    }
}
