/*
 * An image's format and size plus its planes, each plane exposing a ByteBuffer and an int, read
 * when converting to a bitmap.
 */
package app.subscription.ui;

import java.nio.ByteBuffer;

/** A camera image as StringFormatter.convertImageToBitmap reads it: its format, size and planes (k). */
public interface ImageFrame {
    int getFormat();

    int getWidth();

    int getHeight();

    Plane[] k();

    /** One plane of the image: its bytes (b) and row stride (c). */
    interface Plane {
        ByteBuffer b();

        int c();
    }
}
