package app.ui;

/**
 * A key under which one destination hands a result back to another (NavigationResult's keys).
 */
public interface ResultKey {
}
