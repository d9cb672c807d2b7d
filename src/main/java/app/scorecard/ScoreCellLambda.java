/*
 * A function that calls one of three ScorecardListItems renderers with a stored state, weight and
 * change flags. Each constructor fixes kind by the state type it accepts: 0 for ScoringModeState,
 * 1 for ActivityModeState and 2 for EventState. invoke casts target back according to kind, so the
 * two must stay paired.
 */
package app.scorecard;

import composition.ComposerFlags;
import composition.UiComposer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScoreCellLambda implements Function2 {
    public final int changedFlags;
    public final int kind;
    public final Object target;
    public final float weight;

    public ScoreCellLambda(ScoringModeState scoringModeState, float f, int i) {
        this.kind = 0;
        this.target = scoringModeState;
        this.weight = f;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the first argument must be a UiComposer and the second is ignored. The
        // stored flags get 1 ORed in before updateChangedFlags is applied.
        switch (this.kind) {
            case 0:
                ScorecardListItems.ListBody((ScoringModeState) this.target, this.weight, (UiComposer) obj, ComposerFlags.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                ScorecardListItems.ListHeader((ActivityModeState) this.target, this.weight, (UiComposer) obj, ComposerFlags.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                // The default branch serves kind 2, the value only the EventState constructor
                // sets.
                ScorecardListItems.PlayerList((EventState) this.target, this.weight, (UiComposer) obj, ComposerFlags.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    public ScoreCellLambda(ActivityModeState activityModeState, float f, int i) {
        this.kind = 1;
        this.target = activityModeState;
        this.weight = f;
        this.changedFlags = i;
    }

    public ScoreCellLambda(EventState eventState, float f, int i) {
        this.kind = 2;
        this.target = eventState;
        this.weight = f;
        this.changedFlags = i;
    }
}
