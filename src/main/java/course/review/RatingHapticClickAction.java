/*
 * Click action for the rating sheet: with a positive rating it runs onClick, otherwise it plays
 * haptic feedback and sets a state holder to true.
 */
package course.review;

import android.os.Build;
import android.view.View;

import composition.MutableStateHolder;

import functions.ActionCallback;

import haptics.IntAction;

import kotlin.Unit;

public final class RatingHapticClickAction implements ActionCallback {
    public final CourseReviewBottomSheetState ratingState;
    public final ActionCallback onClick;
    public final View view;
    public final IntAction hapticFeedback;
    public final MutableStateHolder visibleState;

    public RatingHapticClickAction(CourseReviewBottomSheetState ratingState, ActionCallback onClick, View view, IntAction hapticFeedback, MutableStateHolder visibleState) {
        this.ratingState = ratingState;
        this.onClick = onClick;
        this.view = view;
        this.hapticFeedback = hapticFeedback;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Only a rating strictly above 0 proceeds; 0.0, negatives and NaN (NaN > 0 is false) all
        // take the feedback branch.
        if (ratingState.rating > 0.0d) {
            onClick.invoke();
        } else {
            // On SDK 30 and above the View's own performHapticFeedback(17) is used; older versions
            // fall back to hapticFeedback.perform(0).
            if (Build.VERSION.SDK_INT >= 30) {
                view.performHapticFeedback(17);
            } else {
                hapticFeedback.perform(0);
            }
            // Set after feedback, and only when no click was forwarded.
            visibleState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
