/*
 * Forwards a task's success result, cast to Boolean, to RemoteConfigManager.b, and its failure
 * exception to RemoteConfigManager.a, both with the stored manager.
 */
package dranetec;

import com.google.firebase.perf.config.RemoteConfigManager;

import tasks.OnSuccessListener;
import tasks.TaskCompletionSource2;

public final class RemoteConfigCallback implements OnSuccessListener, TaskCompletionSource2 {

    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a Boolean throws ClassCastException here.
        RemoteConfigManager.b(manager, (Boolean) result);
    }

    @Override
    public void onFailure(Exception exception) {
        RemoteConfigManager.a(manager, exception);
    }
}
