/*
 * Click handler for a course row indicator. Invoking it passes state.courseId to onSelect. Both
 * branches of the variant switch make the same call, so every variant gives the same result.
 */
package app.course.state2;

import functions.ActionCallback;
import functions.ValueCallback;

import kotlin.Unit;

public final class CourseListIndicatorClickAction implements ActionCallback {
    public final int variant;
    public final ValueCallback onSelect;
    public final CourseListIndicatorState state;

    public CourseListIndicatorClickAction(ValueCallback onSelect, CourseListIndicatorState state, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(Integer.valueOf(this.state.courseId));
                break;
            default:
                this.onSelect.invoke(Integer.valueOf(this.state.courseId));
                break;
        }
        return Unit.INSTANCE;
    }
}
