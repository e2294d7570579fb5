// Stand-in for Hilt's DefaultViewModelFactories' activity entry point: an interface the generated component implements (no member is called).
package ad;

public interface a_2 {
}
