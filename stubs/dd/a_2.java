// Stand-in for Hilt's GeneratedComponent marker interface.
package dd;

public interface a_2 {
}
