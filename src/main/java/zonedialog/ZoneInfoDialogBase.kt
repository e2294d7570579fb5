package zonedialog

import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

/** Hilt's generated base of the zone info dialog: a dialog whose view model the graph builds. */
@AndroidEntryPoint
abstract class ZoneInfoDialogBase : DialogFragment()
