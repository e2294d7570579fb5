/*
 * Holds one composable lambda, built from the delete-account dialog content once when the class
 * loads.
 */
package app.account;

import compose.ComposableLambda;

public abstract class SharedFlowHolder {
    public static final ComposableLambda DEFAULT_OPTIONS = new ComposableLambda(DeleteAccountDialogContentKt.getDeleteAccountDialogContent(), false, 1866115768);
}
