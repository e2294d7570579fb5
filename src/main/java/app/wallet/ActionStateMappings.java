/*
 * Builds the ordinal-indexed table once, in the static initializer, by looping over every
 * AutoTopUpState. Any state other than the two card-editing ones maps to 1 without being listed.
 */
package app.wallet;

/**
 * What a payment result means for each action (indexed by ordinal): 2 when a card was being added
 * or edited (the user now has a card), 1 otherwise.
 */
public final class ActionStateMappings {
    public static final int[] $SwitchMap$wallet$AutoTopUpState;

    static {
        int[] map = new int[AutoTopUpState.values().length];
        for (AutoTopUpState state : AutoTopUpState.values()) {
            map[state.ordinal()] = state == AutoTopUpState.AddEditCard || state == AutoTopUpState.AddEditCardInProgress ? 2 : 1;
        }
        $SwitchMap$wallet$AutoTopUpState = map;
    }

    private ActionStateMappings() {
    }
}
