package tormevan.app.features

import androidx.fragment.app.Fragment

/**
 * A fragment that shows nothing of its own: it stands in the graph until a flag it watches turns
 * false, then moves on to its next destination (FlowEventHandler, kind 22). Written from that
 * caller: the first commit lacks it.
 */
class BlankFragment : Fragment()
