/*
 * Shows an app bottom sheet whose dismissal calls onClose, with a null title shown as empty and
 * the subtitle above the content.
 */
package components

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.support2.AppBottomSheet

/**
 * A details sheet: its [title] and [subtitle] over its [content] (a compiled-form column content), closed
 * through [onClose]. Written from its caller (unnamed.LoyaltyLevelPanel): the first commit lacks it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DetailsSheet(onClose: Function0<*>, title: String?, subtitle: String, content: Function3<*, *, *, *>) =
    AppBottomSheet(onDismissRequest = { onClose.invoke() }, title = title.orEmpty()) {
        Text(subtitle)
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(ColumnScopeInstance, currentComposer, 0)
    }
