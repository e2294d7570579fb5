// Stand-in for CameraX's capture callback under the minifier's name: b hands it the action that a runnable posts.
package app.subscription.ui;

public interface TaskCallback {
    void b(FlowCollectorAction action);
}
