/*
 * Sets an activity's content to a ComposeView. It reuses the ComposeView that is already first in
 * the content container when there is one. Otherwise it creates a new one, fills in decor-view
 * values that are missing, and installs it as the content view.
 */
package d;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import d2.N_2;

public abstract class c_2 {
    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(-2, -2);

    public static void a(ComponentActivity persistentComponentActivity, androidx.compose.runtime.internal.a_2 content) {
        ComposeView abstractComposeView;

        ViewGroup decorContentParent = persistentComponentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        // getChildAt(0) returns null for an empty container, and null fails the instanceof test,
        // so that case builds a new view.
        View mParent = decorContentParent.getChildAt(0);

        // Check if an existing ComposeView present and bind content in same instance
        if (mParent instanceof ComposeView) {
            abstractComposeView = (ComposeView) mParent;
        } else {
            abstractComposeView = null;
        }

        if (abstractComposeView != null) {
            abstractComposeView.setParentCompositionContext(null);
            abstractComposeView.setContent(content);
        } else {
            final ComposeView view = new ComposeView(persistentComponentActivity, null, 6);
            view.setParentCompositionContext(null);
            view.setContent(content);
            final View decorView = persistentComponentActivity.getWindow().getDecorView();
            // Each pair sets a value only when the lookup on the decor view returns null, so
            // values already present are kept; all three checks run before setContentView attaches
            // the new view.
            if (N_2.d(decorView) == null) {
                N_2.h(decorView, persistentComponentActivity);
            }
            if (N_2.e(decorView) == null) {
                N_2.i(decorView, persistentComponentActivity);
            }
            if (Y7.b_2.y(decorView) == null) {
                Y7.b_2.I(decorView, persistentComponentActivity);
            }
            persistentComponentActivity.setContentView(view, a);
        }
    }
}
