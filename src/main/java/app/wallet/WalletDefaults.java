/*
 * Holds one static composable lambda built around WalletLambda.content.
 */
package app.wallet;

public abstract class WalletDefaults {
    public static final compose.ComposableLambda store;
    
    static {
        store = new compose.ComposableLambda(WalletLambda.content, false, -1079656625);
    }
}
