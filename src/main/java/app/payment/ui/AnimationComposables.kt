/*
 * Draws an animated primary payment button whose look follows a ButtonProcessingState.
 * animatedItem paints the background and handles clicks, animating the background to the success
 * color once the state is CompletedProcessingState, and hands the inner content to
 * contentAnimation. contentAnimation crossfades between labelWithIcon, which shows the label plus
 * a progress indicator or lock icon, and checkmarkIcon. checkmarkIcon slides in from the end and
 * only then calls onProcessingCompleted, so the caller hears of completion after the slide. In
 * inspection mode every animation is skipped: the background jumps to its target and the checkmark
 * starts centered and reports at once.
 */
package app.payment.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.isUnspecified
import composables.primaryButtonColors
import composables.primaryButtonShape
import theme.TypographyDefaults
import widgets.LoadingIndicator

/**
 * Fade transition used when the button content switches between label and checkmark.
 */
val animationSpec: ContentTransform = ContentTransform(
    fadeIn(tween(durationMillis = 100)),
    fadeOut(tween(durationMillis = 100, delayMillis = 90))
)

/**
 * Switches between the label and the checkmark once [processingState] is completed.
 */
@Composable
fun contentAnimation(
    label: String,
    processingState: ButtonProcessingState,
    locked: Boolean,
    onProcessingCompleted: () -> Unit
) {
    // The target is a Boolean, so a change between two non-completed states (idle to processing)
    // causes no crossfade; only the label content recomposes with a new showProgress value.
    AnimatedContent(
        targetState = processingState is CompletedProcessingState,
        modifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
            2
        ),
        transitionSpec = { animationSpec },
        label = "ContentAnimation"
    ) { completed ->
        Box {
            if (completed) {
                checkmarkIcon(onProcessingCompleted)
            } else {
                // Any state that is not idle shows the progress indicator, which also hides the
                // lock icon.
                labelWithIcon(label, processingState !is IdleProcessingState, locked)
            }
        }
    }
}

/**
 * Checkmark that slides from the end to the center and then reports completion.
 */
@Composable
fun BoxScope.checkmarkIcon(onAnimationCompleted: () -> Unit) {
    val inspectionMode = LocalInspectionMode.current
    val animationFinished = remember { mutableStateOf(false) }
    // Horizontal bias 1 is the end edge and 0 the center. Starting at 1 and later setting 0 makes
    // animateFloatAsState run the slide; in inspection mode it starts at 0, so nothing animates.
    val targetBias = remember { mutableFloatStateOf(if (inspectionMode) 0.0f else 1.0f) }
    // Remembered so the same listener is passed on every recomposition; it only sets the flag that
    // the effect below watches.
    val onFinished = remember { { _: Float -> animationFinished.value = true } }
    val bias by animateFloatAsState(
        targetValue = targetBias.floatValue,
        label = "CheckmarkAnimation",
        finishedListener = onFinished
    )
    // Lets the effects call the newest callback without being restarted when the caller passes a
    // new lambda.
    val currentOnAnimationCompleted = rememberUpdatedState(onAnimationCompleted)
    if (!inspectionMode) {
        // Runs once on entering composition and moves the target from 1 to 0, which starts the
        // slide.
        LaunchedEffect(Unit) {
            targetBias.floatValue = 0.0f
        }
        // Calls the latest callback once when the slide finishes.
        LaunchedEffect(animationFinished.value) {
            // The effect also runs with the initial false key, and this check keeps that run from
            // reporting completion.
            if (animationFinished.value) {
                currentOnAnimationCompleted.value()
            }
        }
    } else {
        // With no slide the finished listener never fires, so completion is reported once here
        // instead.
        LaunchedEffect(Unit) {
            currentOnAnimationCompleted.value()
        }
    }

    // Vertically centered; horizontally follows bias, e.g. 1 at the end, 0.5 halfway, 0 at the
    // center.
    Icon(
        painter = painterResource(2131231991),
        contentDescription = null,
        modifier = Modifier.align(BiasAlignment(bias, 0.0f)),
        tint = primaryButtonColors().checkmarkTint
    )
}

/**
 * Primary button whose background animates to the success color when processing completes.
 */
@Composable
fun animatedItem(
    label: String,
    locked: Boolean,
    enabled: Boolean,
    processingState: ButtonProcessingState = IdleProcessingState(),
    onProcessingCompleted: () -> Unit = {},
    onClick: () -> Unit
) {
    val isCompleted = processingState is CompletedProcessingState
    val colors = primaryButtonColors()
    val shape = primaryButtonShape()
    // Recomputed only when completion or the color set changes.
    val targetBackground = remember(isCompleted, colors) {
        if (isCompleted) colors.successBackground else colors.background
    }
    // In inspection mode the target color is shown directly, with no animation state created.
    val background = if (LocalInspectionMode.current) {
        targetBackground
    } else {
        animateColorAsState(
            targetValue = targetBackground,
            animationSpec = tween(durationMillis = 100, easing = app.support.screen.D_2.c),
            label = "BackgroundAnimation"
        ).value
    }
    // Published through LocalContentAlpha and read by labelWithIcon for its text and icon color.
    val contentAlpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled

    CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
        // Background is drawn in the button shape; when disabled, clicks are ignored.
        Box(
            modifier = Modifier
                .background(background, shape.shape)
                .clickable(enabled = enabled, onClick = onClick)
        ) {
            contentAnimation(label, processingState, locked, onProcessingCompleted)
        }
    }
}

/**
 * Centered label with a progress indicator or a lock icon at the end.
 */
@Composable
fun BoxScope.labelWithIcon(
    label: String,
    showProgress: Boolean,
    locked: Boolean
) {
    val colors = primaryButtonColors()
    val typography = TypographyDefaults.typography
    val buttonTypography = LocalPrimaryButtonTypography.current
    // Falls back to the theme's button font and size where the local typography leaves them unset.
    val resolvedTypography = remember(typography, buttonTypography) {
        // Family falls back from the local typography to the theme's button font resource, and
        // stays null if neither is set, which is later mapped to FontFamily.Default.
        val fontFamily = buttonTypography.fontFamily
            ?: typography.button.fontResId?.let { FontFamily(Font(it)) }
        // An unspecified local size takes the theme's button size; a set size wins over the theme.
        val fontSize = if (buttonTypography.fontSize.isUnspecified) {
            typography.button.fontSize
        } else {
            buttonTypography.fontSize
        }
        PrimaryButtonTypography(fontFamily, fontSize)
    }
    val textStyle = TextStyle(
        fontSize = resolvedTypography.fontSize,
        fontWeight = A1.D_2.n,
        fontFamily = resolvedTypography.fontFamily ?: FontFamily.Default
    )
    // Alpha comes from the provider in animatedItem: high when enabled, the disabled alpha
    // otherwise.
    val color = colors.onBackground.copy(alpha = LocalContentAlpha.current)

    Text(
        text = label,
        modifier = Modifier.align(Alignment.Center),
        color = color,
        style = textStyle
    )
    // Progress takes precedence: a locked button that is also processing shows only the indicator.
    if (showProgress) {
        LoadingIndicator(Modifier.align(Alignment.CenterEnd), color)
    } else if (locked) {
        Icon(
            painter = painterResource(2131231992),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd),
            tint = color
        )
    }
}
