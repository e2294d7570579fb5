/*
 * Holds one shared reference to the builder's SINGLE_TOP options, which every legal-document row
 * navigates with.
 */
package options

/**
 * The navigation options of the profile's rows (written from its caller, SettingsRowClickHandler):
 * the legal documents open once on top (the legal documents' own SINGLE_TOP options).
 */
object NavOptionLambdas {
    val galleNexOptions = app.gallenex.nav.NavOptionsBuilder.SINGLE_TOP
}
