// Stand-in for a Hilt/Dagger module instance passed to the singleton component; it holds no state.
package modules;

public final class AppModule {
}
