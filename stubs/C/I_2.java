// Stand-in for CameraX's Config under the minifier's name C.I_2: a set of options with their values and priorities.
package C;

import java.util.Set;

public interface I_2 {
    /** listOptions */
    Set r();

    /** retrieveOption(option, valueIfMissing) */
    Object M(c_2 option, Object valueIfMissing);

    /** getOptionPriority */
    H_2 A(c_2 option);

    /** retrieveOption: the option's value; an option that is not set throws. */
    Object i(c_2 option);

    /** containsOption */
    boolean J(c_2 option);

    /** findOptions: each option is handed to [matcher]. */
    void N(com.google.firebase.messaging.g_2 matcher);

    /** getPriorities */
    Set Y(c_2 option);

    /** retrieveOptionWithPriority */
    Object u(c_2 option, H_2 priority);
}
