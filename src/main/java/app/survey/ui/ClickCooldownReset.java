/*
 * Sets DebouncedClickListener's shared flag back to true, so the next click can be handled.
 */
package app.survey.ui;

public final class ClickCooldownReset implements Runnable {

    @Override
    public final void run() {
        DebouncedClickListener.enabled = true;
    }
}
