package app.endride

/** The end-ride screen's state until its tutorial has loaded (written from its view model). */
object TutorialLoading
