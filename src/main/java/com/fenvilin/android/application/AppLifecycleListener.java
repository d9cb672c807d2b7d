package com.fenvilin.android.application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenvilin.android.networking.meteor.DdpClient;

import timber.log.Timber;

import app.scorecard.sync.ScorecardSyncManager;
import app.scorecard.sync.ScorecardSyncListener;

import kotlin.jvm.internal.Intrinsics;

public final class AppLifecycleListener implements DefaultLifecycleObserver {
    public final ScorecardSyncListener clientProvider;
    public boolean hasStarted;

    public AppLifecycleListener(ScorecardSyncListener clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Timber.d((String) null, new Object[0]);
        // Only restart the client when coming back, not on the very first start
        if (hasStarted) {
            // The provider must be a ScorecardSyncManager or this cast throws. A null
            // client means there is nothing to restart.
            DdpClient meteorClient = ((ScorecardSyncManager) clientProvider).meteorClient;
            if (meteorClient != null) {
                // Disconnect first so reconnect starts from a closed connection, then resubscribe
                // once connected again.
                meteorClient.disconnect();
                meteorClient.reconnect();
                meteorClient.resubscribe();
            }
        }
        hasStarted = true;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Timber.d((String) null, new Object[0]);
        // Only disconnects. Reconnecting waits for the next onStart.
        DdpClient meteorClient = ((ScorecardSyncManager) clientProvider).meteorClient;
        if (meteorClient != null) {
            meteorClient.disconnect();
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {}
}
