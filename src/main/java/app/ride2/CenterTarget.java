package app.ride2;

/**
 * Where the vehicle map centres its camera: nothing, not yet set, a location, a bounds box, or the
 * location settings to resolve first.
 */
public interface CenterTarget {
}
