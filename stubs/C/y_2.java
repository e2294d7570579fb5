// Stand-in for CameraX's CameraInternal under the minifier's name C.y_2: a camera with its info.
package C;

public interface y_2 extends app.subscription.ui.Session {
}
