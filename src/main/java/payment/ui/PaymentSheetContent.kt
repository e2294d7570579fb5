/*
 * Stores every argument of one sheet call so it can be called again later with two arguments. Each
 * call passes all stored fields, with the first argument as the composer, to Yd.E_2.Y.
 */
package payment.ui

class PaymentSheetContent(
    val config: Dg.a_2,
    val onBack: () -> Unit,
    val state: PaymentMethodUiState,
    val onSelect: (Any?) -> Unit,
    val onAdd: (Any?) -> Unit,
    val items: List<*>,
    val onEdit: (Any?) -> Unit,
    val navigator: ag.n_2,
    val onDelete: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val onConfirm: (Any?) -> Unit,
    val onRetry: () -> Unit,
    val onClose: () -> Unit,
    val title: String,
    val enabled: Boolean,
    val loading: Boolean,
    val onAction: (Any?) -> Unit,
    val visible: Boolean,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as H0.m_2
        (p2 as Number).toInt()
        Yd.E_2.Y(
            config,
            onBack,
            state,
            onSelect,
            onAdd,
            items,
            onEdit,
            navigator,
            onDelete,
            onDismiss,
            onConfirm,
            onRetry,
            onClose,
            title,
            enabled,
            loading,
            onAction,
            visible,
            composer,
            H0.s_2.q(changedFlags or 1),
            H0.s_2.q(changedFlags2),
            changedFlags3,
        )
        return Unit
    }
}
