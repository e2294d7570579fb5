// Stand-in for a Hilt-generated view-model-component entry point (no member is called).
package injection;

public interface ViewModelInjector {
}
