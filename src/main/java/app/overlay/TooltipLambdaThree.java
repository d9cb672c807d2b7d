/*
 * Holds one shared a_2, created at class load from TooltipContentLambda.THREE, a fixed int and
 * false.
 */
package app.overlay;

public abstract class TooltipLambdaThree {
   public static final androidx.compose.runtime.internal.a_2 tooltipLambda = new androidx.compose.runtime.internal.a_2(
      TooltipContentLambda.THREE,
      1018891916,
      false
   );
}
