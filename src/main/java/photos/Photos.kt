package photos

/** The photos asked for, by their names. Written from its caller (app.ui4.MultiActionLambda, kind 12): the first commit lacks it. */
class RequiredPhotos(val items: List<String>)
