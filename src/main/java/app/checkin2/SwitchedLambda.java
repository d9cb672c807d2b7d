/*
 * Adapts a two-argument callback into a call to one of two AppUtils2 composables, passing the held
 * state and a recomputed flag value, then returns Unit.
 */
package app.checkin2;

import functions.TwoArgAction;

import app.helpers2.AppUtils2;

import runtime.Composer;

import runtime.ComposerKt;

import kotlin.Unit;

// Composable callback; mode 0 draws the header, any other mode the details.
public final class SwitchedLambda implements TwoArgAction {
   public final int mode;
   public final MelleNoPlayerRowState state;
   public final int changed;

   public SwitchedLambda(MelleNoPlayerRowState state, int changed, int mode) {
      this.mode = mode;
      this.state = state;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Both branches unbox p2 first, so a non-Integer throws ClassCastException and null throws
      // NullPointerException before anything draws; p1 must be a Composer.
      switch (this.mode) {
         case 0:
            ((Integer)p2).intValue();
            // Or-ing with 1 sets the lowest bit before updateChangedFlags, so changed 4 is passed
            // as 5.
            AppUtils2.PlayerInfoHeader(this.state, (Composer)p1, ComposerKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         default:
            ((Integer)p2).intValue();
            AppUtils2.PlayerDetailsContent(this.state, (Composer)p1, ComposerKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
      }
   }
}
