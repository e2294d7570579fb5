/*
 * Builds the country list once from the phone-code table and answers lookups by ISO code. Each
 * country works out its dial code and flag when asked; the flag is found by reflection on the
 * drawable class, so "DE" looks for a drawable named de.
 */
package countries

import app.maxmotion.gourban.app.R
import phone.CountryPhoneCodes

/**
 * A country the sign-up offers for the phone number (written from its callers, the Compose
 * version's sign-up): its ISO code, its dialling code (from this version's CountryPhoneCodes) and
 * its flag.
 */
class Country private constructor(val isoCode: String, val phoneCode: String) {
    /** The dialling code as the number is sent with it ("+" and the code). */
    val dialCode: String get() = "+$phoneCode"

    /** The flag's drawable (named by the lower-case ISO code), the US flag where there is none. */
    val flagRes: Int
        get() = runCatching { R.drawable::class.java.getField(isoCode.lowercase()).getInt(null) }.getOrDefault(R.drawable.us)

    /**
     * fromCode falls back to the US entry, and throws NoSuchElementException if the table has no
     * US entry at all.
     */
    companion object {
        // Built on first use and then shared, in the table's iteration order.
        private val all: Array<Country> by lazy { CountryPhoneCodes.codes.map { (iso, code) -> Country(iso, code) }.toTypedArray() }

        fun values(): Array<Country> = all

        /** The country of [code] (ISO), the United States when it names none. */
        fun fromCode(code: String?): Country = all.firstOrNull { it.isoCode == code } ?: all.first { it.isoCode == "US" }
    }
}
