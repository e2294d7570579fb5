// Stand-in for a merged composable lambda under the minifier's name (app.flow6.j_2): kind 22 is an input field's label.
package app.flow6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import tormevan.rider.data.payment.InputField

class j_2(private val kind: Int, private val field: Any?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text((field as InputField).label)
    }
}
