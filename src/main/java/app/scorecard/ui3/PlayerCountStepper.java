/*
 * Acts as a click handler that moves one player's number by one and reports it. Each invoke reads
 * the current number from the settings wrapper, adds or subtracts one by direction, and passes the
 * player's id with the result to onCountChanged.
 */
package app.scorecard.ui3;

import app.scorecard.ui.PlayerSettingsWrapper;
import com.fenvilin.android.navigation.ScorecardEntryPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlayerCountStepper implements Function0 {
    // 0 steps the number down, any other value steps it up
    public final int direction;
    public final Function2 onCountChanged;
    public final ScorecardEntryPlayer player;
    public final PlayerSettingsWrapper state;

    public PlayerCountStepper(Function2 onCountChanged, ScorecardEntryPlayer player, PlayerSettingsWrapper state, int direction) {
        this.direction = direction;
        this.onCountChanged = onCountChanged;
        this.player = player;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.direction) {
            case 0: {
                String id = this.player.id;
                // The number is read when invoked, not when constructed, and no bounds are checked
                // here: number 3 sends 2, and number 0 would send -1.
                Integer count = this.state.player.number - 1;
                this.onCountChanged.invoke(id, count);
                break;
            }
            default: {
                String id = this.player.id;
                Integer count = this.state.player.number + 1;
                this.onCountChanged.invoke(id, count);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
