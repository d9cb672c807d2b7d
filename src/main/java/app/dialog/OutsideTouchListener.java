/*
 * Watches touches on a dialog's window view and passes those landing outside the content area to
 * the dialog as a copied event, turning a lift into ACTION_OUTSIDE.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

  public final Dialog dialog;
  /**
   * Offsets from the rect given at construction, added to the content view's position to place its
   * bounds in the touched view's coordinates.
   */
  public final int insetLeft;
  public final int insetTop;

  public OutsideTouchListener(Dialog dialog, Rect rect) {
    this.dialog = dialog;
    insetLeft = rect.left;
    insetTop = rect.top;
    ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    View content = view.findViewById(android.R.id.content);
    int offsetLeft = insetLeft;
    int left = offsetLeft + content.getLeft();
    int width = left + content.getWidth();
    int offsetTop = insetTop;
    int top = offsetTop + content.getTop();
    int height = top + content.getHeight();
    // With insetLeft 16, content left 0 and width 300 the horizontal range is 16 to 316; touches
    // inside return false so normal dispatch carries on.
    if (new RectF(left, top, width, height).contains(event.getX(), event.getY())) {
      return false;
    }
    // The copy leaves the original event untouched while its action changes; action 1 is
    // ACTION_UP.
    MotionEvent obtain = MotionEvent.obtain(event);
    if (event.getAction() == 1) {
      obtain.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    view.performClick();
    return dialog.onTouchEvent(obtain);
  }
}
