package app.rental;

/**
 * A state of the rental's screen ([Loading] while it loads).
 */
public interface State {
}
