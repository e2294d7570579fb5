package dv

import androidx.fragment.app.DialogFragment

/** Base of the ride's own dialogs that build their view themselves (the code input). */
abstract class BaseDialogFragment : DialogFragment()
