/*
 * Declares one drawing contract and eight subinterfaces of it, so a caller can hold each section
 * kind under its own type while calling the same Content signature.
 */
package sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A form section's field element (what a section composable draws): the search field's element. */
typealias SectionState = app.ui4.Item

/** The identifier of a form's last text field, handed to a section composable. */
typealias SectionActions = app.ui4.ContentModel

/**
 * A form section that draws itself (enabled, its field element, modifier, the hidden field
 * identifiers, the last text field's identifier, next and previous focus directions; composer,
 * changed bits). Written from PaymentComposableSlot, which restarts each kind.
 */
interface SectionComposable {
    /**
     * Implementations receive the caller's composer and changed bits, so they draw within the
     * caller's composition.
     */
    fun Content(enabled: Boolean, state: SectionState, modifier: Modifier, hidden: Set<*>, last: SectionActions, nextFocus: Int,
                previousFocus: Int, composer: Composer, changed: Int)
}

/**
 * The subinterfaces add no members; they only tell section kinds apart by type, and any of them
 * can be called through SectionComposable.
 */
interface MainSection : SectionComposable
interface DetailsSection : SectionComposable
interface SummarySection : SectionComposable
interface InfoSection : SectionComposable
interface ActionsSection : SectionComposable
interface StatusSection : SectionComposable
interface ExtrasSection : SectionComposable
interface FooterSection : SectionComposable
