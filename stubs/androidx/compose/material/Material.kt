// Stand-in for Compose Material: texts show their text, buttons and clickable surfaces are controls labelled by their texts, text fields are fields that typing sets; theme values are plain.
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layoutNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@RequiresOptIn annotation class ExperimentalMaterialApi

private val composer: ComposerImpl get() = currentComposer as ComposerImpl

/**
 * Only the text reaches the node; colour, font and layout parameters are ignored and onTextLayout
 * is never called, which Compose calls after each layout.
 */
@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null,
         fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null,
         textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
         maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: (TextLayoutResult) -> Unit = {}, style: TextStyle = TextStyle.Default) =
    layoutNode(modifier) { composer.text(text) }
@Composable
fun Text(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null,
         fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null,
         textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
         maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, inlineContent: Map<String, Any> = emptyMap(), onTextLayout: (TextLayoutResult) -> Unit = {}, style: TextStyle = TextStyle.Default) =
    layoutNode(modifier) { composer.text(text.text) }

/**
 * The modifier is ignored here, and a disabled button renders its content as plain texts rather
 * than a disabled control as Compose does.
 */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, interactionSource: MutableInteractionSource? = null, elevation: ButtonElevation? = null,
           shape: Shape = RectangleShape, border: BorderStroke? = null, colors: ButtonColors = ButtonDefaults.buttonColors(), contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
           content: @Composable RowScope.() -> Unit) = button(onClick, enabled) { RowScopeInstance.content() }
@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, interactionSource: MutableInteractionSource? = null, elevation: ButtonElevation? = null,
                   shape: Shape = RectangleShape, border: BorderStroke? = null, colors: ButtonColors = ButtonDefaults.buttonColors(), contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
                   content: @Composable RowScope.() -> Unit) = button(onClick, enabled) { RowScopeInstance.content() }
@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, interactionSource: MutableInteractionSource? = null, elevation: ButtonElevation? = null,
               shape: Shape = RectangleShape, border: BorderStroke? = null, colors: ButtonColors = ButtonDefaults.textButtonColors(), contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
               content: @Composable RowScope.() -> Unit) = button(onClick, enabled) { RowScopeInstance.content() }
@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, interactionSource: MutableInteractionSource? = null, content: @Composable () -> Unit) =
    button(onClick, enabled, content)

/** A button: a control labelled by its texts (an icon's description when it has none); a disabled one only shows its texts. */
internal fun button(onClick: () -> Unit, enabled: Boolean, content: () -> Unit) =
    if (enabled) composer.control(onClick, "button", content) else content()

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) = icon(modifier, contentDescription)
/**
 * With no description the vector's name is shown, whereas Compose gives an icon with a null
 * description no accessibility label.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) = icon(modifier, contentDescription ?: imageVector.name)
/** An icon shows its description inside a control (an icon button is named by it), and is itself a control when it takes a click. */
internal fun icon(modifier: Modifier, description: String?) = layoutNode(modifier) { if (description != null) composer.name(description) }

@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = Color.White, contentColor: Color = Color.Black, border: BorderStroke? = null,
            elevation: Dp = 0.dp, content: @Composable () -> Unit) = layoutNode(modifier, content)
/**
 * The modifier is dropped here, unlike Compose's clickable Surface.
 */
@Composable
fun Surface(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape, color: Color = Color.White, contentColor: Color = Color.Black,
            border: BorderStroke? = null, elevation: Dp = 0.dp, interactionSource: MutableInteractionSource? = null, content: @Composable () -> Unit) = button(onClick, enabled, content)
@Composable
fun Card(modifier: Modifier = Modifier, shape: Shape = RectangleShape, backgroundColor: Color = Color.White, contentColor: Color = Color.Black, border: BorderStroke? = null,
         elevation: Dp = 1.dp, content: @Composable () -> Unit) = layoutNode(modifier, content)
/**
 * As with the clickable Surface, the modifier is dropped.
 */
