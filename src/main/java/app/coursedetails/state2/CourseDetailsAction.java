/*
 * Runs one of two actions on a CourseDetailsViewModel, chosen by an int code fixed at
 * construction. Code 0 clears the screen's pendingAction and then updates its state. Every other
 * code asks the screen to refresh with true. Each call returns Unit.
 */
package app.coursedetails.state2;

import app.callbacks.ActionCallback;
import com.fenvilin.android.screens.course.details.CourseDetailsViewModel;
import kotlin.Unit;

public final class CourseDetailsAction implements ActionCallback {
    public final int kind;

    public CourseDetailsAction(CourseDetailsViewModel screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    public final CourseDetailsViewModel screen;

    @Override
    public final Object invoke() {
        switch (kind) {
            // Clearing pendingAction comes before updateState, so both updateState calls run with
            // pendingAction already null.
            case 0:
                this.screen.pendingAction = null;
                this.screen.updateState();
                this.screen.updateState();
                break;
            // Codes 1 and default take the same path, so 1, 2 or -5 all refresh identically.
            case 1:
                this.screen.refresh(true);
                break;
            default:
                this.screen.refresh(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
