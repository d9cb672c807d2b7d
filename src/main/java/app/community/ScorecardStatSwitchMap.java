/*
 * Builds a table once, at class load, from each ScorecardStat ordinal to a small case number, 1
 * for BelowPar up to 10 for Penalty. Constants not listed keep 0.
 */
package app.community;

import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable;

public abstract class ScorecardStatSwitchMap {
   // Maps ScorecardStat ordinals to switch case numbers.
   public static final int[] $SwitchMap$com$fenvilin$android$data$scorecard$utils$stats$ScorecardStatCalculatable$ScorecardStat;

   static {
      // Sized by the enum's constant count at runtime, so every ordinal present then is a valid
      // index.
      int[] mapping = new int[ScorecardStatCalculatable.ScorecardStat.values().length];
      try {
         // Each entry is guarded on its own: if a constant is absent at runtime, NoSuchFieldError
         // skips only that entry, leaving its slot 0, and class initialization still completes.
         mapping[ScorecardStatCalculatable.ScorecardStat.BelowPar.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScorecardStatCalculatable.ScorecardStat.PuttingCircle1.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScorecardStatCalculatable.ScorecardStat.PuttingCircle1X.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScorecardStatCalculatable.ScorecardStat.PuttingCircle2.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScorecardStatCalculatable.ScorecardStat.Scramble.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScorecardStatCalculatable.ScorecardStat.GreenInRegulationCircle1.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScorecardStatCalculatable.ScorecardStat.GreenInRegulationCircle2.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScorecardStatCalculatable.ScorecardStat.DrivingAccuracy.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScorecardStatCalculatable.ScorecardStat.Parked.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScorecardStatCalculatable.ScorecardStat.Penalty.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      // Published only after every entry has been written.
      $SwitchMap$com$fenvilin$android$data$scorecard$utils$stats$ScorecardStatCalculatable$ScorecardStat = mapping;
   }
}
