// Stand-in for ImageReader's frame-available listener (minifier's name).
package app.frames;

import app.imaging.ImageReaderListener;

public interface FrameListener {
    void onFrameAvailable(ImageReaderListener reader);
}
