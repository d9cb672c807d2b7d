/*
 * Pairs two calls: invoke first calls callback.perform(0), then action.invoke(), and returns Unit.
 */
package app.coursedetails.state;

public final class DelayedCallbackAction implements functions.ActionCallback {

    public final int variant;
    public final actions.IntAction callback;
    public final functions.ActionCallback action;

    public DelayedCallbackAction(actions.IntAction inCallback, functions.ActionCallback inAction, int variant) {
        this.variant = variant;
        this.callback = inCallback;
        this.action = inAction;
    }

    @Override
    public final Object invoke() {
        // All five branches make the same two calls, so no int value of variant changes what
        // happens. If perform throws, action does not run, and a null callback or action throws
        // NullPointerException.
        switch (variant) {
            case 0:
                this.callback.perform(0);
                this.action.invoke();
                break;
            case 1:
                this.callback.perform(0);
                this.action.invoke();
                break;
            case 2:
                this.callback.perform(0);
                this.action.invoke();
                break;
            case 3:
                this.callback.perform(0);
                this.action.invoke();
                break;
            default:
                this.callback.perform(0);
                this.action.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
