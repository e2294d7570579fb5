/*
 * Holds one ComposableLambda wrapping SlideAnimationContent.instance, built once when the class
 * loads and shared.
 */
package app.rental.carlist;

import compose.ComposableLambda;

public abstract class SlideAnimationHolder {
   public static final ComposableLambda slideAnimation;

   static {
      slideAnimation = new ComposableLambda(SlideAnimationContent.instance, false, -422219220);
   }
}
