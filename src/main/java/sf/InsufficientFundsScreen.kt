/*
 * Composes the dialog's body and binds each button to FundsActionReference with an index and the
 * view model.
 */
package sf

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import localization.LocalizedStrings

/** The insufficient-funds screen: its title and the add-balance, end-ride and close buttons. */
@Composable
fun InsufficientFundsScreen(viewModel: InsufficientFundsController = hiltViewModel()) {
    Column {
        Text("❗")
        Text(LocalizedStrings.get("ride.blocked.insufficient.funds"))
        // The index is the only thing that tells the three buttons' handlers apart, so it must
        // stay paired with the matching label.
        Button(onClick = FundsActionReference(0, viewModel)) { Text(LocalizedStrings.get("wallet.add.balance")) }
        Button(onClick = FundsActionReference(1, viewModel)) { Text(LocalizedStrings.get("end.ride")) }
        Button(onClick = FundsActionReference(2, viewModel)) { Text(LocalizedStrings.get("close.button")) }
    }
}
