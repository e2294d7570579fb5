// Stand-in for the camera's frame consumer role (minifier's name); its implementer overrides no member of it.
package app.frames;

public interface FrameSink {
}
