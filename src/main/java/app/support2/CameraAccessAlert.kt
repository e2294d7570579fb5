package app.support2

import androidx.compose.runtime.Composable

/** The camera access alert as the camera screen calls it (top-level): AppHelpers.CameraAccessAlert. */
@Composable
fun CameraAccessAlert(onDismiss: () -> Unit, onSettings: (Boolean) -> Unit) =
    AppHelpers.CameraAccessAlert(onDismiss, onSettings)
