// Stand-in for CameraX's Config.OptionPriority under the minifier's name C.H_2: how firmly an option's value is set.
package C;

public final class H_2 {
    /** OPTIONAL: the priority of a value set without one. */
    public static final H_2 OPTIONAL = new H_2();
}