@Composable
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape, backgroundColor: Color = Color.White, contentColor: Color = Color.Black,
         border: BorderStroke? = null, elevation: Dp = 1.dp, interactionSource: MutableInteractionSource? = null, content: @Composable () -> Unit) = button(onClick, enabled, content)

/**
 * These draw nothing, whereas Compose draws the line and the progress indicators.
 */
@Composable fun Divider(modifier: Modifier = Modifier, color: Color = Color.LightGray, thickness: Dp = 1.dp, startIndent: Dp = 0.dp) {}
@Composable fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Black, strokeWidth: Dp = 4.dp) {}
@Composable fun CircularProgressIndicator(progress: Float, modifier: Modifier = Modifier, color: Color = Color.Black, strokeWidth: Dp = 4.dp) {}
@Composable fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Black) {}

/**
 * The content shows inline while expanded and onDismissRequest is never called; Compose shows it
 * in a popup and calls it when the user taps outside or presses back.
 */
@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, offset: Any? = null, content: @Composable ColumnScope.() -> Unit) {
    if (expanded) ColumnScopeInstance.content()
}
@Composable
fun DropdownMenuItem(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    button(onClick, enabled) { RowScopeInstance.content() }

/**
 * The slots run in order with no node of their own, and the modifier and colours are ignored.
 */
@Composable
fun TopAppBar(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: (@Composable () -> Unit)? = null, actions: @Composable RowScope.() -> Unit = {},
              backgroundColor: Color = Color.White, contentColor: Color = Color.Black, elevation: Dp = 4.dp) {
    title(); navigationIcon?.invoke(); RowScopeInstance.actions()
}

/**
 * Only label or placeholder is shown, never both; leadingIcon, isError, keyboard options and
 * actions, and the modifier are ignored.
 */
@Composable
fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default,
              label: (@Composable () -> Unit)? = null, placeholder: (@Composable () -> Unit)? = null, leadingIcon: (@Composable () -> Unit)? = null,
              trailingIcon: (@Composable () -> Unit)? = null, isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None,
              keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions(), singleLine: Boolean = false,
              maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, interactionSource: MutableInteractionSource? = null, shape: Shape = RectangleShape,
              colors: TextFieldColors = TextFieldDefaults.textFieldColors()) = textField(value, onValueChange, enabled && !readOnly, label ?: placeholder, trailingIcon)
/**
 * The new TextFieldValue holds only the text, so the selection Compose would pass on is lost.
 */
@Composable
fun TextField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default,
              label: (@Composable () -> Unit)? = null, placeholder: (@Composable () -> Unit)? = null, leadingIcon: (@Composable () -> Unit)? = null,
              trailingIcon: (@Composable () -> Unit)? = null, isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None,
              keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions(), singleLine: Boolean = false,
              maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, interactionSource: MutableInteractionSource? = null, shape: Shape = RectangleShape,
              colors: TextFieldColors = TextFieldDefaults.textFieldColors()) = textField(value.text, { onValueChange(TextFieldValue(it)) }, enabled && !readOnly, label ?: placeholder, trailingIcon)
@Composable
fun OutlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default,
                      label: (@Composable () -> Unit)? = null, placeholder: (@Composable () -> Unit)? = null, leadingIcon: (@Composable () -> Unit)? = null,
                      trailingIcon: (@Composable () -> Unit)? = null, isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None,
                      keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions(), singleLine: Boolean = false,
                      maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, interactionSource: MutableInteractionSource? = null, shape: Shape = RectangleShape,
                      colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors()) = textField(value, onValueChange, enabled && !readOnly, label ?: placeholder, trailingIcon)

/** A text field: a field labelled by its label's (or placeholder's) texts; its trailing icon shows after it. */
internal fun textField(value: String, onValueChange: (String) -> Unit, editable: Boolean, label: (@Composable () -> Unit)?, trailing: (@Composable () -> Unit)?) {
    composer.field(value, if (editable) onValueChange else { _ -> }) { label?.invoke() }
    trailing?.invoke()
}

