// Stand-in for AndroidX Navigation's NavController: holds the back stack and publishes the current
// entry; h(route) finds the entry of a route, m() is the previous entry.
package P3;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class r_2 {
    public final List<BackStackEntry> backStack = new ArrayList<>();

    /** The current back stack entry, null until the first destination is shown. */
    public final MutableStateFlow<BackStackEntry> F = StateFlowKt.MutableStateFlow(null);

    public void push(BackStackEntry entry) {
        backStack.add(entry);
        F.setValue(entry);
    }

    /** getBackStackEntry(route): the topmost entry with that route. */
    public BackStackEntry h(String route) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            BackStackEntry entry = backStack.get(i);
            if (route.equals(entry.b.i)) {
                return entry;
            }
        }
        throw new IllegalArgumentException("No destination with route " + route + " is on the NavController's back stack.");
    }

    /**
     * clearBackStack(route): drops the back stack saved for [route] when it was popped with its state
     * saved; this stand-in saves none, so there is nothing to clear.
     */
    public boolean clearBackStack(String route) {
        return false;
    }

    /** previousBackStackEntry: the entry under the current one, or null. */
    public BackStackEntry m() {
        return backStack.size() < 2 ? null : backStack.get(backStack.size() - 2);
    }

    /**
     * popBackStack(route, inclusive) as compiled code calls it: the entries above the topmost one of
     * [route], and that one too when [inclusive], leave the back stack. False when no entry has the route.
     */
    public static boolean u(r_2 controller, String route, boolean inclusive) {
        List<BackStackEntry> stack = controller.backStack;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (route.equals(stack.get(i).b.i)) {
                int keep = inclusive ? i : i + 1;
                while (stack.size() > keep) {
                    // Popped entries only leave the list here, while AndroidX Navigation also
                    // moves them to DESTROYED and clears their view models.
                    stack.remove(stack.size() - 1);
                }
                controller.F.setValue(stack.isEmpty() ? null : stack.get(stack.size() - 1));
                // This gives true even when nothing was popped (the route on top and not
                // inclusive), where AndroidX Navigation gives false.
                return true;
            }
        }
        return false;
    }
}
