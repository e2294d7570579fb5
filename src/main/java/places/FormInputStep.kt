/*
 * Holds a place form's state: which place is being edited and which is the first still empty, both
 * as index flows that start at -1, plus a completion callback.
 */
package places

import B1.E_2
import app.flows.d1_2
import kotlinx.coroutines.flow.MutableStateFlow
import request.RequestDetails
import tormevan.rider.data.taxi.Place

/** A place's text field of the form: its id and its text value. */
class PlaceField(val id: String, val value: E_2)

/** Which place of the form is being edited (-1: none). */
class PlaceSelection {
    val index = MutableStateFlow<Int>(-1)
}

/**
 * The form step where the rider names places (each picked from the suggestions): the places, the
 * first without an address (-1: none), the places' text fields, and what follows once every place
 * has one. Written from its caller (app.ui4.MultiActionLambda, kind 23): the first commit lacks it.
 */
class FormInputStep(
    var places: List<Place>,
    val fields: MutableList<Any?>,
    private val onComplete: (RequestDetails) -> Unit,
) {
    val selection = PlaceSelection()
    val emptyPlaceIndex = d1_2(MutableStateFlow(-1))

    /**
     * Only forwards details to onComplete; the places, fields and both index flows are left as
     * they are.
     */
    fun onPlacesComplete(details: RequestDetails) {
        onComplete(details)
    }
}
