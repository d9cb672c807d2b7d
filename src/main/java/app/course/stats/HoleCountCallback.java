/*
 * Action callback that, when invoked with no arguments, passes the course layout id from its hole
 * distribution state to a stored ValueCallback and returns Unit.
 */
package app.course.stats;

import kotlin.Unit;

import callbacks.ActionCallback;
import callbacks.ValueCallback;

public final class HoleCountCallback implements ActionCallback {
    /**
     * kind selects a switch branch; case 0 and the default branch make the same call.
     */
    public final int kind;
    public final ValueCallback callback;
    public final CourseLayoutStatsHoleDistributionChartState state;

    public HoleCountCallback(ValueCallback valueCallback, CourseLayoutStatsHoleDistributionChartState courseLayoutStatsHoleDistributionChartState, int i2) {
        this.kind = i2;
        this.callback = valueCallback;
        this.state = courseLayoutStatsHoleDistributionChartState;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The id is read from the state at invoke time and boxed to Integer before it is
                // passed on.
                Integer num = this.state.courseLayoutId;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            default:
                Integer num2 = this.state.courseLayoutId;
                this.callback.invoke(num2);
                return Unit.INSTANCE;
        }
    }
}
