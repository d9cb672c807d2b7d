/*
 * Drives a BottomSheetBehavior from vertical drag events. It bounds the sheet's top, forwards each
 * new top to the behavior, and on release picks a target state from velocity and position before
 * handing that state back. Every method reads or writes fields of the single behavior given at
 * construction, so they all share its state. Horizontal movement stays pinned to the view's
 * current left edge.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dragging.DragCallback;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends DragCallback {
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final int clampViewPositionVertical(int top, View view) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        int minOffset = bottomSheetBehavior.w();
        // The upper bound is Q when G is set and E otherwise, the same value that
        // getViewVerticalDragRange returns.
        int maxOffset = bottomSheetBehavior.G ? bottomSheetBehavior.Q : bottomSheetBehavior.E;
        // Clamps top into the range from w() to that bound. For example, with w()=100 and a bound
        // of 800, top 50 gives 100, 900 gives 800, and 400 stays 400.
        return top < minOffset ? minOffset : top > maxOffset ? maxOffset : top;
    }

    @Override
    public final int getViewVerticalDragRange() {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior.G) {
            return bottomSheetBehavior.Q;
        }
        return bottomSheetBehavior.E;
    }

    @Override
    public final void onViewDragStateChanged(int dragState) {
        if (dragState == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior.I) {
                bottomSheetBehavior.A(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        // Each new top goes to t, so the behavior follows the drag continuously.
        this.behavior.t(top);
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        // Target state defaults to half-expanded (6); 3 = expanded, 4 = collapsed, 5 = hidden
        int targetState = 6;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // A negative yVelocity means upward motion. This picks 3 when b is set or when the top is
        // at or above C, and otherwise keeps the default 6.
        if (yVelocity < 0.0f) {
            if (bottomSheetBehavior.b) {
                targetState = 3;
            } else {
                int currentTop = view.getTop();
                System.currentTimeMillis();
                if (currentTop <= bottomSheetBehavior.C) {
                    targetState = 3;
                }
            }
        } else if (bottomSheetBehavior.G && bottomSheetBehavior.B(view, yVelocity)) {
            // A mostly vertical downward fling faster than 500 picks 5. A top past the midpoint of
            // Q and w() also picks 5: with Q=1000 and w()=0, a top of 600 exceeds 500.
            if (Math.abs(xVelocity) < Math.abs(yVelocity) && yVelocity > 500.0f) {
                targetState = 5;
            } else if (view.getTop() > (bottomSheetBehavior.Q + bottomSheetBehavior.w()) / 2) {
                targetState = 5;
            } else if (bottomSheetBehavior.b || Math.abs(view.getTop() - bottomSheetBehavior.w()) < Math.abs(view.getTop() - bottomSheetBehavior.C)) {
                targetState = 3;
            }
        } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
            int currentTop = view.getTop();
            if (bottomSheetBehavior.b || Math.abs(currentTop - bottomSheetBehavior.C) >= Math.abs(currentTop - bottomSheetBehavior.E)) {
                targetState = 4;
            }
        } else {
            // With zero velocity or a mostly horizontal fling, the choice rests on position alone.
            int currentTop = view.getTop();
            if (bottomSheetBehavior.b) {
                // For example, B=100, E=800 and top=300 give 200 < 500, so the result is 3.
                targetState = Math.abs(currentTop - bottomSheetBehavior.B) < Math.abs(currentTop - bottomSheetBehavior.E) ? 3 : 4;
            } else {
                int halfExpandedOffset = bottomSheetBehavior.C;
                if (currentTop >= halfExpandedOffset) {
                    if (Math.abs(currentTop - halfExpandedOffset) >= Math.abs(currentTop - bottomSheetBehavior.E)) {
                        targetState = 4;
                    }
                } else if (currentTop < Math.abs(currentTop - bottomSheetBehavior.E)) {
                    targetState = 3;
                }
            }
        }
        // The chosen state goes to C together with the view and true.
        bottomSheetBehavior.C(view, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View view) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        int state = bottomSheetBehavior.J;
        // No view is captured while J is 1 or X is set.
        if (state == 1 || bottomSheetBehavior.X) {
            return false;
        }
        // When J is 3 and this is pointer V, a scrolling child from S that can still scroll up
        // (canScrollVertically(-1)) keeps the gesture, so the sheet is not captured.
        if (state == 3 && bottomSheetBehavior.V == pointerId) {
            Reference scrollingChildRef = bottomSheetBehavior.S;
            View scrollingChild = scrollingChildRef != null ? (View) scrollingChildRef.get() : null;
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference viewRef = bottomSheetBehavior.R;
        // Only the view held by R is captured; a null or cleared reference refuses every view.
        return viewRef != null && viewRef.get() == view;
    }

    @Override
    public final int clampViewPositionHorizontal(int left, View view) {
        // Returning the current left keeps horizontal drags from moving the view.
        return view.getLeft();
    }
}
