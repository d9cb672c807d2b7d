/*
 * Holds one shared a_2, created once in the static block from TooltipContentLambda.TWO, a fixed
 * int and false.
 */
package app.overlay;

public abstract class TooltipLambdaTwo {
   public static final androidx.compose.runtime.internal.a_2 tooltipLambda;

   static {
      tooltipLambda = new androidx.compose.runtime.internal.a_2(
         TooltipContentLambda.TWO,
         -1519581406,
         false
      );
   }
}
