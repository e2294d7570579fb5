package reporting

/** A report of how an inspection's photos changed against the previous result: the back photo, whether a left photo was there before, and how many photos differ. Written from unnamed.DeferredTask. */
data class ChangeReport(val backPhoto: String, val hadLeftPhoto: Boolean, val changes: Int)
