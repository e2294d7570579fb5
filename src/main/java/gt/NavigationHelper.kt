package gt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.io.Serializable

/**
 * Base of the screens' view models.
 */
abstract class NavigationHelper : ViewModel() {

    /**
     * Collects the state the screen shows. The owner runs it while at least STARTED and cancels
     * it on stop; a view model with state to observe overrides it, the base observes nothing.
     */
    open suspend fun observeState() {
    }

    /** Set once [onBind] has run, so the one-time work runs once per view model, not per screen. */
    var initialized = false

    /** One-time work when the screen first binds this view model (e.g. registering a receiver). */
    open fun getRegisterAction(): () -> Unit = {}

    /** One-time loading of the country list, for view models that offer one. */
    open val countryLoader: () -> Unit = {}

    /** Runs the one-time work: the register action, then the country loader. */
    open fun onBind() {
        getRegisterAction()()
        countryLoader()
    }

    companion object {
        /** The handle's values as a Bundle, as navigation arguments are read (Args.fromBundle). */
        fun toBundle(handle: SavedStateHandle): Bundle {
            val bundle = Bundle()
            for (key in handle.keys()) {
                when (val value = handle.get<Any?>(key)) {
                    null -> bundle.putString(key, null)
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is Serializable -> bundle.putSerializable(key, value)
                    else -> throw IllegalArgumentException("Can't put $key (${value.javaClass.name}) in a Bundle")
                }
            }
            return bundle
        }
    }
}
