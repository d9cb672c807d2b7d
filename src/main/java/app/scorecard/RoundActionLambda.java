/*
 * A two-argument function that renders one PlayerState through ScorecardListItems. kind selects
 * the renderer: 0 calls RoundActions and any other value calls PlayerListItem.
 */
package app.scorecard;

import composition.ComposerFlags;
import composition.UiComposer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RoundActionLambda implements Function2 {
    public final int kind;
    public final PlayerState state;

    /**
     * The middle int argument is not stored; only the state and kind are kept.
     */
    public RoundActionLambda(PlayerState playerState, int i, int i2) {
        this.kind = i2;
        this.state = playerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiComposer and the second is ignored. Both branches take
        // their change flags from updateChangedFlags applied to 1.
        UiComposer composer = (UiComposer) obj;
        switch (this.kind) {
            case 0:
                ScorecardListItems.RoundActions(this.state, composer, ComposerFlags.updateChangedFlags(1));
                break;
            default:
                ScorecardListItems.PlayerListItem(this.state, composer, ComposerFlags.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
