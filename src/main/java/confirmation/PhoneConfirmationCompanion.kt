package confirmation

/**
 * The phone confirmation view model's companion as compiled-form code names it
 * (app.phoneconfirmation.PhoneConfirmationViewModel.companion); nothing is called on it. Written from
 * its caller (FlowEventHandler): the first commit lacks it.
 */
class PhoneConfirmationCompanion
