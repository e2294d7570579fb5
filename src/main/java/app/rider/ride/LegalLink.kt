package app.rider.ride

/** A legal page the sign-up opens (written from its caller, LegalLinkAction): its address and title. */
data class LegalLink(val url: String, val title: String)
