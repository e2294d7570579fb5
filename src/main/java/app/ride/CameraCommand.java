/*
 * An abstract base type with no members, shared by the camera command classes.
 */
package app.ride;

public abstract class CameraCommand {
}
