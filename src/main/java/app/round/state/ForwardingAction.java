/*
 * Zero-argument callback that reads one field from a NavGraphLambdaD and hands it to a value
 * callback. The field is read when invoke runs, not when the action is built. The argument order
 * of the constructor picks the field: (source, onValue) forwards score, and (onValue, source)
 * forwards uid.
 */
package app.round.state;

import app.events.models.RelativeScore;

/**
 * Passes a value taken from the source to the wrapped callback;
 * case 0 skips the call when the score is null.
 */
public final class ForwardingAction implements functions.ActionCallback {
    public final int caseIndex;

    public final NavGraphLambdaD source;
    public final functions.ValueCallback onValue;

    public ForwardingAction(NavGraphLambdaD source, functions.ValueCallback onValue) {
        this.caseIndex = 0;
        this.source = source;
        this.onValue = onValue;
    }

    public ForwardingAction(functions.ValueCallback onValue, NavGraphLambdaD source) {
        this.caseIndex = 1;
        this.onValue = onValue;
        this.source = source;

    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // A null score means onValue is not called at all.
                RelativeScore score = source.score;
                if(score != null) onValue.invoke((score));
                break;

            default:
                // Unlike score, uid is forwarded even when it is null.
                String uid = source.uid;
                onValue.invoke((uid));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
