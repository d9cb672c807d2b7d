/*
 * Action callback that, when invoked, passes the scorecardId of its ChartMarkerDetailsState to a
 * stored ValueCallback and returns Unit.
 */
package app.course.stats;

import kotlin.Unit;

import callbacks.ActionCallback;
import callbacks.ValueCallback;

public final class MarkerIndexCallback implements ActionCallback {
    /**
     * kind selects a switch branch; case 0 and the default branch make the same call.
     */
    public final int kind;
    public final ValueCallback callback;
    public final ChartMarkerDetailsState state;

    public MarkerIndexCallback(ValueCallback valueCallback, ChartMarkerDetailsState chartMarkerDetailsState, int i2) {
        this.kind = i2;
        this.callback = valueCallback;
        this.state = chartMarkerDetailsState;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // scorecardId is read when the callback fires, not when it is built.
                Integer num = this.state.scorecardId;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            default:
                Integer num2 = this.state.scorecardId;
                this.callback.invoke(num2);
                return Unit.INSTANCE;
        }
    }
}