interface ButtonColors {
    @Composable fun backgroundColor(enabled: Boolean): State<Color>
    @Composable fun contentColor(enabled: Boolean): State<Color>
}
interface ButtonElevation { @Composable fun elevation(enabled: Boolean, interactionSource: Any?): State<Dp> }
private class Colors2(val background: Color, val content: Color, val disabledBackground: Color, val disabledContent: Color) : ButtonColors {
    /**
     * remember has no key, so the colour picked for the first enabled value is kept after enabled
     * changes, unlike Compose, which follows it.
     */
    @Composable override fun backgroundColor(enabled: Boolean): State<Color> = remember { mutableStateOf(if (enabled) background else disabledBackground) }
    @Composable override fun contentColor(enabled: Boolean): State<Color> = remember { mutableStateOf(if (enabled) content else disabledContent) }
}
object ButtonDefaults {
    val ContentPadding: PaddingValues = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp)
    val TextButtonContentPadding: PaddingValues = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp)
    val MinHeight: Dp = 36.dp
    @Composable
    fun buttonColors(backgroundColor: Color = Color.Black, contentColor: Color = Color.White, disabledBackgroundColor: Color = Color.LightGray,
                     disabledContentColor: Color = Color.Gray): ButtonColors = Colors2(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)
    @Composable
    fun textButtonColors(backgroundColor: Color = Color.Transparent, contentColor: Color = Color.Black, disabledContentColor: Color = Color.Gray): ButtonColors =
        Colors2(backgroundColor, contentColor, backgroundColor, disabledContentColor)
    @Composable
    fun outlinedButtonColors(backgroundColor: Color = Color.White, contentColor: Color = Color.Black, disabledContentColor: Color = Color.Gray): ButtonColors =
        Colors2(backgroundColor, contentColor, backgroundColor, disabledContentColor)
    @Composable
    fun elevation(defaultElevation: Dp = 2.dp, pressedElevation: Dp = 8.dp, disabledElevation: Dp = 0.dp): ButtonElevation = object : ButtonElevation {
        // Always the default elevation: pressed and disabled elevations are ignored, unlike
        // Compose.
        @Composable override fun elevation(enabled: Boolean, interactionSource: Any?): State<Dp> = remember { mutableStateOf(defaultElevation) }
    }
}

interface TextFieldColors
object TextFieldDefaults {
    /**
     * Both return empty objects and ignore every colour given.
     */
    @Composable
    fun textFieldColors(textColor: Color = Color.Black, disabledTextColor: Color = Color.Gray, backgroundColor: Color = Color.Transparent, cursorColor: Color = Color.Black,
                        errorCursorColor: Color = Color.Red, focusedIndicatorColor: Color = Color.Black, unfocusedIndicatorColor: Color = Color.Gray,
                        disabledIndicatorColor: Color = Color.Gray, errorIndicatorColor: Color = Color.Red, leadingIconColor: Color = Color.Gray,
                        trailingIconColor: Color = Color.Gray, errorTrailingIconColor: Color = Color.Red, focusedLabelColor: Color = Color.Black,
                        unfocusedLabelColor: Color = Color.Gray, disabledLabelColor: Color = Color.Gray, errorLabelColor: Color = Color.Red,
                        placeholderColor: Color = Color.Gray, disabledPlaceholderColor: Color = Color.Gray): TextFieldColors = object : TextFieldColors {}
    @Composable
    fun outlinedTextFieldColors(textColor: Color = Color.Black, backgroundColor: Color = Color.Transparent, cursorColor: Color = Color.Black,
                                focusedBorderColor: Color = Color.Black, unfocusedBorderColor: Color = Color.Gray, focusedLabelColor: Color = Color.Black,
                                unfocusedLabelColor: Color = Color.Gray, placeholderColor: Color = Color.Gray): TextFieldColors = object : TextFieldColors {}
}

