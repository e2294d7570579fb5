// Stand-in for Hilt's ActivityRetainedComponentManager's builder entry point: an interface the generated component implements (no member is called).
package bd;

public interface a_2 {
}
