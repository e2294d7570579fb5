package country

/**
 * A country as the country fields list it (written from its caller, app.ui4.FlagLabel): its code
 * and its name.
 */
class CountryInfo(val code: CountryCode, val name: String) {
    /** A country's two-letter ISO code. */
    class CountryCode(val value: String)
}
