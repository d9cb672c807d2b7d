/*
 * Builds a sample ScorecardCelebrationFooterState from two hand-made celebrations, once, when the
 * class loads.
 */
package app.scorecard.labels;

import Fi.UiUtils;

import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration;

public abstract class ScorecardCelebrationSamples {

    public static final ScorecardCelebrationFooterState samples;

    static {
        ScorecardCelebrationFooterState scorecardCelebrationFooterState;
        // Long text, repeated in the first two arguments, to exercise tall celebration content.
        ScorecardCelebration scorecardCelebration = new ScorecardCelebration("This was your best score on this course! And this is a really long celebration to test different celebration heights!", "This was your best score on this course! And this is a really long celebration to test different celebration heights!", "blue", "birdie", "score", (String) null);
        // Short counterpart with a different colour and icon name, the same fifth argument "score"
        // and a null last argument.
        ScorecardCelebration scorecardCelebration2 = new ScorecardCelebration("Congrats on your 14th ace!", "Congrats on your 14th ace!", "dark-green", "rock-on-hand", "score", (String) null);
        // Each celebration goes through CelebrationStateMapper twice, giving four entries in the
        // order first, second, first, second, with the flags false and true.
        scorecardCelebrationFooterState = new ScorecardCelebrationFooterState(UiUtils.listOfAll(new SingleCelebrationState[]{CelebrationStateMapper.fromScorecardCelebration(scorecardCelebration), CelebrationStateMapper.fromScorecardCelebration(scorecardCelebration2), CelebrationStateMapper.fromScorecardCelebration(scorecardCelebration), CelebrationStateMapper.fromScorecardCelebration(scorecardCelebration2)}), false, true);
        samples = scorecardCelebrationFooterState;
    }
}
