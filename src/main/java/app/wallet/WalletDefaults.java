package app.wallet;

public abstract class WalletDefaults {
    /**
     * Holds the wallet screen content lambda as a shared constant; the int key must stay fixed.
     */
    public static final P0.b_2 store;
    
    static {
        store = new P0.b_2(WalletLambda.content, false, -1079656625);
    }
}
