// Stand-in for Compose material's dropdown menu popup internals under the names dropdown.*: the popup's content, its layout state
// (its position can be computed once its content has a size), the size callback, its semantics and its measure policy.
package dropdown

import runtime.ComposeState

/** The popup's layout: its content size once measured, and whether its position can be computed. */
class DropdownPopupLayout {
    val canCalculatePosition = ComposeState(false)
    var popupContentSize: Any? = null
        set(value) { field = value; canCalculatePosition.setValue(value != null) }
}

/** onSizeChanged of the popup's content: keeps the size on the layout. */
class DropdownSizeCallback(val layout: DropdownPopupLayout, val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? { layout.popupContentSize = size; return Unit }
}

/** The popup's content: runs the content that [content] holds now. */
class DropdownContent(val content: ComposeState, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content.getValue() as? (Any?, Any?) -> Any?)?.invoke(composer, 0) ?: Unit
}

/** The popup's semantics (it is marked as a popup; nothing reads it here). */
object DropdownSemantics {
    @JvmField val properties: (Any?) -> Unit = {}
}

/** The popup's measure policy: nothing is measured here. */
class DropdownMeasurePolicy private constructor() : layout.MeasurePolicy {
    companion object { @JvmField val INSTANCE: DropdownMeasurePolicy = DropdownMeasurePolicy() }
    override fun measure(scope: layout.SubcomposeMeasureScope, measurables: List<Any?>, constraints: Long): layout.MeasureResult = object : layout.MeasureResult {}
}
