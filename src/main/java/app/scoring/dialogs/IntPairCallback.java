/*
 * Click callback that passes the state's scorecardEntryId and scorecardHoleId to nameForHole. Both
 * switch branches make the same call, so the variant stored in $$dirty does not change the result.
 * The two ids are read from the state on each invoke, not at construction.
 */
package app.scoring.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IntPairCallback implements Function0 {
   public final int $$dirty;
   public final Function2 $nameForHole;
   public final FullStatsScoringDialogState $state;

   public IntPairCallback(Function2 nameForHole, FullStatsScoringDialogState state, int variant) {
      this.$$dirty = variant;
      this.$nameForHole = nameForHole;
      this.$state = state;
   }

   public final Object invoke() {
      switch(this.$$dirty) {
      case 0:
         this.$nameForHole.invoke(this.$state.scorecardEntryId, this.$state.scorecardHoleId);
         break;
      default:
         this.$nameForHole.invoke(this.$state.scorecardEntryId, this.$state.scorecardHoleId);
      }

      return Unit.INSTANCE;
   }
}
