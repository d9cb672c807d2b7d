/*
 * Lets one click through and then ignores further clicks until the posted reset runs on the view's
 * queue.
 */
package app.survey.ui;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Static, so one accepted click blocks every DebouncedClickListener instance at once.
     */
    public static boolean enabled = true;

    public static final ClickCooldownReset postRunnable = new ClickCooldownReset();

    public abstract void onDebouncedClick();

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(postRunnable);
            onDebouncedClick();
        }
    }
}
