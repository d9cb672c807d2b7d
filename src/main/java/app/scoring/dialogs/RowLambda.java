/*
 * Restartable composable body that redraws a LabelRow with the captured title, label visibility,
 * glowing flag and toggle callback. Unlike the switch-based lambdas beside it, this class has a
 * single path and no variant. The composer comes from the invoke call, and the changed argument is
 * unboxed and discarded.
 */
package app.scoring.dialogs;

import app.chart.CursorColumns;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import app.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class RowLambda implements Function2 {
   public final int $title;
   public final boolean $showLabel;
   public final boolean $glowing;
   public final Function1 $toggleGlowing;
   /**
    * Read only in invoke; the changedArg passed at each restart never replaces it.
    */
   private final int $changed;

   public RowLambda(int title, boolean showLabel, boolean glowing, Function1 toggleGlowing, int changed) {
      this.$title = title;
      this.$showLabel = showLabel;
      this.$glowing = glowing;
      this.$toggleGlowing = toggleGlowing;
      this.$changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Flags come from the changed value captured at construction, with the force bit set.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      CursorColumns.LabelRow(this.$title, this.$showLabel, this.$glowing, this.$toggleGlowing, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
