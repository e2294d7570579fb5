package app.wallet;

/**
 * Tracks the action the wallet screen is currently handling.
 * None means that no action is in progress.
 */
public enum AutoTopUpState {
    None,
    Debt,
    DebtInProgress,
    AddEditCard,
    AddEditCardInProgress,
    PromoAddCard,
    PromoAddCardInProgress,
    AutoTopUp,
    AutoTopUpInProgress,
    TopUp,
    TopUpInProgress,
    PayRequiredAmount;
    
    /** Whether an action is running (an in-progress state), as the wallet screen's content reads it (loading). */
    public final boolean getLoading() {
        return this == DebtInProgress || this == AddEditCardInProgress || this == PromoAddCardInProgress
                || this == AutoTopUpInProgress || this == TopUpInProgress;
    }

    /** Returns the in-progress form of this state. */
    public final AutoTopUpState inProgress() {
        AutoTopUpState value;
        // Plain and in-progress forms both map to the in-progress form; None and PayRequiredAmount
        // have none and map to themselves.
        switch (ordinal()) {
            case 0:
                value = None;
                break;
            case 1:
            case 2:
                value = DebtInProgress;
                break;
            case 3:
            case 4:
                value = AddEditCardInProgress;
                break;
            case 5:
            case 6:
                value = PromoAddCardInProgress;
                break;
            case 7:
            case 8:
                value = AutoTopUpInProgress;
                break;
            case 9:
            case 10:
                value = TopUpInProgress;
                break;
            case 11:
                value = PayRequiredAmount;
                break;
            default:
                // Reached only if a constant is added without a case; the enum order must match
                // the ordinals.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return value;
    }
}
