/*
 * Draws a feedback screen: a top bar sits above a scrolling column with a title, a large note, an
 * optional extra note, an optional rate-app button, a five-star row, a text field, a submit
 * button, and either a damage link or a spacer. Data and actions arrive through constructor
 * parameters, so the screen itself keeps only a scroll state and a coroutine scope. Callers must
 * feed the new rating and text back in before the stars or the field change. A star tap reports
 * the rating and then launches ScrollResetCoroutine on the same scroll state that drives the
 * scroll hint.
 */
package app.talmetra

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dimens.Spacing
import app.feedbackinput.FeedbackPlaceholder
import app.localization.get
import app.rateapp.RateAppButton
import app.settings.StringResources
import app.support2.ComposeWidgets
import app.theme.AppRippleTheme
import app.theme.Colors
import app.theme.LocalAppPalette
import app.toolbar.TopBar
import kotlinx.coroutines.launch

class FeedbackScreen(
    val strings: StringResources,
    val onClose: () -> Unit,
    val rideNote: String?,
    val extraNote: String?,
    val showRating: Boolean,
    val feedbackText: String,
    val onTextChange: (String) -> Unit,
    val rating: Int,
    val onSubmit: () -> Unit,
    val submitEnabled: Boolean,
    val hasDamage: Boolean,
    val onMelnoTix: () -> Unit,
    val onRateClick: () -> Unit,
    val onStarSelected: (Int) -> Unit,
) {

    /**
     * A rating below 1 leaves every star empty and keeps submit disabled; a rating of 3 fills the
     * first three stars.
     */
    @Composable
    operator fun invoke() {
        Column {
            TopBar(title = strings.get("feecback.title"), onBack = onClose)
            Box {
                // One scroll state, starting at the top, is shared by the scrolling column, the
                // star tap coroutine and the scroll hint.
                val scrollState = rememberScrollState(0)
                // imePadding comes before verticalScroll, so the keyboard shrinks the scroll
                // viewport. navigationBarsPadding comes after it, so that padding belongs to the
                // scrolled content.
                Column(
                    modifier = Modifier.fillMaxSize().imePadding().verticalScroll(scrollState).navigationBarsPadding(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.weight(1f))
                    Text(
                        strings.get("paid.info.title"),
                        Modifier.fillMaxWidth().padding(start = 24.dp, top = 30.dp, end = 24.dp),
                        color = Colors.secondaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = 19.sp,
                    )
                    // A null rideNote shows as empty text, and maxLines = 1 keeps the 46sp text on
                    // a single line.
                    ComposeWidgets.LargeText(
                        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 10.dp, end = 24.dp),
                        text = rideNote ?: "",
                        color = Colors.primaryText,
                        textAlign = TextAlign.Center,
                        fontSize = 46.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 62.sp,
                        maxLines = 1,
                    )
                    // A null or empty extraNote skips the text entirely, and the check lets
                    // extraNote be passed as a non-null String.
                    if (!extraNote.isNullOrEmpty()) {
                        Text(
                            extraNote,
                            Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp),
                            color = Colors.secondaryText,
                            fontSize = 21.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            lineHeight = 28.sp,
                        )
                    }
                    if (showRating) {
                        // The accent-colored ripple at 0.17 alpha applies only to RateAppButton
                        // inside this provider.
                        CompositionLocalProvider(
                            LocalRippleTheme provides AppRippleTheme(LocalAppPalette.current.accent, 0.17f),
                        ) {
                            RateAppButton(onRateClick, strings)
                        }
                    }
                    Text(
                        strings.get("rate.ride"),
                        Modifier.fillMaxWidth().padding(start = 24.dp, top = 32.dp, end = 24.dp),
                        color = Colors.secondaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = 19.sp,
                    )
                    Row(Modifier.padding(top = 16.dp)) {
                        val scope = rememberCoroutineScope()
                        // index runs from 0 to 4, but the reported rating is index + 1, so ratings
                        // range from 1 to 5.
                        for (index in 0 until 5) {
                            // The rating callback runs first. The scroll coroutine then starts on
                            // the remembered scope, so the click handler does not wait for it.
                            IconButton(onClick = {
                                onStarSelected(index + 1)
                                scope.launch(block = ScrollResetCoroutine(scrollState))
                            }) {
                                // A star is drawn filled when index + 1 <= rating; with rating 2,
                                // indexes 0 and 1 are filled.
                                StarIconLambda(index, rating)()
                            }
                        }
                    }
                    // The focus manager is read here because composition locals can only be read
                    // during composition, not inside the keyboard action.
                    val focusManager = LocalFocusManager.current
                    // The field shows feedbackText only, so onTextChange must push updated text
                    // back or typed characters will not appear. Done clears focus instead of
                    // submitting.
                    TextField(
                        value = feedbackText,
                        onValueChange = onTextChange,
                        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 24.dp, end = 24.dp),
                        placeholder = { FeedbackPlaceholder(strings) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    )
                    Spacer(Modifier.weight(1f))
                    // enabled depends only on rating > 0, while submitEnabled is passed as the
                    // loading flag.
                    ComposeWidgets.PrimaryButton(
                        onClick = onSubmit,
                        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp).fillMaxWidth(),
                        enabled = rating > 0,
                        text = strings.get("feedback.submit"),
                        loading = submitEnabled,
                    )
                    // Without the damage link, a Spacing.medium spacer keeps room below the submit
                    // button.
                    if (hasDamage) {
                        ComposeWidgets.LinkButton(
                            onClick = onMelnoTix,
                            modifier = Modifier.padding(start = 24.dp, top = 6.dp, end = 24.dp),
                            text = strings.get("report.damage.title"),
                            fontSize = 16.sp,
                            lineHeight = 21.sp,
                        )
                    } else {
                        Spacer(Modifier.height(Spacing.medium))
                    }
                }
                // Drawn after the column inside the Box so it sits over the scrolling content;
                // canScrollForward is true while more content lies below.
                ComposeWidgets.ScrollHint(scrollState.canScrollForward)
            }
        }
    }
}
