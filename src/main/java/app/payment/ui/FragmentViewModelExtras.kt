/*
 * Supplies ViewModel creation extras from the fragment's host activity; requireActivity throws if
 * the fragment is not attached.
 */
package app.payment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelExtras(val fragment: Fragment, val kind: Int) : () -> Any? {
    fun getCreationExtras(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
    override fun invoke(): Any? = getCreationExtras()
}
