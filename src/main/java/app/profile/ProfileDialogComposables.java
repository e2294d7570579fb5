/*
 * Holds three static ComposableLambda wrappers, each built around one ScreenRenderLambda preview
 * field with the flag false and a fixed integer.
 */
package app.profile;

import compose.ComposableLambda;

public abstract class ProfileDialogComposables {
	public static final ComposableLambda footerContent =
			new ComposableLambda(ScreenRenderLambda.previewTablet, false, -970425196);
	public static final ComposableLambda subtitleContent =
			new ComposableLambda(ScreenRenderLambda.previewDark, false, 333523509);
	public static final ComposableLambda titleContent =
			new ComposableLambda(ScreenRenderLambda.previewDefault, false, -481136262);
}
