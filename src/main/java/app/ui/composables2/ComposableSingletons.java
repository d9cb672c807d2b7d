package app.ui.composables2;

/**
 * Created once when the class loads, so every caller shares these three instances; each wraps one
 * SummaryItemsContent value under its own fixed int key.
 */
public abstract class ComposableSingletons {
   public static final androidx.compose.runtime.internal.a_2 compositionLambda1;
   public static final androidx.compose.runtime.internal.a_2 compositionLambda2;
   public static final androidx.compose.runtime.internal.a_2 compositionLambda3;

   static {
      SummaryItemsContent firstContent = SummaryItemsContent.firstContent;
      compositionLambda1 = new androidx.compose.runtime.internal.a_2(firstContent, -297343791, false);
      SummaryItemsContent secondContent = SummaryItemsContent.secondContent;
      compositionLambda2 = new androidx.compose.runtime.internal.a_2(secondContent, 869201581, false);
      SummaryItemsContent thirdContent = SummaryItemsContent.thirdContent;
      compositionLambda3 = new androidx.compose.runtime.internal.a_2(thirdContent, 614773168, false);
   }
}
