// Stand-in for ML Kit's InputImage under the name imaging.ScanImage: a frame as a bitmap or a YUV media image, with its size
// and rotation; its image telemetry (logImageInfo) sends nothing.
package imaging;

import android.graphics.Bitmap;
import android.media.Image;
import checks.Check;

public final class ScanImage {
    public final Bitmap bitmap;
    public final Image image;
    public final int width;
    public final int height;
    public final int rotation;

    public ScanImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = 0;
    }

    public ScanImage(Image image, int width, int height, int rotation) {
        this.bitmap = null;
        this.image = image;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public static void checkRotation(int rotation) {
        Check.isTrue("Invalid rotation. Only 0, 90, 180, 270 are supported currently.",
                rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270);
    }

    public static void logImageInfo(int format, int source, int height, int width, int size, int rotation, long startMs) {
    }
}
