// Stand-in for the image reader whose frame is announced to a frame listener (minifier's name); its caller reads no member.
package app.imaging;

public class ImageReaderListener {
}
