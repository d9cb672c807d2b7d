/*
 * Waits for a view to attach, then decides once what to do with a cancellable task, based on
 * whether a separate HostView is attached.
 */
package cydevik;

import android.view.View;

import jobs.Cancellable;
import jobs.CancellableTask;
import platform.ViewDetachListener;

public final class AttachWindowListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final HostView holder;
    public final Cancellable callback;

    public AttachWindowListener(View view, HostView holder, Cancellable callback) {
        this.view = view;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // The listener removes itself first, so the check runs only on the first attach.
        this.view.removeOnAttachStateChangeListener(this);
        HostView holder = this.holder;
        boolean isAttachedToWindow = holder.isAttachedToWindow();
        Cancellable callback = this.callback;
        // If holder is detached, the task is cancelled with null right away, which requires
        // callback to be a CancellableTask. If holder is attached, a ViewDetachListener built with
        // holder, 2 and callback is added to holder instead.
        if (!isAttachedToWindow) {
            ((CancellableTask) callback).cancel(null);
        } else {
            holder.addOnAttachStateChangeListener(new ViewDetachListener(holder, 2, callback));
        }
    }

    /**
     * Detach events are ignored.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
