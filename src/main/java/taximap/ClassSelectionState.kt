package taximap

/** The taxi classes offered and the one chosen. Written from its caller (app.support.screen.SupportScreenAction, kind 12). */
class ClassSelectionState(val classes: List<tormevan.rider.data.taxi.TaxiClass>, val selectedClassId: Int?)
