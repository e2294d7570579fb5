/*
 * Maps each country code to its dialling label.
 */
package app.ui4

import phone.CountryPhoneCodes

/**
 * The dialling prefix of each country by its upper-case ISO code (written from its caller,
 * FlagLabel), from this version's CountryPhoneCodes.
 */
object CountryCodes {
    /** A country's dialling prefix as shown ("+" and the code). */
    class Entry(val label: String)

    /**
     * Built on first access and then cached; a code value of 44 becomes "+44", and countries
     * missing from CountryPhoneCodes get no entry.
     */
    val byCode: Map<String, Entry> by lazy { CountryPhoneCodes.codes.mapValues { Entry("+${it.value}") } }
}
