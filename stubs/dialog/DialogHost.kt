// Stand-in for Compose's DialogWrapper under the name dialog.DialogHost: the dialog's dismiss request, properties and layout direction, as its update sets them.
package dialog

import androidx.compose.ui.unit.LayoutDirection

class DialogHost {
    var onDismissRequest: Function0<Any?>? = null
        private set
    var properties: DialogOptions = DialogOptions()
        private set
    var direction: LayoutDirection = LayoutDirection.Ltr
        private set

    fun update(onDismissRequest: Function0<Any?>, properties: DialogOptions, direction: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.direction = direction
    }
}
