/*
 * Holds a required link and a title, both non-null strings.
 */
package tormevan.app.ui.screens.webview

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebViewArgs(
    val link: String,
    val title: String,
)
