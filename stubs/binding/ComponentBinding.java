// Stand-in for a Hilt-generated entry-point interface that the singleton component implements.
package binding;

public interface ComponentBinding {
}
