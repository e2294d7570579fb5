// Stand-in for Compose UI's semantics: properties are accepted and kept by nothing.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

interface SemanticsPropertyReceiver {
    /** Sets the property [key] to [value] (kept with the other properties of this receiver). */
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) = put(key.name, value)
}

/** A semantics property's key, by its name. */
class SemanticsPropertyKey<T>(val name: String)
private val props = java.util.WeakHashMap<SemanticsPropertyReceiver, MutableMap<String, Any?>>()
private fun SemanticsPropertyReceiver.put(key: String, value: Any?) { props.getOrPut(this) { HashMap() }[key] = value }
@Suppress("UNCHECKED_CAST") private fun <T> SemanticsPropertyReceiver.get(key: String, default: T): T = (props[this]?.get(key) ?: default) as T

/**
 * These getters give the stored value or a default here, while Compose's receiver getters throw.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = get("contentDescription", "")
    set(value) = put("contentDescription", value)
var SemanticsPropertyReceiver.stateDescription: String
    get() = get("stateDescription", "")
    set(value) = put("stateDescription", value)
var SemanticsPropertyReceiver.text: AnnotatedString
    get() = get("text", AnnotatedString(""))
    set(value) = put("text", value)
var SemanticsPropertyReceiver.selected: Boolean
    get() = get("selected", false)
    set(value) = put("selected", value)
var SemanticsPropertyReceiver.role: Role
    get() = get("role", Role.Button)
    set(value) = put("role", value)
var SemanticsPropertyReceiver.progressBarRangeInfo: ProgressBarRangeInfo
    get() = get("progress", ProgressBarRangeInfo.Indeterminate)
    set(value) = put("progress", value)
var SemanticsPropertyReceiver.testTagsAsResourceId: Boolean
    get() = get("testTags", false)
    set(value) = put("testTags", value)
/**
 * These three keep nothing, while Compose records the heading flag, the disabled state and the
 * click action.
 */
fun SemanticsPropertyReceiver.heading() {}
fun SemanticsPropertyReceiver.disabled() {}
fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) {}

@JvmInline value class Role(val value: Int) { companion object {
    val Button = Role(0); val Checkbox = Role(1); val Switch = Role(2); val RadioButton = Role(3); val Tab = Role(4); val Image = Role(5); val DropdownList = Role(6)
} }
class ProgressBarRangeInfo(val current: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int = 0) {
    companion object { val Indeterminate = ProgressBarRangeInfo(0f, 0f..0f) }
}

/**
 * The properties block never runs and the modifier is unchanged, while Compose adds them to the
 * node's semantics.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = this
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = this

class AppendedSemanticsElement(val mergeDescendants: Boolean, val properties: SemanticsPropertyReceiver.() -> Unit) : Modifier.Element {
    /** The properties first, as app.support2.UiComponentsKt builds it. */
    @Suppress("UNCHECKED_CAST")
    constructor(properties: Function1<*, *>, mergeDescendants: Boolean) : this(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
