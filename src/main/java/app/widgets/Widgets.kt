/*
 * Composable entry points that take the composer and changed flags last; most ignore those flags
 * and draw a plain Text or TextButton. ShareButtons labels each button from a LocalizedStrings key
 * numbered from 1, so the first callback gets share.button.1 and the fourth gets share.button.4.
 * SelectableButton marks the chosen text with a leading asterisk. MelnoTixContent draws the damage
 * report section and turns each DamageReportEvent into the matching MelnoTixEvent.
 * StationBottomSheet passes the station and its non-null stations to AppHelpers.StationContent.
 * FreeRideScreen puts the invite content in a Column.
 */
package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.settings.StringResources
import app.support2.AppHelpers
import app.support2.DamageReportEvent
import app.ui.screens.ScreenContentLambda
import localization.LocalizedStrings
import melnotix.MelnoTixEvent
import tormevan.app.data.vehicle.Station
import tormevan.rider.data.vehicle.VehicleIssuesResponse
import java.io.File

// The Compose version's shared texts and screens as its compiled-form content calls them (the composer and changed bits last).

/** The rider's avatar at the top of a screen: drawn by nothing. */
@Composable
fun ProfileHeader(composer: Composer, changed: Int) {}

/** A caption. */
@Composable
fun CaptionText(text: String, composer: Composer, changed: Int) = Text(text)

/** A section's heading. */
@Composable
fun SectionHeading(title: String, composer: Composer, changed: Int) = Text(title)

/** Body text. */
@Composable
fun BodyText(text: String, composer: Composer, changed: Int) = Text(text)

/** A footnote. */
@Composable
fun FootnoteText(text: String, composer: Composer, changed: Int) = Text(text)

/** The four share buttons of the invite screen (the code's share targets in order). */
@Composable
fun ShareButtons(onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit, onFourth: () -> Unit, composer: Composer, changed: Int) =
    listOf(onFirst, onSecond, onThird, onFourth).forEachIndexed { index, onClick ->
        TextButton(onClick = onClick) { Text(LocalizedStrings["share.button.${index + 1}"]) }
    }

/** The shadow under the top bar once the content is scrolled ([scrollValue] past 0): drawn by nothing. */
@Composable
fun ScrollShadow(scrollValue: Int, composer: Composer, changed: Int) {}

/** A choice among several: its text, marked when [selected]. */
@Composable
fun SelectableButton(text: String, onClick: () -> Unit, selected: Boolean, modifier: Modifier, composer: Composer, changed: Int, changed1: Int) =
    TextButton(onClick = onClick, modifier = modifier) { Text(if (selected) "* $text" else text) }

/** The report-an-issue screen's content (the damage report, its events handed to the view model as [MelnoTixEvent]s). */
@Composable
fun MelnoTixContent(
    resources: StringResources?,
    issues: VehicleIssuesResponse?,
    selectedIssue: Int?,
    description: String?,
    photos: List<*>?,
    loading: Boolean?,
    onUiEvent: (MelnoTixEvent) -> Unit,
    composer: Composer,
    changed: Int,
) = AppHelpers.DamageReportSection(LocalizedStrings, issues, selectedIssue, description.orEmpty(), photos.orEmpty().map { it as File? }, loading == true) {
    // Each section event is handed on at once, one for one. Null inputs were replaced before the
    // section was drawn: the description by an empty string, the photos by an empty list with each
    // entry cast to File?, and a null loading by false.
    onUiEvent(
        when (it) {
            // The when is an argument, so it has to cover every DamageReportEvent; a new event
            // kind needs its own branch here. The data-carrying events keep their payloads: the
            // issue id, the text and the photo index.
            DamageReportEvent.Back -> MelnoTixEvent.Back
            is DamageReportEvent.SelectIssue -> MelnoTixEvent.IssueSelected(it.id)
            is DamageReportEvent.DescriptionChanged -> MelnoTixEvent.DescriptionChanged(it.text)
            is DamageReportEvent.RemovePhoto -> MelnoTixEvent.RemovePhoto(it.index)
            // AddPhoto and Submit are matched by equality; Submit becomes SubmitDamage and
            // SelectIssue becomes IssueSelected, while the other events keep their names.
            DamageReportEvent.AddPhoto -> MelnoTixEvent.AddPhoto
            DamageReportEvent.Submit -> MelnoTixEvent.SubmitDamage
        }
    )
}

/** A dock station's bottom sheet with the vehicles docked there (AppHelpers.StationContent). */
@Composable
fun StationBottomSheet(
    onBack: () -> Unit,
    sheetState: F0.S0_2,
    resources: StringResources,
    station: Station,
    onAction: () -> Unit,
    stations: List<*>,
    onStationSelected: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int,
) = AppHelpers.StationContent(onBack, sheetState, LocalizedStrings, station, onAction, stations.filterNotNull(), onStationSelected)

/** The free-rides screen: its content is [ScreenContentLambda]'s kind 2 (the invite code and its share buttons). */
@Composable
fun FreeRideScreen(
    resources: StringResources,
    onBack: () -> Unit,
    code: String,
    onFirstShare: () -> Unit,
    onSecondShare: () -> Unit,
    onThirdShare: () -> Unit,
    onFourthShare: () -> Unit,
    composer: Composer,
    changed: Int,
) = Column { ScreenContentLambda(resources, onBack, code, onFirstShare, onSecondShare, onThirdShare, onFourthShare).invoke(composer, 0) }
