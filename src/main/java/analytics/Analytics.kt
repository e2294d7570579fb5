package analytics

/** The sharing screen's analytics handle; the share view model only holds it. */
class Analytics
