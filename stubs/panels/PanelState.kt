// Stand-in for Compose foundation's ScrollState of a panel's content under the name panels.PanelState: the ScrollState stand-in.
package panels

typealias PanelState = androidx.compose.foundation.ScrollState
