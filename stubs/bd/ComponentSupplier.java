// Stand-in for Hilt's ComponentSupplier: builds the application's component when first asked.
package bd;

public interface ComponentSupplier {
    Object get();
}
