// Stand-in for Compose Material 3: texts, icons and buttons as Compose Material's stand-in shows them; sheet and dismiss states keep their value.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layoutNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Shows Material 3 texts, icons and buttons to the composer as labelled items and ignores all
 * styling; sheet and dismiss states change value at once.
 */
@RequiresOptIn annotation class ExperimentalMaterial3Api

private val composer: ComposerImpl get() = currentComposer as ComposerImpl

/**
 * Every styling argument is ignored and onTextLayout is never called, unlike Material 3, which
 * lays the text out and reports the result.
 */
@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null,
         fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null,
         textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
         maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = TextStyle.Default) =
    layoutNode(modifier) { composer.text(text) }

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    layoutNode(modifier) { if (contentDescription != null) composer.name(contentDescription) }
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    layoutNode(modifier) { composer.name(contentDescription ?: imageVector.name) }

/**
 * A disabled button shows only its content's texts, with no control to press, unlike Material 3,
 * which still shows a greyed-out button.
 */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape, colors: ButtonColors = ButtonDefaults.buttonColors(),
           elevation: Any? = null, border: BorderStroke? = null, contentPadding: PaddingValues = ButtonDefaults.ContentPadding, interactionSource: MutableInteractionSource? = null,
           content: @Composable RowScope.() -> Unit) = if (enabled) composer.control(onClick, "button") { RowScopeInstance.content() } else RowScopeInstance.content()

/**
 * Draws nothing, unlike Material 3, which draws a divider line.
 */
@Composable fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.LightGray) {}

@Composable
fun BadgedBox(badge: @Composable BoxScope.() -> Unit, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) =
    layoutNode(modifier) { BoxScopeInstance.content(); BoxScopeInstance.badge() }

class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)
object ButtonDefaults {
    val ContentPadding: PaddingValues = PaddingValues(24.dp, 8.dp, 24.dp, 8.dp)
    @Composable
    fun buttonColors(containerColor: Color = Color.Black, contentColor: Color = Color.White, disabledContainerColor: Color = Color.LightGray,
                     disabledContentColor: Color = Color.Gray): ButtonColors = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    /** Compiled form: packed colours, the composer and the default mask. */
    fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors =
        ButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))
}

class Typography(val headlineLarge: TextStyle = TextStyle(), val headlineMedium: TextStyle = TextStyle(), val headlineSmall: TextStyle = TextStyle(),
                 val titleLarge: TextStyle = TextStyle(), val titleMedium: TextStyle = TextStyle(), val titleSmall: TextStyle = TextStyle(),
                 val bodyLarge: TextStyle = TextStyle(), val bodyMedium: TextStyle = TextStyle(), val bodySmall: TextStyle = TextStyle(),
                 val labelLarge: TextStyle = TextStyle(), val labelMedium: TextStyle = TextStyle(), val labelSmall: TextStyle = TextStyle())
class ColorScheme(val primary: Color = Color(0xFF6750A4), val onPrimary: Color = Color.White, val background: Color = Color.White,
                  val onBackground: Color = Color.Black, val surface: Color = Color.White, val onSurface: Color = Color.Black)
val LocalTypography = staticCompositionLocalOf { Typography() }
val LocalColorScheme = staticCompositionLocalOf { ColorScheme() }
object MaterialTheme {
    val typography: Typography @Composable get() = LocalTypography.current
    val colorScheme: ColorScheme @Composable get() = LocalColorScheme.current
}

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }
/** A sheet's state: its value; moves happen at once. */
class SheetState(val skipPartiallyExpanded: Boolean = false, val density: Density? = null, initialValue: SheetValue = SheetValue.Hidden,
                 val confirmValueChange: (SheetValue) -> Boolean = { true }, val skipHiddenState: Boolean = false) {
    private val state = mutableStateOf(initialValue)
    val currentValue: SheetValue get() = state.value
    val targetValue: SheetValue get() = state.value
    val isVisible: Boolean get() = state.value != SheetValue.Hidden
    // Sets the value at once and never asks confirmValueChange, unlike Material 3, whose sheet
    // moves animate.
    suspend fun show() { state.value = SheetValue.Expanded }
    suspend fun hide() { state.value = SheetValue.Hidden }
    suspend fun expand() { state.value = SheetValue.Expanded }
    suspend fun partialExpand() { state.value = SheetValue.PartiallyExpanded }
}

enum class DismissValue { Default, DismissedToEnd, DismissedToStart }
/** A row's swipe state (a SwipeableState, app.flow7.I3_2): its value; reset and dismiss happen at once. */
class DismissState(initialValue: DismissValue, val confirmValueChange: (DismissValue) -> Boolean) : app.flow7.I3_2(initialValue) {
    @Suppress("UNCHECKED_CAST") private val state = c as androidx.compose.runtime.MutableState<DismissValue>
    val currentValue: DismissValue get() = state.value
    val targetValue: DismissValue get() = state.value
    suspend fun reset() { state.value = DismissValue.Default }
    suspend fun dismiss(direction: DismissValue) { if (confirmValueChange(direction)) state.value = direction }
}
@Composable
fun rememberDismissState(initialValue: DismissValue = DismissValue.Default, confirmValueChange: (DismissValue) -> Boolean = { true }): DismissState =
    remember { DismissState(initialValue, confirmValueChange) }
