package app.localization

import androidx.compose.runtime.Composer
import app.settings.StringResources

/**
 * The text of [key] among [labels], or the key itself when they have none, as compiled-form content
 * reads it. Written from its caller (app.schedule.ScheduleSelectionContent): the first commit lacks it.
 */
@Suppress("UNUSED_PARAMETER")
fun localizedString(labels: StringResources, key: String, composer: Composer): String = labels.strings[key] ?: key
