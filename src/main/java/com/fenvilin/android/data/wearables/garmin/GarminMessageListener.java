/*
 * Routes Connect IQ message-status callbacks by a kind code fixed at construction. Kinds 0 and 1
 * treat target as the Garmin device manager and forward only the status, to its scorecard-send or
 * hole-change-send handler. Any other kind treats target as an IQDevice and logs the status at
 * error level. The target's type must match the kind, or the cast in onMessageStatus throws
 * ClassCastException.
 */
package com.fenvilin.android.data.wearables.garmin;

import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;

import app.jaldaren.MessageStatusListener;

import text.AppendUtils;

import timber.log.Timber;

public final class GarminMessageListener implements MessageStatusListener {
    // 0: scorecard send status, 1: hole change send status, otherwise the target is a device whose hello status is logged
    public final int kind;
    public final Object target;

    public GarminMessageListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onMessageStatus(IQDevice iQDevice, IQApp iQApp, ConnectIQ.IQMessageStatus iQMessageStatus) {
        switch (this.kind) {
            case 0:
                GarminDeviceManagerImpl.handleScorecardSendStatus((GarminDeviceManagerImpl) this.target, iQMessageStatus);
                return;
            case 1:
                GarminDeviceManagerImpl.handleHoleChangeSendStatus((GarminDeviceManagerImpl) this.target, iQMessageStatus);
                return;
            default:
                IQDevice targetDevice = (IQDevice) this.target;
                Timber.Tree forest = Timber.Forest;
                String friendlyName;
                // An empty friendly name is replaced by a placeholder so the log line still names
                // something. getFriendlyName must not return null here, or length() throws.
                if (targetDevice.getFriendlyName().length() == 0) {
                    friendlyName = "FRIENDLY NAME MISSING";
                } else {
                    friendlyName = targetDevice.getFriendlyName();
                }
                long deviceIdentifier = targetDevice.getDeviceIdentifier();
                String name = iQMessageStatus.name();
                // For a device named Watch with identifier 42, this logs "Garmin: hello message
                // status from Watch, device ID == 42 is : " followed by the status enum's name.
                forest.e(AppendUtils.appendAndBuild(new StringBuilder("Garmin: hello message status from ").append((Object) friendlyName)
                        .append(", device ID == ").append(deviceIdentifier), " is : ", name));
                return;
        }
    }
}
