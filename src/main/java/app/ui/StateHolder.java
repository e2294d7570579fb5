/*
 * Single accessor interface whose getState returns a SharedStateHolder.
 */
package app.ui;

public interface StateHolder {
	SharedStateHolder getState();
}
