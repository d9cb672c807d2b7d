/*
 * Forwards a callback of record type, course id and layout id to a delegate after casting each
 * argument, then returns Unit. Null arguments pass through the casts.
 */
package app.leaderboard3;

import com.fenvilin.android.data.leaderboard.PlayerRecordType;
import functions.ComposableFunction3;
import kotlin.Unit;

public final class LeaderboardCallbackAdapter implements ComposableFunction3 {

    public final int kind;
    public final ComposableFunction3 delegate;

    public LeaderboardCallbackAdapter(ComposableFunction3 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object typeArg, Object courseIdArg, Object layoutIdArg) {
        // The kind 0 case and the default case make the same call, so each kind reaches the
        // delegate in the same way.
        switch (this.kind) {
            case 0:
                this.delegate.invoke((PlayerRecordType) typeArg, (Integer) courseIdArg, (Integer) layoutIdArg);
                break;
            default:
                this.delegate.invoke((PlayerRecordType) typeArg, (Integer) courseIdArg, (Integer) layoutIdArg);
                break;
        }
        return Unit.INSTANCE;
    }
}
