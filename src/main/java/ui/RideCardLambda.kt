/*
 * Builds a composable row holding one action button chosen by the rent state, and each tap reports
 * that same state string back through onAction. Labels come from translations, and every button is
 * put in its loading state only when loading equals 1.
 */
package ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.ContentButton
import components.PrimaryButton
import localization.translate
import theme.ButtonAccentColor
import translations.Translations

/** Action row of the rent card; the button shown depends on the rent state. */
internal fun rentCardActions(
  bottomPadding: Int,
  rentState: String,
  translations: Translations,
  onAction: (String) -> Unit,
  loading: Int,
  subtitle: String,
): @Composable () -> Unit = {
  // Without an explicit bottom padding (in px) the row keeps clear of the navigation bar
  val bottomInset = if (bottomPadding == 0) {
    Modifier.navigationBarsPadding()
  } else {
    // Converts pixels to dp with the current density, so 84 px at density 2.625 gives 32 dp, and
    // this is added beneath the 24 dp bottom padding.
    Modifier.padding(bottom = with(LocalDensity.current) { bottomPadding.toDp() })
  }
  Row(
    modifier = Modifier
      .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 24.dp)
      .then(bottomInset),
  ) {
    // Any other state leaves an empty, padded row.
    when (rentState) {
      "BOOK" -> {
        val bookText = translate(translations, "rent.card.book")
        // Fills the width with only a 50 dp minimum height, so the title and subtitle lines can
        // make the button taller.
        ContentButton(
          onClick = { onAction(rentState) },
          modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp),
          loading = loading == 1,
        ) {
          Text(text = bookText)
          Text(text = subtitle)
        }
      }

      "BOOKED" -> {
        val startText = translate(translations, "rent.card.start")
        // weight(1f) makes the lone button fill the row, and its height is fixed at 50 dp.
        PrimaryButton(
          onClick = { onAction(rentState) },
          modifier = Modifier
            .weight(1f)
            .height(50.dp),
          text = startText,
          loading = loading == 1,
          fontSize = 14.sp,
        )
      }

      "RIDE" -> {
        val endText = translate(translations, "rent.card.end")
        // Same layout as BOOKED but with the accent container colour and white text.
        PrimaryButton(
          onClick = { onAction(rentState) },
          modifier = Modifier
            .weight(1f)
            .height(50.dp),
          colors = ButtonDefaults.buttonColors(containerColor = ButtonAccentColor),
          text = endText,
          loading = loading == 1,
          textColor = Color.White,
          fontSize = 14.sp,
        )
      }

      else -> {}
    }
  }
}
