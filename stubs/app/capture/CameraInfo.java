// Stand-in for CameraX's camera info under the minifier's name: the camera's details, whose key identifies it.
package app.capture;

public interface CameraInfo {
    Details getDetails();

    interface Details {
        Object getKey();
    }
}
