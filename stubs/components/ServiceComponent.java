// Stand-in for a Hilt-generated entry-point interface that the singleton component implements.
package components;

public interface ServiceComponent {
}
