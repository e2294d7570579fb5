// Stand-in for CameraX's Preview.SurfaceProvider (minifier's name): hands a surface to each surface request.
package app.subscription.ui;

public interface SurfaceSetup {
    void configureSurface(OutputConfig request);
}
