/*
 * Click callback that forwards one of three putt-distance options to onOptionSelected. The variant
 * stored in $$dirty chooses the option: 0 sends optionOne's value, 1 sends optionTwo's, and any
 * other value sends optionThree's. The value is read on each invoke rather than captured in the
 * constructor, so later changes to the state's options are seen.
 */
package app.scoring.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DistanceCallback implements Function0 {
   public final int $$dirty;
   public final Function1 $onOptionSelected;
   public final PuttDistanceSelectionState $selectPuttDistances;

   public DistanceCallback(Function1 onOptionSelected, PuttDistanceSelectionState selectPuttDistances, int variant) {
      this.$$dirty = variant;
      this.$onOptionSelected = onOptionSelected;
      this.$selectPuttDistances = selectPuttDistances;
   }

   public final Object invoke() {
      switch(this.$$dirty) {
      case 0: {
         Double distance = this.$selectPuttDistances.optionOne.value;
         this.$onOptionSelected.invoke(distance);
         break;
      }
      case 1: {
         Double distance = this.$selectPuttDistances.optionTwo.value;
         this.$onOptionSelected.invoke(distance);
         break;
      }
      default: {
         Double distance = this.$selectPuttDistances.optionThree.value;
         this.$onOptionSelected.invoke(distance);
      }
      }

      return Unit.INSTANCE;
   }
}
