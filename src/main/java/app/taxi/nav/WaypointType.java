/*
 * Position of a waypoint in a route: the start, a stop in between, or the end.
 */
package app.taxi.nav;

public enum WaypointType {
    Start,
    Mid,
    End
}
