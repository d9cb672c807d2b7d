/*
 * Adapts a one-argument callback into a no-argument action: invoke reads an id from the held
 * scorecard header state, passes it to the callback and returns Unit.
 */
package app.course.display;

import app.functions.ActionCallback;
import app.functions.ValueCallback;

import kotlin.Unit;

public final class NameCallbackAction implements ActionCallback {
    public final int kind;
    public final ValueCallback callback;
    public final FeedScorecardHeaderState holder;

    /**
     * i becomes kind: 0 sends postId, and every other value sends playerId.
     */
    public NameCallbackAction(ValueCallback callback, FeedScorecardHeaderState scorecardState, int i) {
        this.kind = i;
        this.callback = callback;
        this.holder = scorecardState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The id is read from the holder when invoke runs, not when the action is built.
                String postId = this.holder.postId;
                ValueCallback valueCallback = this.callback;
                valueCallback.invoke(postId);
                return Unit.INSTANCE;
            default:
                String playerId = this.holder.playerId;
                ValueCallback valueCallback2 = this.callback;
                valueCallback2.invoke(playerId);
                return Unit.INSTANCE;
        }
    }
}
