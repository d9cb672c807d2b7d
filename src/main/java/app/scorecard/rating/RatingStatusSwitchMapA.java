/*
 * Builds once, at class load, a table giving each RoundRatingStatus ordinal a number: 1 for
 * UNKNOWN, 2 AVAILABLE, 3 LOW_CONFIDENCE, 4 UNAVAILABLE.
 */
package app.scorecard.rating;

import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus;

// Maps RoundRatingStatus ordinals to switch case numbers.
public abstract class RatingStatusSwitchMapA {
   public static final int[] $SwitchMap$com$fenvilin$android$data$scorecard$entry$RoundRatingStatus;

   static {
      // The array is sized to the constants present at runtime, and any constant not listed keeps
      // 0.
      int[] mapping = new int[RoundRatingStatus.values().length];
      try {
         // A NoSuchFieldError from a constant absent at runtime is swallowed so the remaining
         // entries still fill.
         mapping[RoundRatingStatus.UNKNOWN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[RoundRatingStatus.AVAILABLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[RoundRatingStatus.LOW_CONFIDENCE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[RoundRatingStatus.UNAVAILABLE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$fenvilin$android$data$scorecard$entry$RoundRatingStatus = mapping;
   }
}
