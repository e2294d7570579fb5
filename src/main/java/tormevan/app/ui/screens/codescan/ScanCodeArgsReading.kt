package tormevan.app.ui.screens.codescan

import app.core.c_2
import com.squareup.moshi.JsonReader

/** Reads the next name against options kept as app.core.c_2 (JsonReader.selectName). */
internal fun JsonReader.selectName(options: c_2): Int = selectName(options.options)
