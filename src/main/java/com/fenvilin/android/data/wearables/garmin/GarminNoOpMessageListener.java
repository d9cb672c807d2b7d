/*
 * Message-status listener that ignores every callback. It keeps no state, so one instance can
 * serve any number of sends.
 */
package com.fenvilin.android.data.wearables.garmin;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;

import app.jaldaren.MessageStatusListener;

public final class GarminNoOpMessageListener implements MessageStatusListener {
    public GarminNoOpMessageListener() {
    }

    @Override
    public final void onMessageStatus(IQDevice iQDevice, IQApp iQApp, ConnectIQ.IQMessageStatus iQMessageStatus) {
    }
}
