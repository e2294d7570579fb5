// Stand-in for Hilt's a generated singleton-component entry point: an interface the generated component implements (no member is called).
package Xc;

public interface a_2 {
}
