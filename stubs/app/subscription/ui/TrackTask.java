// Stand-in for CameraX's forwarding ImageProxy under the name app.subscription.ui.TrackTask: the frame's image (delegate),
// its rotation (info) and close(), which hands the frame back to the camera.
package app.subscription.ui;

import android.media.Image;
import androidx.camera.core.ImageInfo;

public class TrackTask {
    /** The wrapped frame: getImage() is its media image, null when the frame holds none. */
    public static final class Frame {
        private final Image image;

        public Frame(Image image) {
            this.image = image;
        }

        public Image getImage() {
            return image;
        }
    }

    public final Frame delegate;
    public final ImageInfo info;
    private boolean closed;

    public TrackTask(Image image, ImageInfo info) {
        this.delegate = new Frame(image);
        this.info = info;
    }

    public void close() {
        // This only sets the flag and never closes the Image, while CameraX's close releases the
        // frame to the camera.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
