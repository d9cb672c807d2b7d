/*
 * Restartable composable body that redraws one of two button-like composables with the captured
 * text, click handler and modifier. The constructor's variant picks the branch: 0 calls
 * showTextButton, and every other value calls ExitDialogScaffold. The incoming changed argument is
 * unboxed but discarded, and both branches pass updateChangedFlags(1) instead.
 */
package app.scoring.dialogs;

import app.compose.screens.ComposeHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.modifier.ComposeModifier;
import androidx.compose.runtime.Composer;
import app.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ActionLambda implements Function2 {
   public final int $crossinlineLambda;
   public final String $text;
   public final Function0 $onClick;
   public final ComposeModifier $modifier;

   /**
    * The changed parameter is not kept in any field, so no restart sees the caller's flags.
    */
   public ActionLambda(String text, Function0 onClick, ComposeModifier modifier, int changed, int variant) {
      this.$crossinlineLambda = variant;
      this.$text = text;
      this.$onClick = onClick;
      this.$modifier = modifier;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.$crossinlineLambda;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch(variant) {
      case 0: {
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         HoleThrowComposablesKt.showTextButton(this.$text, this.$onClick, this.$modifier, composer, updatedFlags);
         break;
      }
      default: {
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         ComposeHelpers.ExitDialogScaffold(this.$text, this.$onClick, this.$modifier, composer, updatedFlags);
      }
      }

      return Unit.INSTANCE;
   }
}
