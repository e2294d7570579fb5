// Stand-in for Hilt's generated application injector interface, implemented by the singleton component.
package injection;

public interface InjectorComponent {
}
