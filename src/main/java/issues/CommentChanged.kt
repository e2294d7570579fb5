package issues

/** The report-an-issue screen's event: the rider's comment changed. Written from its caller (app.ui4.MultiActionLambda). */
data class CommentChanged(val comment: String)
