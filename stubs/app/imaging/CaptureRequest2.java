// Stand-in for the camera request that a session callback is asked about (minifier's name); its caller reads no member.
package app.imaging;

public class CaptureRequest2 {
}