/**
 * Fixed here; Compose uses these values only for high-contrast content and 0.87, 0.6 and 0.38
 * otherwise.
 */
object ContentAlpha {
    val high: Float get() = 1f
    val medium: Float get() = 0.74f
    val disabled: Float get() = 0.38f
}
val LocalContentAlpha = compositionLocalOf { 1f }
val LocalContentColor = compositionLocalOf { Color.Black }
val LocalTextStyle = compositionLocalOf { TextStyle.Default }

class Colors(val primary: Color = Color(0xFF6200EE), val primaryVariant: Color = Color(0xFF3700B3), val secondary: Color = Color(0xFF03DAC6),
             val background: Color = Color.White, val surface: Color = Color.White, val error: Color = Color(0xFFB00020),
             val onPrimary: Color = Color.White, val onSecondary: Color = Color.Black, val onBackground: Color = Color.Black,
             val onSurface: Color = Color.Black, val onError: Color = Color.White, val isLight: Boolean = true) {
    /** The colours under the minifier's names: c is onSurface (text on the surface), f is primary. */
    fun c(): Color = onSurface
    fun f(): Color = primary
    /** Packed, as Java callers read them: d is primary, a the content colour on it (onPrimary). */
    fun d(): Long = primary.value.toLong()
    fun a(): Long = onPrimary.value.toLong()

    /** The colours packed in longs, as compiled-form Java makes them (secondaryVariant is not kept here). */
    constructor(primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long, error: Long,
                onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long, isLight: Boolean) :
        this(Color(primary.toULong()), Color(primaryVariant.toULong()), Color(secondary.toULong()), Color(background.toULong()), Color(surface.toULong()),
            Color(error.toULong()), Color(onPrimary.toULong()), Color(onSecondary.toULong()), Color(onBackground.toULong()), Color(onSurface.toULong()),
            Color(onError.toULong()), isLight)
}
/**
 * Every style defaults to TextStyle() here, whereas Compose's Typography gives each a default font
 * size, weight and letter spacing.
 */
class Typography(val h1: TextStyle = TextStyle(), val h2: TextStyle = TextStyle(), val h3: TextStyle = TextStyle(), val h4: TextStyle = TextStyle(),
                 val h5: TextStyle = TextStyle(), val h6: TextStyle = TextStyle(), val subtitle1: TextStyle = TextStyle(), val subtitle2: TextStyle = TextStyle(),
                 val body1: TextStyle = TextStyle(), val body2: TextStyle = TextStyle(), val button: TextStyle = TextStyle(), val caption: TextStyle = TextStyle(),
                 val overline: TextStyle = TextStyle()) {
    /** The minifier's name for h5. */
    @JvmField val e: TextStyle = h5
    /** The minifier's names (app.flow7.G4_2) for the other styles, in the constructor's order. */
    val a: TextStyle get() = h1
    val b: TextStyle get() = h2
    val c: TextStyle get() = h3
    val d: TextStyle get() = h4
    val f: TextStyle get() = h6
    val g: TextStyle get() = subtitle1
    val h: TextStyle get() = subtitle2
    val i: TextStyle get() = body1
    val j: TextStyle get() = body2
    val k: TextStyle get() = button
    val l: TextStyle get() = caption
    val m: TextStyle get() = overline
}
/**
 * All three default to RectangleShape; Compose rounds small and medium by 4.dp.
 */
class Shapes(val small: Shape = RectangleShape, val medium: Shape = RectangleShape, val large: Shape = RectangleShape)
val LocalColors = staticCompositionLocalOf { Colors() }
val LocalTypography = staticCompositionLocalOf { Typography() }
val LocalShapes = staticCompositionLocalOf { Shapes() }
/** The typography local under the name of the file that holds it. */
object TypographyKt { @JvmField val LocalTypography = androidx.compose.material.LocalTypography }

