// Stand-in for Material Components' BottomSheetDialogFragment: a dialog fragment (the sheet is not drawn).
package com.google.android.material.bottomsheet

import androidx.fragment.app.DialogFragment

open class BottomSheetDialogFragment : DialogFragment()
