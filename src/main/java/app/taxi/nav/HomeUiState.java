/*
 * Common type for the home screen states such as Loading, Main and Ride. It declares no members.
 */
package app.taxi.nav;

public interface HomeUiState {
}
