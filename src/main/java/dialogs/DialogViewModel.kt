/*
 * Decodes the dialog's arguments once, when the view model is created. A button press pops the
 * dialog off the back stack with its result attached.
 */
package dialogs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.NavigationHost
import app.navigation2.NavigationResultItem
import app.navigation2.PopBackStackUpTo
import app.navigation3.NavigationResult
import app.network.adapters.ResponseAdapter
import app.resources.PaymentRepository
import app.toggle.Toggle
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.URLDecoder
import tormevan.core.ui.screens.apierror.DialogArgs

/**
 * The API error dialog's view model (`apiErrorRoute/{argumentPlaceholder}`, app.support2.DialogScreensKt):
 * the dialog's texts and icon ([dialogArgs], the route's argument as URL-encoded JSON) and the
 * strings they are translated by. A button closes the dialog and hands back whether it confirmed
 * (the confirm button: true; the other button or a dismissal: false) under the API error result's
 * key. Written from its caller: the first commit lacks it.
 */
class DialogViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val localizationRepository: PaymentRepository,
    val navigator: NavigationHost,
) : ViewModel(), Toggle {
    /**
     * The saved argument is URL-decoded as UTF-8, then parsed by Moshi with ResponseAdapter and
     * Kotlin reflection. A missing argument throws, and a JSON null makes the !! throw.
     */
    @JvmField val dialogArgs: DialogArgs = Moshi.Builder().add(ResponseAdapter).add(KotlinJsonAdapterFactory()).build().adapter(DialogArgs::class.java)
        .fromJson(URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"))!!

    override fun setEnabled(enabled: Boolean) {
        // Pops up to and including the dialog's own route (true), handing enabled back under the
        // API error result's key.
        navigator.navigate(PopBackStackUpTo("apiErrorRoute/{argumentPlaceholder}", true,
            NavigationResultItem(enabled, NavigationResult.ApiErrorNavigationResult.resultKey, null)))
    }
}
