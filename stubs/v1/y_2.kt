// Stand-in for Compose text's SpanStyle as a span's font settings under the minifier's name v1.y_2: f the family, c the weight, d the style, e the synthesis.
package v1

class y_2(
    @JvmField val f: androidx.compose.ui.text.font.FontFamily? = null,
    @JvmField val c: androidx.compose.ui.text.font.FontWeight? = null,
    @JvmField val d: A1.z_2? = null,
    @JvmField val e: A1.A_2? = null,
)
