package app.taxi.nav

import tormevan.app.data.taxi.TaxiClass

// The badges a taxi class shows above the class picker (TaxiClassPicker), written from their caller:
// the first commit's TaxiClass carries no badge of its own.

/** A badge that sets the class apart (drawn in the accent colour); this version's classes carry none. */
val TaxiClass.highlightBadge: String?
    get() = null

/** A badge that tells about the class: how long its taxi takes to come, when the server said. */
val TaxiClass.infoBadge: String?
    get() = waitingTime.ifBlank { null }
