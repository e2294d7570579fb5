// Stand-in for the shrunk click listener com.stripe.android.stripe3ds2.views.e_2 that screens hand their buttons: [kind] 17 opens support from [target], a screen.
package com.stripe.android.stripe3ds2.views

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R

class e_2(private val kind: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            17 -> (target as Fragment).findNavController().navigate(R.id.contactSupportFragment)
        }
    }
}
