// Stand-in for CameraX's surface configuration (a stream's format and size class) under the minifier's name.
package app.capture;

public final class CameraSurfaceConfig {
}
