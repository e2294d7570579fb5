// Stand-in for CameraX's CameraInfoInternal under the minifier's name C.w_2.
package C;

public interface w_2 extends app.subscription.ui.ComposerImpl {
}
