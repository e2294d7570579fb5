/*
 * Abstract base type with no members, extended by LocationSettingsResolution.
 */
package app.taxi.nav;

public abstract class LocationSettingsResult {}
