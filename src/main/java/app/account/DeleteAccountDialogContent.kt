package app.account

import androidx.compose.runtime.Composable

/**
 * Composable slot that ignores its argument and always shows DeleteAccountDialog.
 */
val DeleteAccountDialogContent: @Composable (Any) -> Unit = { DeleteAccountDialog() }
