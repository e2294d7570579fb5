/*
 * Holds one shared ComposableLambda built from PhoneConfirmationScreenLambda.instance.
 */
package app.phoneconfirmation;

import compose.ComposableLambda;

public abstract class PhoneVerifyDefaults {
    public static final ComposableLambda STATE_KEY = new ComposableLambda(PhoneConfirmationScreenLambda.instance, false, 1665524869);
}
