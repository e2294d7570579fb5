// Stand-in for a Stripe sheet's compiled-form press lambda (rb.v_2): what the trailing icon of rb.H_2's form runs (kind 2 clears the field's icon).
package rb;

public final class v_2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    private final H_2 viewModel;
    private final int kind;

    public v_2(H_2 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        ((app.flows.d1_2) viewModel.O.d).k(null);
        return kotlin.Unit.INSTANCE;
    }
}
