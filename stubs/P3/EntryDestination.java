// Stand-in for AndroidX Navigation's NavDestination: its route is field i.
package P3;

public class EntryDestination {
    public final String i;

    public EntryDestination(String route) {
        this.i = route;
    }
}
