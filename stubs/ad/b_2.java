// Stand-in for Hilt's HiltViewModelFactory's view-model-factories entry point: an interface the generated component implements (no member is called).
package ad;

public interface b_2 {
}
