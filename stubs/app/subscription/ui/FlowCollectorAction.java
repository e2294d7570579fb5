// Stand-in for the CameraX capture event (minifier's name) that ActionRunnable posts to a TaskCallback; the code reads none of its members.
package app.subscription.ui;

public final class FlowCollectorAction {
}
