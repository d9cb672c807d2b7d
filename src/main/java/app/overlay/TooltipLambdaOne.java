/*
 * Holds one shared a_2, created once in the static block from TooltipContentLambda.ONE, a fixed
 * int and false.
 */
package app.overlay;

public abstract class TooltipLambdaOne {
   public static final androidx.compose.runtime.internal.a_2 tooltipLambda;

   static {
      tooltipLambda = new androidx.compose.runtime.internal.a_2(
         TooltipContentLambda.ONE,
         2048483348,
         false
      );
   }
}
