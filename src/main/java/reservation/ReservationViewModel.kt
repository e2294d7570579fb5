package reservation

import androidx.lifecycle.ViewModel

/** The reservation screen's view model as its countdown takes it. Written from its caller (app.support.screen.SupportScreenAction, kind 11). */
class ReservationViewModel : ViewModel()