object MaterialTheme {
    val colors: Colors @Composable get() = LocalColors.current
    val typography: Typography @Composable get() = LocalTypography.current
    val shapes: Shapes @Composable get() = LocalShapes.current
}
@Composable
fun MaterialTheme(colors: Colors = MaterialTheme.colors, typography: Typography = MaterialTheme.typography, shapes: Shapes = MaterialTheme.shapes, content: @Composable () -> Unit) =
    androidx.compose.runtime.CompositionLocalProvider(LocalColors provides colors, LocalTypography provides typography, LocalShapes provides shapes, content = content)

/**
 * Returns the modifier unchanged; Compose enforces a minimum 48.dp touch target.
 */
fun Modifier.minimumInteractiveComponentSize(): Modifier = this

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }
enum class BottomSheetValue { Collapsed, Expanded }
/** A sheet's state: whether it is shown; showing and hiding happen at once. */
class ModalBottomSheetState(initialValue: ModalBottomSheetValue, val skipHalfExpanded: Boolean = false) {
    private val state = mutableStateOf(initialValue)
    val currentValue: ModalBottomSheetValue get() = state.value
    val targetValue: ModalBottomSheetValue get() = state.value
    val isVisible: Boolean get() = state.value != ModalBottomSheetValue.Hidden
    suspend fun show() { state.value = ModalBottomSheetValue.Expanded }
    suspend fun hide() { state.value = ModalBottomSheetValue.Hidden }
    suspend fun animateTo(targetValue: ModalBottomSheetValue) { state.value = targetValue }
    suspend fun snapTo(targetValue: ModalBottomSheetValue) { state.value = targetValue }
}
/**
 * confirmValueChange and animationSpec are ignored, so no change is ever refused, and the state is
 * not kept across saved-instance restores as Compose's rememberSaveable keeps it.
 */
@Composable
fun rememberModalBottomSheetState(initialValue: ModalBottomSheetValue, animationSpec: Any? = null, confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
                                  skipHalfExpanded: Boolean = false): ModalBottomSheetState = remember { ModalBottomSheetState(initialValue, skipHalfExpanded) }
/**
 * The sheet's content is composed only while visible, and the layout has no scrim to tap for
 * hiding, unlike Compose.
 */
@Composable
fun ModalBottomSheetLayout(sheetContent: @Composable ColumnScope.() -> Unit, modifier: Modifier = Modifier, sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
                           sheetShape: Shape = RectangleShape, sheetElevation: Dp = 16.dp, sheetBackgroundColor: Color = Color.White, sheetContentColor: Color = Color.Black,
                           scrimColor: Color = Color.Transparent, content: @Composable () -> Unit) {
    content()
    if (sheetState.isVisible) ColumnScopeInstance.sheetContent()
}

/**
 * Holds nothing, whereas Compose's ScaffoldState holds a drawer state and a snackbar host state.
 */
class ScaffoldState
@Composable fun rememberScaffoldState(): ScaffoldState = remember { ScaffoldState() }

/** Text with its colour packed in a long (the app's palette, app.ui.theme.AppColors, holds its colours so): the same text. */
@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Long, fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null,
         fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null,
         textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
         maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: (TextLayoutResult) -> Unit = {}, style: TextStyle = TextStyle.Default) =
    Text(text, modifier, Color(color.toULong()), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style)

/** A surface with its colour packed in a long (the subscriptions screen's palette colours): the same surface. */
@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Long, contentColor: Color = Color.Black, border: BorderStroke? = null,
            elevation: Dp = 0.dp, content: @Composable () -> Unit) = Surface(modifier, shape, Color(color.toULong()), contentColor, border, elevation, content)

/** A divider with its colour packed in a long (the subscriptions screen's palette colours): the same divider. */
@Composable fun Divider(modifier: Modifier = Modifier, color: Long, thickness: Dp = 1.dp, startIndent: Dp = 0.dp) =
    Divider(modifier, Color(color.toULong()), thickness, startIndent)
