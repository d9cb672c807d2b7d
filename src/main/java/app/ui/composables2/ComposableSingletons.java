/*
 * Creates three shared composable lambdas once, in the static initializer, each wrapping a
 * different SummaryItemsContent instance under its own fixed key, with false as the tracked flag.
 * Reading SummaryItemsContent's static fields here makes that class initialize before any of these
 * lambdas exists.
 */
package app.ui.composables2;

public abstract class ComposableSingletons {
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl compositionLambda1;
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl compositionLambda2;
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl compositionLambda3;

   static {
      SummaryItemsContent firstContent = SummaryItemsContent.firstContent;
      compositionLambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-297343791, false, firstContent);
      SummaryItemsContent secondContent = SummaryItemsContent.secondContent;
      compositionLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(869201581, false, secondContent);
      SummaryItemsContent thirdContent = SummaryItemsContent.thirdContent;
      compositionLambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(614773168, false, thirdContent);
   }
}
