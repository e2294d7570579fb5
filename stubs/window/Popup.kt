// Stand-in for Compose UI's Popup internals under the names window.*: the popup's layout state (its position can be computed once
// its content has a size), the size callback, its semantics and its measure policy.
package window

/** The popup's layout: its content size once measured. */
class PopupLayout {
    private val contentSize = runtime.ComposeState(null)
    var popupContentSize: Any?
        get() = contentSize.getValue()
        set(value) = contentSize.setValue(value)
    /**
     * Only the content size is checked; Compose's PopupLayout also waits for the parent's layout
     * coordinates before it can place the popup.
     */
    fun getCanCalculatePosition(): Boolean = popupContentSize != null
}

/** onSizeChanged of the popup's content: keeps the size on the layout. */
class PopupSizeCallback(val layout: PopupLayout, val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? { layout.popupContentSize = size; return Unit }
}

/** The popup's semantics (it is marked as a popup; nothing reads it here). */
object PopupSemantics {
    @JvmField val properties: (Any?) -> Unit = {}
}

/** The popup's measure policy: nothing is measured here. */
class PopupMeasurePolicy private constructor() : layout.MeasurePolicy {
    companion object { @JvmField val INSTANCE: PopupMeasurePolicy = PopupMeasurePolicy() }
    override fun measure(scope: layout.SubcomposeMeasureScope, measurables: List<Any?>, constraints: Long): layout.MeasureResult = object : layout.MeasureResult {}
}
