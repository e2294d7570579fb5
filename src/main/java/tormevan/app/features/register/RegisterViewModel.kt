/*
 * Builds the registration country list from the phone-code table and picks a starting country for
 * it. The loader turns each ISO code and phone code into a Country, logs any entry that fails and
 * skips it, then matches the network's country ISO case-insensitively, falling back to US with
 * code "1". The choice is stored in country and published through selectedCountry.
 */
package tormevan.app.features.register

import android.content.Context
import android.telephony.TelephonyManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import gt.NavigationHelper
import phone.CountryPhoneCodes
import tormevan.app.data.Country
import tormevan.app.data.app.RiderAppRepository
import storage.AppDataStore

class RegisterViewModel(
    val dataStore: AppDataStore,
    val repository: RiderAppRepository
): NavigationHelper() {

    var searchQuery = ""
    var cachedFiles: List<File> = emptyList()
    /**
     * Must be assigned before countryLoader runs, because the loader reads the telephony service
     * from it.
     */
    lateinit var context: Context
    lateinit var country: Country
    var countries:ArrayList<Country> = arrayListOf()
    /** The country registration goes on with, as the country list marks it; null until loaded. */
    val selectedCountry = MutableStateFlow<Country?>(null)

    /**
     * Appends to countries without clearing it, so a second run adds every entry again.
     */
    override val countryLoader: () -> Unit = {
        for (item in CountryPhoneCodes.codes){
            try {
                val country = Country(
                    codeIso = item.key,
                    phoneCode = item.value,
                    description = Locale("",item.key).displayCountry,
                )
                countries.add(country)

            }catch (e:Exception){
                ww.a_2.c(e)
                val message = "Exception: ${e.localizedMessage} ${e.message}"
                ww.a_2.f("RegisterViewModel").a(message)
                // Crashlytics keeps this line in the log of the next reported crash.
                FirebaseCrashlytics.getInstance().log("RegisterViewModel | $message")
            }
        }
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCodeValue = telephonyManager.networkCountryIso
        country = countries.firstOrNull { it.codeIso.equals(countryCodeValue,ignoreCase = true) } ?:
                         Country(codeIso = "US", phoneCode = "1", description = "United States")
        selectedCountry.value = country
    }

}
