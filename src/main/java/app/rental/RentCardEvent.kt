package app.rental

/** What the rider presses on the rent card (RentCardContent). */
sealed interface RentCardEvent {
    /** The return date, to change it. */
    object ReturnDateClicked : RentCardEvent

    /** The booking's extra note. */
    object NoteClicked : RentCardEvent

    /** The rental's items. */
    object ItemsClicked : RentCardEvent

    /** One add-on of the rental. */
    data class AddonClicked(val addon: RentAddon) : RentCardEvent
}

/** An add-on as the rent card lists it: its title, subtitle and detail (the price). */
data class RentAddon(val title: String, val subtitle: String, val detail: String)
