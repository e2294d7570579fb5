/*
 * Holds one ComposableLambda wrapping FadeAnimationContent.instance, created once when the class
 * loads.
 */
package app.rental.carlist;

import compose.ComposableLambda;

public abstract class FadeAnimationHolder {
   public static final ComposableLambda fadeAnimation;

   static {
      fadeAnimation = new ComposableLambda(FadeAnimationContent.instance, false, -68324532);
   }
}
