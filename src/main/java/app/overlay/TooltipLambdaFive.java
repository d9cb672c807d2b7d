/*
 * Holds one shared a_2, created at class load from TooltipContentLambda.FIVE, a fixed int and
 * false.
 */
package app.overlay;

public abstract class TooltipLambdaFive {
   public static final androidx.compose.runtime.internal.a_2 tooltipLambda = new androidx.compose.runtime.internal.a_2(
      TooltipContentLambda.FIVE,
      1060388812,
      false
   );
}
