/*
 * Packs four behaviours into one two-argument function object, picked by kind and fed by seven
 * untyped slots. Kinds 0 to 2 are composable bodies: a country picker, a content screen driven by
 * view-model states, and a share screen built around a code. Kind 3 handles a WebResourceRequest
 * instead. Each secondary constructor fixes the kind and puts its arguments into the slots in its
 * own order, and the matching branch casts them back, so a constructor and its branch must change
 * together.
 */
package app.ui.screens

import android.webkit.WebResourceRequest
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.AppTopBar
import app.compose.NavigationTopBar
import app.composables.CountryList
import app.composables.CountrySearchField
import app.localization.rememberTransformed
import melnotix.MelnoTixViewModel
import app.settings.StringResources
import app.widgets.BodyText
import app.widgets.CaptionText
import app.widgets.FootnoteText
import app.widgets.ProfileHeader
import app.widgets.MelnoTixContent
import app.widgets.ScrollShadow
import app.widgets.SectionHeading
import app.widgets.ShareButtons
import java.util.Locale
import kotlin.jvm.internal.Lambda
import tormevan.rider.data.vehicle.VehicleIssuesResponse

// The fields hold the captured values of whichever kind this instance was built for.
class ScreenContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Kind 2 keeps its arguments in declaration order: first is resources, third the code, and
     * fourth to seventh the four share callbacks.
     */
    constructor(
        resources: StringResources,
        onBack: () -> Unit,
        code: String,
        onFirstShare: () -> Unit,
        onSecondShare: () -> Unit,
        onThirdShare: () -> Unit,
        onFourthShare: () -> Unit,
    ) : this(2, resources, onBack, code, onFirstShare, onSecondShare, onThirdShare, onFourthShare)

    /**
     * Kind 0 reorders its arguments: third holds the query, fourth onClear, fifth the countries,
     * sixth onCountrySelected and seventh onQueryChange.
     */
    constructor(
        resources: StringResources,
        onBack: () -> Unit,
        countries: List<*>,
        onCountrySelected: Function1<Any?, Unit>,
        query: String,
        onQueryChange: Function1<Any?, Unit>,
        onClear: () -> Unit,
    ) : this(0, resources, onBack, query, onClear, countries, onCountrySelected, onQueryChange)

    /**
     * Kind 1 puts loadingState in third, ahead of the other states, so fourth to seventh hold the
     * issues, the selected issue, the comment and the photos.
     */
    constructor(
        viewModel: MelnoTixViewModel,
        resourcesState: State<*>,
        issuesState: State<*>,
        selectedIssueState: State<*>,
        commentState: State<*>,
        photosState: State<*>,
        loadingState: State<*>,
    ) : this(1, viewModel, resourcesState, loadingState, issuesState, selectedIssueState, commentState, photosState)

    /**
     * Kind 3 stores onError in first, onSuccessNoDialog in second and the path segment in third;
     * the remaining callbacks follow in fourth to seventh.
     */
    constructor(
        pathSegment: String,
        onSuccessNoDialog: () -> Unit,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        onExpire: () -> Unit,
        onClose: () -> Unit,
        onSave: () -> Unit,
    ) : this(3, onError, onSuccessNoDialog, pathSegment, onSuccess, onExpire, onClose, onSave)

    /**
     * Kinds 0 to 2 treat the arguments as a Composer and changed flags. Any other kind ignores p1
     * and reads p2 as a possibly null WebResourceRequest.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0, 1, 2 -> invoke(p1 as Composer, (p2 as Number).toInt())
            else -> {
                // Dispatches payment redirect URLs to the matching callback.
                val request = p2 as WebResourceRequest?
                if (request != null) {
                    val segment = third as String
                    val url = request.url.toString().lowercase(Locale.getDefault())
                    // Only the first matching branch runs, so the order matters. For segment abc,
                    // a URL containing /abc/payment/success-no-dialog also contains
                    // /abc/payment/success, and testing success first would call onSuccess instead
                    // of onSuccessNoDialog. A URL with none of these paths, or a null request,
                    // calls nothing.
                    if (url.contains("/" + segment + "/payment/success-no-dialog", false)) {
                        (second as Function0<*>).invoke()
                    } else if (url.contains("/" + segment + "/payment/success", false)) {
                        (fourth as Function0<*>).invoke()
                    } else if (url.contains("/" + segment + "/payment/error", false)) {
                        (first as Function0<*>).invoke()
                    } else if (url.contains("/" + segment + "/payment/expire", false)) {
                        (fifth as Function0<*>).invoke()
                    } else if (url.contains("/" + segment + "/payment/close", false)) {
                        (sixth as Function0<*>).invoke()
                    } else if (url.contains("/" + segment + "/payment/save", false)) {
                        (seventh as Function0<*>).invoke()
                    }
                }
            }
        }
    }

    @Composable
    fun invoke(composer: Composer, changed: Int) {
        // Each branch skips its body when the masked changed bits equal 2 and the composer is
        // skipping. Otherwise it reads its slots back with casts that throw if the constructor
        // placed other types there.
        when (kind) {
            0 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val resources = first as StringResources
                val onBack = second as () -> Unit
                val countries = fifth as List<*>
                val onCountrySelected = sixth as Function1<Any?, Unit>
                val query = third as String
                val onQueryChange = seventh as Function1<Any?, Unit>
                val onClear = fourth as () -> Unit
                // Column stacks the top bar over a Box, and inside the Box the search field is
                // drawn after, and so above, the country list.
                Column {
                    AppTopBar(
                        title = resources.rememberTransformed("country.select.title", composer),
                        onActionClick = onBack,
                        composer = composer,
                        changed = 0,
                    )
                    Box {
                        CountryList(countries, onCountrySelected, composer, 8)
                        CountrySearchField(
                            query,
                            resources.rememberTransformed("search.country.placeholder", composer),
                            onQueryChange,
                            onClear,
                            composer,
                            0,
                        )
                    }
                }
            }
            1 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Reading each State's value here subscribes this branch to it, so a change in any
                // of the six states recomposes the content. Null values pass through as nulls, and
                // the view model's onUiEvent goes in as a bound reference.
                MelnoTixContent(
                    (second as State<*>).value as StringResources?,
                    (fourth as State<*>).value as VehicleIssuesResponse?,
                    (fifth as State<*>).value as Int?,
                    (sixth as State<*>).value as String?,
                    (seventh as State<*>).value as List<*>?,
                    (third as State<*>).value as Boolean?,
                    (first as MelnoTixViewModel)::onUiEvent,
                    composer,
                    32840,
                )
            }
            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Any kind other than 0 and 1 lands here and casts its slots as kind 2 lays them
                // out.
                val resources = first as StringResources
                val onBack = second as () -> Unit
                val code = third as String
                val onFirstShare = fourth as () -> Unit
                val onSecondShare = fifth as () -> Unit
                val onThirdShare = sixth as () -> Unit
                val onFourthShare = seventh as () -> Unit
                // Column places the top bar above a Box that holds the scrollable content and a
                // shadow overlay.
                Column {
                    NavigationTopBar(
                        title = resources.rememberTransformed("free.ride.title", composer),
                        onBackClick = onBack,
                        composer = composer,
                        changed = 0,
                    )
                    Box {
                        // The scroll state is shared by the scrolling column and by ScrollShadow,
                        // which receives its current offset.
                        val scrollState = rememberScrollState()
                        Column(
                            modifier = Modifier.fillMaxSize().verticalScroll(scrollState).navigationBarsPadding(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Paired with the weighted spacer after the footnote, one on each side
                            // of the content.
                            Spacer(Modifier.weight(1f))
                            Column(Modifier.padding(start = 24.dp, end = 24.dp)) {
                                ProfileHeader(composer, 0)
                                CaptionText(text = resources.rememberTransformed("share.title", composer), composer = composer, changed = 0)
                            }
                            // The code is shown as a section heading between the two padded
                            // groups, outside their 24 dp side padding.
                            SectionHeading(title = code, composer = composer, changed = 0)
                            Column(Modifier.padding(start = 24.dp, end = 24.dp)) {
                                BodyText(text = resources.rememberTransformed("share.description", composer), composer = composer, changed = 0)
                                // The four callbacks are passed in the same order the constructor
                                // received them.
                                ShareButtons(onFirstShare, onSecondShare, onThirdShare, onFourthShare, composer, 0)
                                FootnoteText(text = resources.rememberTransformed("share.additional.info", composer), composer = composer, changed = 0)
                            }
                            Spacer(Modifier.weight(1f))
                        }
                        // Drawn after the column inside the Box, so it sits on top of the scrolled
                        // content.
                        ScrollShadow(scrollState.value, composer, 0)
                    }
                }
            }
        }
    }
}
