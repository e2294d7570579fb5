package app.navigation2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EffectsKt;

/**
 * Composition locals for the screen transitions, each with its own fallback default.
 */
public abstract class NavTransitions {
   public static final CompositionLocal enterTransition;
   public static final CompositionLocal exitTransition;
   /** The navigation controller the screen runs under (enterTransition's local), as the tutorial's route reads it. */
   public static final CompositionLocal LocalBackStackEntry;

   static {
      enterTransition = EffectsKt.staticCompositionLocalOf(NoNavControllerOrStrings.Companion.getNoNavController());
      exitTransition = EffectsKt.staticCompositionLocalOf(NoNavControllerOrStrings.Companion.getNoStrings());
      LocalBackStackEntry = enterTransition;
   }
}
