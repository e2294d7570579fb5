// Stand-in for the host that a bound screen's events go to (app.hosting.rememberHost): the content's activity, kept across re-runs.
package app.hosting

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable fun rememberHost(): Any = LocalContext.current
