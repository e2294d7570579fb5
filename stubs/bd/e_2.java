// Stand-in for Hilt's ServiceComponentManager's builder entry point: an interface the generated component implements (no member is called).
package bd;

public interface e_2 {
}
