package app.navigation2;

import app.compose.runtime.CompositionLocal;

/**
 * Composition locals for the screen transitions, each with its own fallback default.
 */
public abstract class NavTransitions {
   public static final CompositionLocal enterTransition;
   public static final CompositionLocal exitTransition;

   static {
      enterTransition = new CompositionLocal(NoNavControllerOrStrings.noNavController);
      exitTransition = new CompositionLocal(NoNavControllerOrStrings.noStrings);
   }
}
