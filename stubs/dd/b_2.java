// Stand-in for Hilt's GeneratedComponentManager: c0() is generatedComponent().
package dd;

public interface b_2 {
    Object c0();
}
