// Stand-in for Compose's PopupLayout under the name popup.PopupHost: the PopupLayout stand-in.
package popup

typealias PopupHost = PopupLayout
