package app.support2

import androidx.compose.runtime.Composable

/**
 * The label at the left of a screen's top bar that fades in and out with [visible]; pressing it
 * hands [onClick] the support event. Written from its caller (app/tutorial/routes/TutorialStartEffect):
 * the first commit lacks it and its text, so it draws nothing.
 */
@Composable
fun FadeInOutLabelLeft(visible: Boolean, onClick: (Any?) -> Any?) {
}
