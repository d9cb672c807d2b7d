package com.fenvilin.android.application;

import androidx.lifecycle.i_2;
import androidx.lifecycle.x_2;

import com.fenvilin.android.networking.meteor.MeteorClient;

import logging.LogTree;

import provider.DefaultMeteorClientProvider;
import provider.MeteorClientProvider;

import runtime.Checks;

public final class AppLifecycleListener implements i_2 {
    public final MeteorClientProvider clientProvider;
    public boolean hasStarted;

    public AppLifecycleListener(MeteorClientProvider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final void h(x_2 owner) {
        Checks.checkNotNullParameter(owner, "owner");
        LogTree.log(new Object[0]);
        // Only restart the client when coming back, not on the very first start
        if (hasStarted) {
            // The provider must be a DefaultMeteorClientProvider or this cast throws. A null
            // client means there is nothing to restart.
            MeteorClient meteorClient = ((DefaultMeteorClientProvider) clientProvider).meteorClient;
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
    public final void d(x_2 owner) {
        LogTree.log(new Object[0]);
        // Only disconnects. Reconnecting waits for the next call to h.
        MeteorClient meteorClient = ((DefaultMeteorClientProvider) clientProvider).meteorClient;
        if (meteorClient != null) {
            meteorClient.disconnect();
        }
    }

    @Override
    public final void k(x_2 owner) {}
}
