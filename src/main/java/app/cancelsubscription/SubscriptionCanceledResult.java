/*
 * Stateless result shared through INSTANCE; being Serializable lets it be carried as a navigation
 * result.
 */
package app.cancelsubscription;

import java.io.Serializable;

public final class SubscriptionCanceledResult implements Serializable {

    public static final SubscriptionCanceledResult INSTANCE = new SubscriptionCanceledResult();
}
