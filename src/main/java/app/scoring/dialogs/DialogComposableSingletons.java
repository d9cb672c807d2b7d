package app.scoring.dialogs;

public abstract class DialogComposableSingletons {
   /**
    * One shared instance wrapping ScorecardMessageContent.INSTANCE under a fixed key.
    */
   public static final androidx.compose.runtime.internal.a_2 composableLambda = new androidx.compose.runtime.internal.a_2(ScorecardMessageContent.INSTANCE, 103669172, false);
}
