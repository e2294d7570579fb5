// Stand-in for the identity check SDK's support screen: the service's support text.
package sm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import yl.ResourceUtils

class SNSSupportFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).also { it.text = ResourceUtils.getString(requireContext(), "sns_support_title", null, "Support") }
}
