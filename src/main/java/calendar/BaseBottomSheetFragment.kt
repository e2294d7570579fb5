package calendar

import androidx.fragment.app.DialogFragment

/** A sheet over the screen whose content is the layout [contentLayoutId] (the rental calendar). */
abstract class BaseBottomSheetFragment(contentLayoutId: Int) : DialogFragment(contentLayoutId)
