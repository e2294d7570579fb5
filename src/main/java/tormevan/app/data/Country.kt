/*
 * Holds a country's ISO code, phone code and description as a serializable value, and a companion
 * helper shows that country's flag drawable in an image view by looking it up by resource name.
 */
package tormevan.app.data

import android.content.res.Resources
import androidx.annotation.Keep
import app.maxmotion.gourban.app.R
import com.google.android.material.imageview.ShapeableImageView
import content.ContextCompat
import java.io.Serializable
import java.util.Locale

@Keep
data class Country(
    val codeIso: String = "",
    val phoneCode: String = "",
    val description: String = ""
) : Serializable {
    companion object {
        fun loadFlag(view: ShapeableImageView, countryCode: String) {
            // Any exception in this block other than the inner NotFoundException falls back to the
            // us drawable.
            try {
                val context = view.context
                // Example: "US" becomes "us", and "DO" becomes "do_" because do is a Java keyword
                // and cannot be a resource name.
                val identifier = context.resources.getIdentifier(
                    countryCode.lowercase(Locale.getDefault())
                        .lowercase(Locale.ENGLISH)
                        .run { if (this == "do") "do_" else this },
                    "drawable",
                    context.packageName
                )
                // If the lookup throws NotFoundException, the image is cleared to null rather than
                // falling back.
                view.setImageDrawable(
                    try {
                        ContextCompat.getDrawable(context, identifier)
                    } catch (e: Resources.NotFoundException) { null }) //no flag found for country
            } catch (e: Exception) { view.setImageResource(R.drawable.us) }
        }
    }
}
