package app.account;

import lambdas.ComposableLambda;

public abstract class SharedFlowHolder {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ComposableLambda DEFAULT_OPTIONS = new ComposableLambda(DeleteAccountDialogContent.INSTANCE, false, 1866115768);
}
