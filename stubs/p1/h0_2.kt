// Stand-in for Compose UI's AndroidUriHandler under the minifier's name p1.h0_2: opens a URI with the context's activity.
package p1

import android.content.Context
import android.content.Intent
import android.net.Uri

open class h0_2(private val context: Context) {
    fun a(uri: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
}
