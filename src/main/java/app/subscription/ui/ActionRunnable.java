/*
 * Defers one call of target.b(argument) so it can be handed to anything that takes a Runnable; all
 * three fields are fixed at construction.
 */
package app.subscription.ui;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final FlowCollectorAction argument;
    public final TaskCallback target;

    public ActionRunnable(TaskCallback taskCallback, FlowCollectorAction flowCollectorAction, int i) {
        this.mode = i;
        this.target = taskCallback;
        this.argument = flowCollectorAction;
    }

    @Override
    public final void run() {
        // Every mode value, 0 included, ends in the same target.b(argument) call.
        switch (this.mode) {
            case 0:
                this.target.b(this.argument);
                return;
            default:
                this.target.b(this.argument);
                return;
        }
    }
}
