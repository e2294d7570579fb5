package analytics

/** The analytics handle under the name the end-ride view model takes (it only holds it). */
typealias EventTracker = Analytics
