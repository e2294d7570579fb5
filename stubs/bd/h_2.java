// Stand-in for Hilt's FragmentComponentManager's builder entry point: an interface the generated component implements (no member is called).
package bd;

public interface h_2 {
}
